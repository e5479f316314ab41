/*
 * Builds a confirmation dialog for changing the email with a title, the inflated layout, and
 * confirm and cancel buttons. Both buttons get a ConfirmDialogClickListener for this fragment: 0
 * for confirm, 1 for cancel.
 */
package com.lanvolix.anixartd.ui.dialog

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.DialogChangeEmailConfirmBinding
import listeners.ConfirmDialogClickListener

class ChangeEmailConfirmDialogFragment : BaseDialogFragment<DialogChangeEmailConfirmBinding>() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(requireContext())
        val inflater = activity?.layoutInflater

        // With no activity nothing is inflated or set, so the returned dialog has no title,
        // buttons or view.
        if (inflater != null) {
            binding = DialogChangeEmailConfirmBinding.inflate(inflater)
            builder.setPositiveButton(getString(R.string.common_confirm), ConfirmDialogClickListener(this, 0))
            builder.setNegativeButton(getString(R.string.common_cancel), ConfirmDialogClickListener(this, 1))
            builder.setTitle(getString(R.string.confirm_change_dialog_title))
            builder.setView(binding!!.root)
        }

        return builder.create()
    }
}
