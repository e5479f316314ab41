package com.lanvolix.anixartd.utils

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

/**
 * The message dialogs of the transfer screens: a title, a text and one positive button.
 */
object Dialogs {

    /**
     * Shows a short message (duration as Toast's: 0 short, 1 long) while the fragment is attached.
     */
    fun showMessage(fragment: Fragment, message: String, duration: Int) {
        fragment.context?.let { Toast.makeText(it, message, duration).show() }
    }

    class MaterialDialog {
        class Builder(val context: Context) {
            /** The dialog's kind as the callers name it (2: a message with one button). */
            var type = 0
            private var title: CharSequence? = null
            private var content: CharSequence? = null
            private var positiveText: CharSequence? = null
            private var positiveCallback: (() -> Unit)? = null

            fun setTitle(text: CharSequence) = apply { title = text }
            fun setTitle(@StringRes res: Int) = setTitle(context.getString(res))
            fun title(text: CharSequence) = setTitle(text)
            fun titleRes(@StringRes res: Int) = setTitle(res)

            fun setContent(text: CharSequence) = apply { content = text }
            fun content(text: CharSequence) = setContent(text)

            fun setPositiveText(@StringRes res: Int) = apply { positiveText = context.getString(res) }
            fun positive(@StringRes res: Int) = setPositiveText(res)

            fun setPositiveCallback(callback: () -> Unit) = apply { positiveCallback = callback }
            fun onPositive(callback: () -> Unit) = setPositiveCallback(callback)

            fun show(): AlertDialog = AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(positiveText) { _, _ -> positiveCallback?.invoke() }
                .show()
        }
    }
}
