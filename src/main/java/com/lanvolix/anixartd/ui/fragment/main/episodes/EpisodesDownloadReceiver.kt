/*
 * Handles a broadcast carrying a DownloadManager download id on behalf of EpisodesFragment.
 * Broadcasts for any id other than fragment.downloadId are ignored. For a matching id it reads the
 * download status, and on success it opens the system package installer for AnixPlayer.apk in the
 * app's external Downloads directory through a FileProvider URI. Any other outcome calls
 * showDownloadError. Then it unregisters and clears fragment.anixPlayerReceiver, so one matching
 * broadcast ends the listening.
 */
package com.lanvolix.anixartd.ui.fragment.main.episodes

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Environment

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import dagger.hilt.android.internal.managers.ViewComponentManager

import java.io.File

class EpisodesDownloadReceiver(
    private val fragment: EpisodesFragment
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent) {
        // A broadcast without the extra yields -1, which is ignored unless fragment.downloadId is
        // also -1.
        val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
        if (id != fragment.downloadId) {
            return
        }

        // If the fragment has no context, no status check or error is shown, but the receiver is
        // still unregistered below.
        fragment.context?.let { fragmentContext ->
            val downloadManager = ContextCompat.getSystemService(
                fragmentContext,
                DownloadManager::class.java
            )

            if (downloadManager == null) {
                fragment.showDownloadError()
            } else {
                // Starting at STATUS_FAILED sends an empty cursor (no row for this id) or a failed
                // query into the error branch.
                var status = DownloadManager.STATUS_FAILED

                try {
                    val query = DownloadManager.Query().setFilterById(id)
                    // use closes the cursor even if reading the column throws.
                    downloadManager.query(query).use { cursor ->
                        if (cursor.moveToFirst()) {
                            status =
                                cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
                        }
                    }
                } catch (e: Exception) {
                    status = DownloadManager.STATUS_FAILED
                }

                when (status) {
                    DownloadManager.STATUS_SUCCESSFUL -> {
                        fragment.context?.let { installContext ->
                            try {
                                // The cast throws ClassCastException for any other context type,
                                // and getExternalFilesDir can return null; both end in
                                // showDownloadError.
                                val downloadDir =
                                    (installContext as ViewComponentManager.FragmentContextWrapper)
                                        .getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                                val apkFile = downloadDir?.let { File(it, "AnixPlayer.apk") }
                                if (apkFile == null || !apkFile.exists()) {
                                    fragment.showDownloadError()
                                } else {
                                    // The authority, package name plus ".provider", must match a
                                    // FileProvider declared for the app, otherwise getUriForFile
                                    // throws and the catch below shows the error.
                                    val apkUri = FileProvider.getUriForFile(
                                        installContext,
                                        "${installContext.packageName}.provider",
                                        apkFile
                                    )

                                    val installIntent = Intent(Intent.ACTION_VIEW).apply {
                                        setDataAndType(apkUri, "application/vnd.android.package-archive")
                                        // Needed because the intent may be started outside an
                                        // activity task.
                                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        // Lets the installer read the content URI.
                                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                    }
                                    fragment.startActivity(installIntent)
                                }
                            } catch (e: Exception) {
                                fragment.showDownloadError()
                            }
                        }
                    }

                    else -> {
                        fragment.showDownloadError()
                    }
                }
            }
        }

        fragment.anixPlayerReceiver?.let { activeReceiver ->
            try {
                // unregisterReceiver throws IllegalArgumentException when the receiver is not
                // registered; that case is swallowed so the field is still cleared.
                fragment.context?.unregisterReceiver(activeReceiver)
            } catch (e: IllegalArgumentException) {
            }
            fragment.anixPlayerReceiver = null
        }
    }

}
