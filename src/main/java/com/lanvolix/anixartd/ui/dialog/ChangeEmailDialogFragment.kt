package com.lanvolix.anixartd.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.DialogChangeEmailBinding
import unnamed.ClickActionListener2
import unnamed.IndexedClickListener

/**
 * Asks for the current e-mail, the new one and the password; save hands them to the host under
 * CHANGE_EMAIL_SAVE_BUTTON. The hint shows the current address as the server masks it.
 */
class ChangeEmailDialogFragment : BaseDialogFragment<DialogChangeEmailBinding>() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val views = DialogChangeEmailBinding.inflate(layoutInflater)
        binding = views
        views.currentEmailHint.text = arguments?.getString("EMAIL_HINT").orEmpty()
        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.change_email)
            .setView(views.root)
            .setPositiveButton(R.string.save, null)
            .setNegativeButton(R.string.cancel, ClickActionListener2(this, 1))
            .create()
        // Set once shown, so that a save the host refuses leaves the dialog open.
        dialog.setOnShowListener {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(IndexedClickListener(this, 13))
        }
        return dialog
    }
}
