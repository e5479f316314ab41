/*
 * Shows the permission-denied dialog fragment on a bare FragmentActivity and checks that its
 * dialog is showing and that the negative button closes it. The main looper is idled after each
 * step so the fragment transactions and the dismissal can run.
 */
package com.lanvolix.anixartd.ui.dialog

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The permission-denied dialog shows and its cancel closes it. */
@RunWith(RobolectricTestRunner::class)
class PermissionDeniedDialogFragmentTest {
    @Test
    fun showsAndCancels() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = PermissionDeniedDialogFragment()
        fragment.show(activity.supportFragmentManager, "PERMISSION_DENIED_TAG")
        // show() commits its transaction asynchronously, so the dialog exists only after the
        // looper runs.
        shadowOf(Looper.getMainLooper()).idle()
        // The cast expects the fragment to build an androidx AlertDialog, whose buttons can be
        // fetched by index.
        val dialog = fragment.dialog as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // The dismissal is handled on the main looper, so isShowing only turns false after this
        // idle.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
    }
}
