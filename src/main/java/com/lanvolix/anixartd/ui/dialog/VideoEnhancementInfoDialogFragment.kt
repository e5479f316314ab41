/*
 * Shows an informational dialog built from an inflated view binding, whose positive button
 * dismisses it; on dismissal, if player controls were attached, it may resume audio and always
 * reapplies the controls' selected player setting to their activity.
 */
package com.lanvolix.anixartd.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvolix.anixartd.databinding.DialogVideoEnhancementInfoBinding
import com.lanvolix.anixartd.ui.activity.swiftplayer.PlayerControls

class VideoEnhancementInfoDialogFragment : BaseDialogFragment<DialogVideoEnhancementInfoBinding?>() {

    var playerControls: PlayerControls? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(requireContext(), 0)
        
        var customAlertDialog: AlertDialog? = null
        
        val layoutInflater = activity?.layoutInflater
        // With no attached activity there is no inflater, so a plain builder dialog without the
        // custom view is returned instead.
        if (layoutInflater != null) {
            binding = DialogVideoEnhancementInfoBinding.inflate(layoutInflater)
            builder.setView(binding!!.root)
            customAlertDialog = builder.create()

            binding!!.positiveButton.setOnClickListener {
                dismiss()
            }
        }

        return customAlertDialog ?: builder.create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Audio resumes only when the activity wants audio resumed, has an audio focus wrapper and
        // playWhenReady is set.
        playerControls?.let {
            if (it.activity.shouldResumeAudio) {
                it.activity.audioFocusWrapper?.also { wrapper ->
                    if (it.activity.playWhenReady) {
                        wrapper.play()
                    }
                }
            }

            it.activity.applyPlayerSettings(it.selectedIndex, it.selectedOption, it.selectedValue, it.selectedTitle)
        }
    }

}
