package com.lanvolix.anixartd.ui.dialog

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.DialogProfileEnforcementAppealBinding
import com.lanvolix.anixartd.utils.ui.setOnClick
import unnamed.ActionDispatcher2

/**
 * The appeal of an enforcement (argument ENFORCEMENT_ID_VALUE): a message of 5 to 500 characters,
 * handed to the screen that opened the dialog as its SUBMIT_BUTTON result.
 */
class ProfileEnforcementAppealFormDialogFragment : BaseDialogFragment<DialogProfileEnforcementAppealBinding>() {
    @JvmField var enforcementId = 0L
    @JvmField var appealMessage = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        enforcementId = requireArguments().getLong("ENFORCEMENT_ID_VALUE")
        val binding = DialogProfileEnforcementAppealBinding.inflate(layoutInflater)
        this.binding = binding
        // The result goes to the fragment that showed this dialog, else to the activity.
        dialogListener = parentFragment as? BaseDialogListener ?: dialogListener
        binding.appealMessageEditText.doAfterTextChanged {
            appealMessage = it?.toString()?.trim().orEmpty()
            binding.appealMessageInputLayout.error = null
        }
        binding.positiveButton.text = getString(R.string.appeal_message_submit)
        binding.positiveButton.setOnClick(ActionDispatcher2(this, 21))
        return MaterialAlertDialogBuilder(requireContext()).setView(binding.root).create()
    }

    fun submitResult(intent: Intent, action: String): Boolean = forwardIntent(intent, action)
}
