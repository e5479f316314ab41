package com.lanvolix.anixartd.ui.dialog

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvolix.anixartd.databinding.DialogChooseChannelCoverBinding
import unnamed.IndexedClickListener

/**
 * Offers to upload a new cover for the user's blog channel; the choice goes to the host under
 * "CHOOSE_COVER_TYPE_CONTINUE_BUTTON".
 */
class ChooseChannelCoverDialogFragment : BaseDialogFragment<DialogChooseChannelCoverBinding>() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogChooseChannelCoverBinding.inflate(requireActivity().layoutInflater)
        this.binding = binding
        binding.uploadPicture.setOnClickListener(IndexedClickListener(this, 19))
        return MaterialAlertDialogBuilder(requireContext()).setView(binding.root).create()
    }
}
