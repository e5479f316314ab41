package com.lanvolix.anixartd.ui.dialog

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.DialogTorlookFilterBinding
import unnamed.ClickActionListener2
import unnamed.FilterCheckedChangeListener

/**
 * The torrent search filter: sort (0 seeds, 1 size, 2 date), forced search and proxied trackers.
 */
class TorlookFilterDialogDialog : BaseDialogFragment<DialogTorlookFilterBinding>() {
    @JvmField var selectedSort = 0
    @JvmField var forcedSearch = false
    @JvmField var proxyTrackers = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogTorlookFilterBinding.inflate(layoutInflater)
        this.binding = binding
        binding.rgSort.setOnCheckedChangeListener(FilterCheckedChangeListener(this, 1))
        binding.cbForce.setOnCheckedChangeListener { _, checked -> forcedSearch = checked }
        binding.cbProxy.setOnCheckedChangeListener { _, checked -> proxyTrackers = checked }
        return MaterialAlertDialogBuilder(requireContext()).setView(binding.root)
            .setPositiveButton(R.string.ok, ClickActionListener2(this, 26)).create()
    }

    fun sendResult(intent: Intent, key: String): Boolean = forwardIntent(intent, key)
}
