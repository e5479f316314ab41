/*
 * Shows a plain alert dialog built from a title, a message, optional button labels and a
 * cancelable flag. newInstance stores them in the arguments, onCreate copies them into fields, and
 * onCreateDialog builds a MaterialAlertDialogBuilder dialog with a button only for each non-null
 * label. Positive clicks go to SimpleDialogButtonListener with 0, and negative clicks with 1.
 */
package com.lanvolix.anixartd.ui.dialog

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvolix.anixartd.databinding.DialogSimpleMaterialAlertBinding
import unnamed.SimpleDialogButtonListener

class SimpleMaterialAlertDialogFragment : BaseDialogFragment<DialogSimpleMaterialAlertBinding>() {
    private var title: String? = null
    private var message: String? = null
    private var positiveButtonText: String? = null
    private var negativeButtonText: String? = null
    private var isCancelable: Boolean = false

    companion object {
        /**
         * The negative label is always stored as null, so a dialog made here has at most the
         * positive button.
         */
        fun newInstance(title: String?, message: String?, positiveButtonText: String?, isCancelable: Boolean): SimpleMaterialAlertDialogFragment {
            return SimpleMaterialAlertDialogFragment().also {
                it.arguments = Bundle().apply {
                    putString("TITLE_VALUE", title)
                    putString("MESSAGE_VALUE", message)
                    putString("POSITIVE_BUTTON_VALUE", positiveButtonText)
                    putString("NEGATIVE_BUTTON_VALUE", null)
                    putBoolean("IS_CANCELABLE_VALUE", isCancelable)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing title or message becomes an empty string, while missing labels stay null
            // and add no button.
            title = it.getString("TITLE_VALUE", "")
            message = it.getString("MESSAGE_VALUE", "")
            positiveButtonText = it.getString("POSITIVE_BUTTON_VALUE", null)
            negativeButtonText = it.getString("NEGATIVE_BUTTON_VALUE", null)
            isCancelable = it.getBoolean("IS_CANCELABLE_VALUE", false)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(requireContext())
            .setTitle(title)
            .setMessage(message)
        // Buttons are added only when an activity is attached; without one the dialog has just its
        // title and message.
        activity?.layoutInflater?.let {
            binding = DialogSimpleMaterialAlertBinding.inflate(it)

            positiveButtonText?.let { text ->
                builder.setPositiveButton(text, SimpleDialogButtonListener(this, 0))
            }

            negativeButtonText?.let { text ->
                builder.setNegativeButton(text, SimpleDialogButtonListener(this, 1))
            }
        }
        // The same flag is set on the fragment and on the dialog, and it also governs outside
        // taps, so a non-cancelable dialog closes only through a button or from code.
        setCancelable(isCancelable)
        return builder.create().apply {
            setCancelable(isCancelable)
            setCanceledOnTouchOutside(isCancelable)
        }
    }
}
