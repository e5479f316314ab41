/*
 * Runs a legacy bookmark transfer from start to finish as bob. It opens TransferActivity, moves to
 * the bookmarks step and builds a SQLite backup with a favorites table. It chooses that backup by
 * calling the file picker's selection listener, then starts the transfer. The result is read from
 * the server list by list through `listed`, and `onTransferFinished` must show the bookmarks
 * layout.
 */
package com.lanvolix.anixartd.ui.fragment.transfer

import android.Manifest
import android.database.sqlite.SQLiteDatabase
import android.view.View
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.ui.activity.TransferActivity
import com.lanvolix.anixartd.ui.fragment.main.SignedInHost
import com.lanvolix.anixartd.ui.fragment.transfer.bookmarks.TransferBookmarksFragment
import com.lanvolix.anixartd.utils.filepicker.view.FilePickerDialog
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The legacy app starts TransferActivity for a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class TransferJobsTest {

    /** The release ids of one of the user's lists, as the stand-in holds them. */
    private fun listed(host: SignedInHost, status: Int): List<Long> {
        // Asks the host's server for one list with the host's token, and reads the id of each
        // entry in the reply's content array.
        val reply = OkHttpClient().newCall(Request.Builder()
            .url(host.server.baseUrl() + "profile/list/all/$status/0?sort=0&filter=0&token=${host.token}").build()).execute()
        return jacksonObjectMapper().readTree(reply.body!!.string()).path("content").map { it.path("id").asLong() }
    }

    @Test
    fun statusThenBookmarksOfALegacyBackupGoToTheirLists() {
        // The host is stopped in `finally`, so a failed assertion still shuts down its server.
        val host = SignedInHost("bob", "bob-pass")
        try {
            val transfer = Robolectric.buildActivity(TransferActivity::class.java).setup().get()
            host.idle()
            // The activity's first fragment is the status step, whose transfer_bookmarks button
            // leads to the bookmark step.
            val status = transfer.fragNavController.currentFragment!!.requireView()
            assertTrue(status.findViewById<View>(R.id.transfer_bookmarks).isShown)
            status.findViewById<View>(R.id.transfer_bookmarks).performClick()
            host.idle()

            // The legacy backup: release 1 planned (and favourite), 2 watching, 3 postponed, 4 dropped.
            val backup = File.createTempFile("backup", ".db")
            // `use` closes the database, so the file is complete before the transfer opens it.
            SQLiteDatabase.openOrCreateDatabase(backup, null).use {
                it.execSQL("CREATE TABLE favorites (aId INTEGER, status INTEGER, isFav INTEGER)")
                it.execSQL("INSERT INTO favorites VALUES (1, 1, 1), (2, 3, 0), (3, 4, 0), (4, 5, 0)")
            }
            // Storage permissions are granted before the picker is opened.
            shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
            val screen = transfer.fragNavController.currentFragment as TransferBookmarksFragment
            // Nothing to transfer before a backup is chosen.
            assertFalse(screen.requireView().findViewById<View>(R.id.transfer).isEnabled)
            screen.onChooseDatabase()
            (ShadowDialog.getLatestDialog() as FilePickerDialog).selectionListener!!.onSelectedFilePaths(arrayOf(backup.path))
            screen.requireView().findViewById<View>(R.id.transfer).performClick()
            host.idle()

            // The backup statuses do not map one to one onto the lists. Status 3 (release 2) lands
            // in list 1 and status 1 (release 1) in list 2, while 4 and 5 keep their numbers.
            assertTrue(2L in listed(host, 1))
            assertTrue(1L in listed(host, 2))
            assertTrue(3L in listed(host, 4))
            assertTrue(4L in listed(host, 5))
            // Finishing the transfer takes the activity to a screen where bookmarks_layout is
            // visible.
            transfer.onTransferFinished()
            host.idle()
            assertEquals(View.VISIBLE, transfer.fragNavController.currentFragment!!.requireView().findViewById<View>(R.id.bookmarks_layout).visibility)
        } finally {
            host.stop()
        }
    }
}
