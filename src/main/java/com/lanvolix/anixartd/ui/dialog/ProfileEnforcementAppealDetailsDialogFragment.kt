/*
 * Picks the title from two arguments, the appeal type and whether its status is ACCEPTED, and
 * shows the processing message as the body. Only a Close button is left, wired to
 * ActionDispatcher2 with code 20.
 */
package com.lanvolix.anixartd.ui.dialog

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.profile.enforcement.ProfileEnforcement
import com.lanvolix.anixartd.databinding.DialogProfileEnforcementDetailsBinding
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.setOnClick
import unnamed.ActionDispatcher2

/**
 * The outcome of an appeal (arguments APPEAL_TYPE, APPEAL_STATUS, APPEAL_PROCESS_MESSAGE).
 */
class ProfileEnforcementAppealDetailsDialogFragment : BaseDialogFragment<DialogProfileEnforcementDetailsBinding>() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val arguments = requireArguments()
        val type = arguments.getSerializable("APPEAL_TYPE") as ProfileEnforcement.AppealType
        // Any status other than ACCEPTED counts as rejected, including a missing one, since the
        // comparison tolerates null.
        val accepted = arguments.getSerializable("APPEAL_STATUS") == ProfileEnforcement.AppealStatus.ACCEPTED
        val binding = DialogProfileEnforcementDetailsBinding.inflate(layoutInflater)
        this.binding = binding
        // Every type other than ADJUSTMENT gets the message strings. For example, ADJUSTMENT with
        // a rejected status shows appeal_adjustment_rejected.
        binding.title.text = getString(
            if (type == ProfileEnforcement.AppealType.ADJUSTMENT) {
                if (accepted) R.string.appeal_adjustment_accepted else R.string.appeal_adjustment_rejected
            } else {
                if (accepted) R.string.appeal_message_accepted else R.string.appeal_message_rejected
            }
        )
        // A missing message shows as an empty body.
        binding.content.text = arguments.getString("APPEAL_PROCESS_MESSAGE").orEmpty()
        // The shared details layout has two buttons, and this view needs only the negative one.
        binding.positiveButton.hide()
        binding.negativeButton.text = getString(R.string.close)
        binding.negativeButton.setOnClick(ActionDispatcher2(this, 20))
        return MaterialAlertDialogBuilder(requireContext()).setView(binding.root).create()
    }
}
