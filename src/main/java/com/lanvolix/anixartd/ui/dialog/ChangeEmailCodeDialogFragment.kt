/*
 * Shows a dialog that asks for the code sent when changing an email address. newInstance packs the
 * addresses, password, hash and expiry time into the arguments, and onCreate unpacks them into
 * public fields. The buttons are created without listeners. Listeners are attached in onStart,
 * once the dialog's buttons exist, and this keeps a click from dismissing the dialog.
 */
package com.lanvolix.anixartd.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.DialogChangeEmailCodeBinding
import unnamed.ChangeEmailClickListener

class ChangeEmailCodeDialogFragment : BaseDialogFragment<DialogChangeEmailCodeBinding>() {
    @JvmField var newEmail: String? = null
    @JvmField var currentEmail: String? = null
    @JvmField var currentPassword: String? = null
    @JvmField var hash: String? = null

    companion object {
        fun newInstance(
            newEmail: String?,
            currentEmail: String?,
            currentPassword: String?,
            hash: String?,
            codeTimestampExpires: Long,
        ) = ChangeEmailCodeDialogFragment().apply {
            arguments = Bundle().apply {
                putString("NEW_EMAIL", newEmail)
                putString("CURRENT_EMAIL", currentEmail)
                putString("CURRENT_PASSWORD", currentPassword)
                putString("HASH", hash)
                putLong("CODE_TIMESTAMP_EXPIRES", codeTimestampExpires)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            newEmail = it.getString("NEW_EMAIL")
            currentEmail = it.getString("CURRENT_EMAIL")
            currentPassword = it.getString("CURRENT_PASSWORD")
            hash = it.getString("HASH")
            it.getLong("CODE_TIMESTAMP_EXPIRES", 0L)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = MaterialAlertDialogBuilder(requireContext(), 0).apply {
        activity?.layoutInflater?.also { inflater ->
            binding = DialogChangeEmailCodeBinding.inflate(inflater)
            newEmail?.let {
                // Only a non-null new address is put into the sent-code text; otherwise the text
                // is left as in the layout.
                binding.codeSentText.text = String.format(getString(R.string.change_email_code_sent), it)
            }

            // Button listeners are attached in onStart so that clicks do not close the dialog
            setPositiveButton(getString(R.string.text_continue), null)

            setNeutralButton(getString(R.string.send_again), null)

            setTitle(getString(R.string.change_email))
            setView(binding.root)

        }
    }.create()

    override fun onStart() {
        super.onStart()

        (dialog as? AlertDialog)?.apply {
            // One listener class serves both buttons, told apart by the second argument: 0 for
            // Continue and 1 for Send again.
            getButton(AlertDialog.BUTTON_POSITIVE)?.setOnClickListener(ChangeEmailClickListener(this@ChangeEmailCodeDialogFragment, 0))

            getButton(AlertDialog.BUTTON_NEUTRAL)?.setOnClickListener(ChangeEmailClickListener(this@ChangeEmailCodeDialogFragment, 1))
        }

        binding.codeEditText.requestFocus()
        // Keeps the soft keyboard open so the user can type the code at once.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }
}
