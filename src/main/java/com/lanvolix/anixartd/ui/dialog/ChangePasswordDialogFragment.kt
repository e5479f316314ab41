/*
 * Password change dialog. Save is wired once the dialog is shown, so a failed check keeps it open.
 * save checks that neither field is empty, then that the repeat matches, and only then forwards
 * both values. The dialog closes only when forwardIntent returns true.
 */
package com.lanvolix.anixartd.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.DialogChangePassBinding
import unnamed.UiActionHandler

/**
 * Asks for the current password and the new one twice; save hands them to the host under
 * CHANGE_PASSWORD_SAVE_BUTTON once both new ones match, and "forgot" under FORGOT_PASSWORD_BUTTON.
 */
class ChangePasswordDialogFragment : BaseDialogFragment<DialogChangePassBinding>() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val views = DialogChangePassBinding.inflate(layoutInflater)
        binding = views
        // The forgot-password button is routed through a shared action handler.
        views.forgotPasswordButton.setOnClickListener { UiActionHandler(this, 21).invoke(it) }
        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.settings_change_password)
            .setView(views.root)
            .setPositiveButton(R.string.save, null)
            .setNegativeButton(R.string.cancel, null)
            .create()
        // Replacing the button's listener after show stops the automatic dismiss, so validation
        // errors stay visible.
        dialog.setOnShowListener {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener { save(views) }
        }
        return dialog
    }

    /**
     * Checks run in order and the first failure stops the rest. For example, current "a", new "b",
     * repeat "c" puts the mismatch error on the repeat field.
     */
    private fun save(views: DialogChangePassBinding) {
        val current = views.currentPassword.text.toString()
        val new = views.newPassword.text.toString()
        when {
            // An empty current password also puts the error on the new-password field.
            current.isEmpty() || new.isEmpty() -> views.newPassword.error = getString(R.string.error_password_empty)
            new != views.repeatPassword.text.toString() ->
                views.repeatPassword.error = getString(R.string.error_password_mismatch)
            // Both values go to the host under the save key; the dialog is dismissed only when the
            // host accepts.
            forwardIntent(
                Intent().putExtra("CURRENT_PASSWORD_VALUE", current).putExtra("NEW_PASSWORD_VALUE", new),
                "CHANGE_PASSWORD_SAVE_BUTTON"
            ) -> dismiss()
        }
    }
}
