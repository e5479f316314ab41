package com.lanvolix.anixartd.ui.dialog

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.DialogKodikVideoQualityBinding
import unnamed.ClickActionListener2

/**
 * The partner player's stream quality: 0 medium, 1 high. Continue answers with
 * CHOOSE_VIDEO_QUALITY_CONTINUE_BUTTON.
 */
class KodikVideoQualityDialogFragment : BaseDialogFragment<DialogKodikVideoQualityBinding>() {
    @JvmField var selectedQuality = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogKodikVideoQualityBinding.inflate(layoutInflater)
        this.binding = binding
        binding.itemVideoQualityMedium.setOnClickListener { selectedQuality = 0 }
        binding.itemVideoQualityHigh.setOnClickListener { selectedQuality = 1 }
        return MaterialAlertDialogBuilder(requireContext())
            .setView(binding.root)
            .setPositiveButton(R.string.ok, ClickActionListener2(this, 15))
            .create()
    }

    fun sendResult(intent: Intent, key: String): Boolean = forwardIntent(intent, key)
}
