package com.lanvolix.anixartd.ui.dialog

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.episode.Episode
import com.lanvolix.anixartd.databinding.DialogChooseThirdPartyPlayerBinding
import unnamed.ClickActionListener2
import unnamed.ThirdPartyPlayerClickListener

/**
 * Which installed player (1 VLC, 2 MX Player, 3 any other) plays the episode's stream; continue
 * answers with CHOOSE_THIRD_PARTY_PLAYER_BUTTON, back with CHOOSE_THIRD_PARTY_PLAYER_BACK_BUTTON.
 */
class ChooseThirdPartyPlayerDialogFragment : BaseDialogFragment<DialogChooseThirdPartyPlayerBinding>() {
    @JvmField var episode: Episode? = null
    var selectedPlayer = -1
    var selectedQuality = 0
    var referer: String? = null
    var cookie: String? = null
    var qualities: ArrayList<String>? = null
    var releaseTitle: String? = null
    var episodeTitle: String? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        requireArguments().let {
            episode = it.getSerializable("EPISODE_VALUE") as Episode?
            referer = it.getString("REFERER_VALUE")
            cookie = it.getString("COOKIE_VALUE")
            qualities = it.getStringArrayList("QUALITIES_VALUE")
            releaseTitle = it.getString("RELEASE_TITLE_VALUE")
            episodeTitle = it.getString("EPISODE_TITLE_VALUE")
            selectedQuality = (qualities?.size ?: 1) - 1
        }
        val binding = DialogChooseThirdPartyPlayerBinding.inflate(layoutInflater)
        this.binding = binding
        binding.itemVlc.setOnClickListener { selectedPlayer = 1 }
        binding.itemMxPlayer.setOnClickListener { selectedPlayer = 2 }
        binding.itemCustomPlayer.setOnClickListener { selectedPlayer = 3 }
        return MaterialAlertDialogBuilder(requireContext())
            .setView(binding.root)
            .setPositiveButton(R.string.ok) { _, _ -> ThirdPartyPlayerClickListener(this, 1).onClick(binding.root) }
            .setNegativeButton(R.string.cancel, ClickActionListener2(this, 7))
            .create()
    }

    fun sendResult(intent: Intent, key: String): Boolean = forwardIntent(intent, key)
}
