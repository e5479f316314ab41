/*
 * Drives the in-app update flow for one activity. It combines the announced version code and
 * download link from Prefs with the process-wide UpdateDownloadController state, and turns that
 * into banner content and click actions. A click opens a store listing link, starts or cancels a
 * download, or installs a finished APK once installing from unknown sources is allowed. Coroutines
 * in the activity's lifecycleScope fetch the remote file size and cache it in preferences with the
 * version it belongs to. Instance flags stop those fetches from overlapping, and the coroutines
 * are cancelled when the activity is destroyed.
 */
package com.lanvolix.anixartd.ui.view.update

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.utils.storage.StorageUtils
import com.lanvolix.anixartd.utils.update.UpdateDownloadController
import io.appmetrica.analytics.AppMetrica
import java.io.File
import kotlinx.coroutines.launch
import protection.strings.decoder.StringDecoder
import moxy.MvpAppCompatActivity

class UpdateFlowCoordinator(
    val activity: MvpAppCompatActivity,
    private val prefs: Prefs,
    private val onUpdateAvailable: (Boolean) -> Unit,
    val onErrorMessage: (String) -> Unit,
    private val onFallback: () -> Unit
) {
    /**
     * Registering with the activity as lifecycle owner must happen before the activity reaches
     * STARTED, or androidx throws, so the coordinator has to be built early. On return from the
     * settings screen the download is started again only if the permission is now granted; a
     * refusal does nothing.
     */
    private val installPermissionLauncher = activity.activityResultRegistry.register(
        "update_flow_install_permission",
        activity,
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (canInstallUnknownApps()) {
            startUpdateDownload()
        }
    }

    /**
     * A size fetch is in flight; this keeps updateBanner from launching a second one.
     */
    private var isRequestingSize = false
    /**
     * A version whose size fetch returned no positive size, so it is not asked for again on every
     * banner refresh.
     */
    private var lastSizeCheckVersion = 0
    /**
     * A version whose downloaded file has already been checked against the remote size; the check
     * runs once per version.
     */
    private var verifiedVersion = 0
    private var isVerifyingDownload = false

    /**
     * Example: with lastVersionCode 26101800 and a non-empty link, this returns true. Any non-Idle
     * download state also counts, even if the link was cleared.
     */
    fun isUpdateAvailable(): Boolean {
        val state = getDownloadState()
        // 26101718 is the version code of this build; only newer versions count as an update
        return state !is UpdateDownloadController.State.Idle ||
            (26101718 < prefs.lastVersionCode &&
                prefs.updateDownloadLink.isNotEmpty())
    }

    /**
     * Example: a Downloaded file for 26101750 while 26101800 is announced gives Idle. When no
     * version is announced (0), the Downloaded state is returned unchanged.
     */
    fun getDownloadState(): UpdateDownloadController.State {
        val version = prefs.lastVersionCode
        val currentState = UpdateDownloadController.state
        // A downloaded file for another version than the announced one is treated as absent
        if (currentState is UpdateDownloadController.State.Downloaded &&
            version > 0 &&
            currentState.versionCode != version
        ) {
            return UpdateDownloadController.State.Idle
        }
        return currentState
    }

    fun onUpdateClicked() {
        val state = UpdateDownloadController.State.Idle
        if (!isUpdateAvailable()) {
            return
        }

        val url = prefs.updateDownloadLink
        // Store listing links are checked first, so they are always opened in a browser or the
        // store even if an APK is already on disk.
        if (url.contains("play.google.com", false)) {
            openDownloadUrl()
            return
        }
        val newVersion = prefs.lastVersionCode
        val downloadState = getDownloadState()
        if (downloadState is UpdateDownloadController.State.Downloaded) {
            // Before Android O this check is always true, so the APK is installed directly.
            if (!canInstallUnknownApps()) {
                try {
                    installPermissionLauncher.launch(
                        Intent(
                            Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                            Uri.parse("package:" + activity.packageName)
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    // A device with no screen for this settings action falls back to the caller's
                    // alternative path.
                    onFallback()
                }
                return
            }
            installApk(downloadState.file)
            return
        }
        if (downloadState is UpdateDownloadController.State.Downloading) {
            // Invalidate the running download and drop its job
            UpdateDownloadController.cancel()
            return
        }
        // A download starts only from the Idle state. The cached size is passed as the last
        // argument only when it was recorded for the announced version; otherwise 0 is passed.
        if (downloadState == state && url.isNotEmpty()) {
            AppMetrica.reportEvent(activity.getString(R.string.analytics_update_download))
            UpdateDownloadController.start(
                activity,
                url,
                newVersion,
                if (prefs.prefs.getInt(StringDecoder.decode(-36552279385654L), 0) == prefs.lastVersionCode) {
                    prefs.prefs.getLong(StringDecoder.decode(-36359005857334L), 0L)
                } else {
                    0L
                }
            )
        }
    }

    fun updateBanner(
        bannerView: UpdateBannerView,
        isAuthorized: Boolean,
        showAuthRequired: Boolean,
        isRouterVisible: Boolean
    ) {
        if (isAuthorized && isUpdateAvailable()) {
            val isStoreListing = prefs.updateDownloadLink.contains("play.google.com", false)
            val downloadState = getDownloadState()
            // Banner changes animate only when the auth-required flag is set and the banner area
            // is on screen.
            val animate = showAuthRequired && (isRouterVisible || bannerView.isShown)
            val token = prefs.updateDownloadLink
            // A store link always shows DOWNLOAD, whatever the download state, because
            // onUpdateClicked never downloads for it.
            if (isStoreListing || downloadState is UpdateDownloadController.State.Idle) {
                bannerView.setContent(
                    UpdateBannerView.Action.DOWNLOAD,
                    activity.getString(R.string.update_banner_update),
                    if (!isStoreListing && prefs.prefs.getInt(StringDecoder.decode(-36552279385654L), 0) == prefs.lastVersionCode) {
                        prefs.prefs.getLong(StringDecoder.decode(-36359005857334L), 0L).takeIf { it > 0L }?.let { size ->
                            StorageUtils.formatSize(size)
                        }
                    } else {
                        null
                    },
                    animate
                )
                bannerView.setProgress(0f, false)
                val rememberedVersion = prefs.lastVersionCode
                if (!isStoreListing && token.isNotEmpty()) {
                    val cachedSize = prefs.prefs.getInt(StringDecoder.decode(-36552279385654L), 0)
                    // A fetch starts only if none is running, no size is cached for this version,
                    // and an earlier fetch for it did not already come back empty.
                    if (!isRequestingSize && cachedSize != rememberedVersion && lastSizeCheckVersion != rememberedVersion) {
                        isRequestingSize = true
                        activity.lifecycleScope.launch {
                            try {
                                val fetchedSize = UpdateDownloadController.fetchSize(token)
                                // The announced update changed while the size was being fetched
                                if (prefs.lastVersionCode != rememberedVersion || prefs.updateDownloadLink != token) {
                                    return@launch
                                }

                                if (fetchedSize > 0L) {
                                    // The size is written before the version it belongs to, each
                                    // with its own asynchronous apply. onUpdateAvailable(true)
                                    // then tells the caller there is a size to show.
                                    prefs.prefs.edit()
                                        .putLong(StringDecoder.decode(-36359005857334L), fetchedSize)
                                        .apply()
                                    prefs.prefs.edit()
                                        .putInt(StringDecoder.decode(-36552279385654L), rememberedVersion)
                                        .apply()
                                    onUpdateAvailable(true)
                                } else {
                                    lastSizeCheckVersion = rememberedVersion
                                }
                            } finally {
                                // Cleared in finally so that an exception or a cancelled coroutine
                                // does not block later fetches.
                                isRequestingSize = false
                            }
                        }
                    }
                }
            } else if (downloadState is UpdateDownloadController.State.Downloading) {
                bannerView.setContent(
                    UpdateBannerView.Action.CANCEL,
                    activity.getString(R.string.update_banner_downloading, (downloadState.progress * 100).toInt()),
                    null,
                    animate
                )
                bannerView.setProgress(downloadState.progress, animate)
            } else if (downloadState is UpdateDownloadController.State.Downloaded) {
                val rememberedVersion = prefs.lastVersionCode
                val storedToken = prefs.updateDownloadLink
                bannerView.setContent(
                    UpdateBannerView.Action.INSTALL,
                    activity.getString(R.string.update_banner_install),
                    null,
                    animate
                )
                // Verification needs the link to ask for the remote size, and it runs once per
                // downloaded version.
                if (!isVerifyingDownload && verifiedVersion != rememberedVersion && storedToken.isNotEmpty()) {
                    isVerifyingDownload = true
                    activity.lifecycleScope.launch {
                        try {
                            val expectedSize = UpdateDownloadController.fetchSize(storedToken)
                            if (prefs.lastVersionCode != rememberedVersion || prefs.updateDownloadLink != storedToken) {
                                return@launch
                            }

                            // Marked as verified even when the remote size is unknown, so a
                            // failing size request is not repeated for this version.
                            verifiedVersion = rememberedVersion
                            if (expectedSize > 0L) {
                                prefs.prefs.edit()
                                    .putLong(StringDecoder.decode(-36359005857334L), expectedSize)
                                    .apply()
                                prefs.prefs.edit()
                                    .putInt(StringDecoder.decode(-36552279385654L), rememberedVersion)
                                    .apply()
                                // The fresh size is cached, then handed with the version to the
                                // controller, which compares it with the file on disk.
                                UpdateDownloadController.removeStaleDownload(rememberedVersion, expectedSize)
                            }
                        } finally {
                            isVerifyingDownload = false
                        }
                    }
                }
            }
            // The second argument depends only on the auth flag and router visibility, not on
            // whether the banner was already shown.
            bannerView.setBannerVisible(true, showAuthRequired && isRouterVisible)
        } else {
            bannerView.setBannerVisible(false, showAuthRequired && isRouterVisible)
        }
    }

    fun canInstallUnknownApps(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                // If this query throws, the code assumes installs are allowed and goes straight to
                // installing.
                activity.packageManager.canRequestPackageInstalls()
            } catch (e: Exception) {
                true
            }
        } else {
            true
        }
    }

    fun installApk(file: File) {
        val targetActivity = activity
        try {
            // The authority must match a FileProvider declared in the manifest, and the file must
            // lie under its configured paths. Otherwise getUriForFile throws and onFallback is
            // called.
            val fileUri = FileProvider.getUriForFile(
                targetActivity,
                targetActivity.packageName + ".provider",
                file
            )
            targetActivity.startActivity(
                Intent().apply {
                    action = Intent.ACTION_VIEW
                    setDataAndType(fileUri, "application/vnd.android.package-archive")
                    // The installer gets read access to the content URI only through this grant.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
            )
        } catch (e: Exception) {
            onFallback()
        }
    }

    fun startUpdateDownload() {
        val version = prefs.lastVersionCode
        // Called after the permission screen returns; it hands the announced version to the
        // controller.
        UpdateDownloadController.sync(activity, version)
    }

    fun openDownloadUrl() {
        val url = prefs.updateDownloadLink
        // An empty link cannot be opened, so the user sees the same failure message as when no app
        // handles the URL.
        if (url.isEmpty()) {
            onErrorMessage(activity.getString(R.string.update_download_failed))
            return
        }

        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            onErrorMessage(activity.getString(R.string.update_download_failed))
        }
    }
}
