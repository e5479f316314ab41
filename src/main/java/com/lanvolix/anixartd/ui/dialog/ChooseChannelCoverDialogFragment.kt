package com.lanvolix.anixartd.ui.dialog

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.DialogChooseChannelCoverBinding
import unnamed.ClickActionListener2
import unnamed.IndexedClickListener

/**
 * Asks for a new channel cover picture; the choice goes to the screen that opened the dialog.
 */
class ChooseChannelCoverDialogFragment : BaseDialogFragment<DialogChooseChannelCoverBinding>() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogChooseChannelCoverBinding.inflate(layoutInflater)
        this.binding = binding
        // The result goes to the fragment that showed this dialog, else to the activity.
        dialogListener = parentFragment as? BaseDialogListener ?: dialogListener
        binding.uploadPicture.setOnClickListener(IndexedClickListener(this, 19))
        return MaterialAlertDialogBuilder(requireContext())
            .setView(binding.root)
            .setNegativeButton(getString(R.string.cancel), ClickActionListener2(this, 5))
            .create()
    }
}
