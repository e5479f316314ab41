package com.lanvolix.anixartd.ui.dialog

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.DialogChoosePlayerRewindTimeBinding
import unnamed.RewindTimeFormatter
import unnamed.RewindTimeValueChangeListener

/**
 * The built-in player's rewind step: a minutes and a seconds picker, whose values the program's
 * listeners keep in primaryRewindTime and secondaryRewindTime.
 */
class ChoosePlayerRewindTimeDialogFragment : BaseDialogFragment<DialogChoosePlayerRewindTimeBinding>() {
    @JvmField var primaryRewindTime = 0
    @JvmField var secondaryRewindTime = 10

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogChoosePlayerRewindTimeBinding.inflate(layoutInflater)
        this.binding = binding
        binding.intervalMinutesPicker.apply {
            minValue = 0
            maxValue = 10
            value = primaryRewindTime
            setFormatter(RewindTimeFormatter(this@ChoosePlayerRewindTimeDialogFragment, 0))
            setOnValueChangedListener(RewindTimeValueChangeListener(this@ChoosePlayerRewindTimeDialogFragment, 0))
        }
        binding.intervalSecondsPicker.apply {
            minValue = 0
            maxValue = 59
            value = secondaryRewindTime
            setFormatter(RewindTimeFormatter(this@ChoosePlayerRewindTimeDialogFragment, 1))
            setOnValueChangedListener(RewindTimeValueChangeListener(this@ChoosePlayerRewindTimeDialogFragment, 1))
        }
        return MaterialAlertDialogBuilder(requireContext())
            .setView(binding.root)
            .setPositiveButton(R.string.ok, null)
            .create()
    }
}
