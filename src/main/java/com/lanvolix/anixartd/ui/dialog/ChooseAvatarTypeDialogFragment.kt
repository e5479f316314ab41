package com.lanvolix.anixartd.ui.dialog

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.DialogChooseAvatarTypeBinding
import com.lanvolix.anixartd.utils.ui.setVisible
import unnamed.ChooseAvatarTypeClickListener
import unnamed.ClickActionListener2

/**
 * Picks the kind of a new avatar: a picture, or an animation (for sponsors; others are shown the
 * sponsorship when IS_SPONSORSHIP_PROMOTION_VALUE is set). The choice goes to the screen that
 * opened the dialog.
 */
class ChooseAvatarTypeDialogFragment : BaseDialogFragment<DialogChooseAvatarTypeBinding>() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val isSponsor = arguments?.getBoolean("IS_SPONSOR_VALUE") ?: false
        val isPromotion = arguments?.getBoolean("IS_SPONSORSHIP_PROMOTION_VALUE") ?: false
        val binding = DialogChooseAvatarTypeBinding.inflate(layoutInflater)
        this.binding = binding
        // The result goes to the fragment that showed this dialog, else to the activity.
        dialogListener = parentFragment as? BaseDialogListener ?: dialogListener
        binding.gifHint.setVisible(!isSponsor, false)
        binding.sponsorHint.setVisible(!isSponsor && isPromotion, false)
        binding.uploadPicture.setOnClickListener(ChooseAvatarTypeClickListener(this, 0))
        binding.uploadGif.setOnClickListener(ChooseAvatarTypeClickListener(this, 1))
        binding.sponsorHint.setOnClickListener(ChooseAvatarTypeClickListener(this, 2))
        return MaterialAlertDialogBuilder(requireContext())
            .setView(binding.root)
            .setNegativeButton(getString(R.string.cancel), ClickActionListener2(this, 4))
            .create()
    }

    fun sendResult(intent: Intent, action: String): Boolean = forwardIntent(intent, action)
}
