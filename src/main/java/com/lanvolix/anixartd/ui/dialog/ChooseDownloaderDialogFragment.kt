/*
 * Shows a two-item choice of downloader for the episode read from the arguments. Tapping an item
 * only records its number in selectedDownloader. The OK button's listener is built from this
 * fragment and an index. sendResult hands an answer intent to forwardIntent and returns its
 * result.
 */
package com.lanvolix.anixartd.ui.dialog

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.episode.Episode
import com.lanvolix.anixartd.databinding.DialogChooseDownloadBinding
import unnamed.ClickActionListener2

/**
 * Which downloader takes an episode (EPISODE_VALUE): 1 the system's, 2 an external one. Continue
 * answers with CHOOSE_DOWNLOADER_CONTINUE_BUTTON.
 */
class ChooseDownloaderDialogFragment : BaseDialogFragment<DialogChooseDownloadBinding>() {
    var episode: Episode? = null
    /**
     * -1 means no item has been tapped yet, and each tap overwrites it, so the last tap counts. It
     * is not saved with the instance state, so a recreated fragment starts again at -1.
     */
    var selectedDownloader = -1

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This is read on every dialog creation, so a recreated dialog takes the episode from the
        // arguments again. A missing key gives null rather than an error.
        episode = requireArguments().getSerializable("EPISODE_VALUE") as Episode?
        val binding = DialogChooseDownloadBinding.inflate(layoutInflater)
        this.binding = binding
        binding.itemSystemLoader.setOnClickListener { selectedDownloader = 1 }
        binding.itemExternalLoader.setOnClickListener { selectedDownloader = 2 }
        return MaterialAlertDialogBuilder(requireContext())
            .setView(binding.root)
            .setPositiveButton(R.string.ok, ClickActionListener2(this, 6))
            .setNegativeButton(R.string.cancel, null)
            .create()
    }

    fun sendResult(intent: Intent, key: String): Boolean = forwardIntent(intent, key)
}
