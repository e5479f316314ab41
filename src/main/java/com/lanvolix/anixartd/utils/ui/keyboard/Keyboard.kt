/*
 * Hiding uses the window token of the focused view, or of the decor view when nothing has focus,
 * then drops focus. Showing focuses a fragment's view before asking the input method.
 */
package com.lanvolix.anixartd.utils.ui.keyboard

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/**
 * Shows and hides the soft keyboard.
 */
object Keyboard {

    @JvmStatic
    fun hide(activity: Activity) {
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
        // The field stops holding focus once the keyboard is gone.
        view.clearFocus()
    }

    @JvmStatic
    fun hideKeyboard(activity: Activity) = hide(activity)

    /** Shows the keyboard for the fragment's focused view, or for its root view. */
    @JvmStatic
    fun show(fragment: Fragment) {
        // Nothing happens when there is no focused view in the activity and the fragment has no
        // view.
        val view: View = fragment.activity?.currentFocus ?: fragment.view ?: return
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
