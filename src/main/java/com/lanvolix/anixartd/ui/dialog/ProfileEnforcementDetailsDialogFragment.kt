/*
 * Fills the shared details layout from the serialized enforcement. The title is always the process
 * string, the body is its reason, and the positive label depends on the appeal type. The positive
 * click goes to FeedHandler with code 13 and the enforcement itself; Cancel goes to
 * ActionDispatcher2 with code 22.
 */
package com.lanvolix.anixartd.ui.dialog

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.profile.enforcement.ProfileEnforcement
import com.lanvolix.anixartd.databinding.DialogProfileEnforcementDetailsBinding
import com.lanvolix.anixartd.utils.ui.setOnClick
import unnamed.ActionDispatcher2
import unnamed.FeedHandler

/**
 * An enforcement (argument ENFORCEMENT_VALUE) with its reason; the positive button opens its
 * appeal form, or the content it was issued for.
 */
class ProfileEnforcementDetailsDialogFragment : BaseDialogFragment<DialogProfileEnforcementDetailsBinding>() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val enforcement = requireArguments().getSerializable("ENFORCEMENT_VALUE") as ProfileEnforcement
        val binding = DialogProfileEnforcementDetailsBinding.inflate(layoutInflater)
        this.binding = binding
        binding.title.text = getString(R.string.process)
        // A null reason shows as an empty body rather than the text null.
        binding.content.text = enforcement.reason.orEmpty()
        // Only MESSAGE appeals get the message label. Any other appeal type gets the adjustment
        // label.
        binding.positiveButton.text = getString(
            if (enforcement.appealType == ProfileEnforcement.AppealType.MESSAGE) R.string.appeal_message_submit
            else R.string.appeal_adjustment_submit
        )
        binding.positiveButton.setOnClick(FeedHandler(13, this, enforcement))
        binding.negativeButton.text = getString(R.string.cancel)
        binding.negativeButton.setOnClick(ActionDispatcher2(this, 22))
        return MaterialAlertDialogBuilder(requireContext()).setView(binding.root).create()
    }
}
