package com.lanvolix.anixartd.ui.dialog

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvolix.anixartd.databinding.DialogLoadingBinding

/**
 * A dialog with a progress indicator, shown while a long task runs; the caller dismisses it.
 */
class LoadingDialogFragment : BaseDialogFragment<DialogLoadingBinding>() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val loadingBinding = DialogLoadingBinding.inflate(layoutInflater)
        binding = loadingBinding
        return MaterialAlertDialogBuilder(requireContext())
            .setView(loadingBinding.root)
            .create()
    }
}
