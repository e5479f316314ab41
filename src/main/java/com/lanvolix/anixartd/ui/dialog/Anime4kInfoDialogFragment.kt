/*
 * Builds a Material alert dialog whose content is an inflated layout with its own button that
 * closes the dialog. A companion factory creates the fragment and packs player, quality,
 * request-header and title values into its arguments bundle.
 */
package com.lanvolix.anixartd.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvolix.anixartd.databinding.DialogAnime4kInfoBinding

class Anime4kInfoDialogFragment: BaseDialogFragment<DialogAnime4kInfoBinding>() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        var dialog: AlertDialog? = null
        val dialogBuilder = MaterialAlertDialogBuilder(requireContext())
        // When the fragment has no activity, inflation is skipped and the return below falls back
        // to a plain builder dialog without the custom view.
        activity?.layoutInflater?.let { inflater ->
            binding = DialogAnime4kInfoBinding.inflate(inflater)

            dialogBuilder.setView(binding.root)

            dialog = dialogBuilder.create()

            // setupViews must run after binding is assigned, because it reads
            // binding.positiveButton.
            setupViews()
        }
        return dialog ?: dialogBuilder.create()
    }

    private fun setupViews() {
        binding.positiveButton.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        fun newInstance(
            selectedThirdPartyVideoQuality: Int,
            selectedThirdPartyPlayer: Int,
            referer: String?,
            cookie: String?,
            releaseTitle: String?,
            episodeTitle: String?,
            qualities: ArrayList<String>?
        ): Anime4kInfoDialogFragment {
            val fragment = Anime4kInfoDialogFragment()

            // Each value goes under a fixed string key; null strings and a null list are stored as
            // null entries.
            val bundle = Bundle().apply {
                putString("REFERER_VALUE", referer)
                putString("COOKIE_VALUE", cookie)
                putStringArrayList("QUALITIES_VALUE", qualities)
                putString("RELEASE_TITLE_VALUE", releaseTitle)
                putString("EPISODE_TITLE_VALUE", episodeTitle)
                putInt("SELECTED_THIRD_PARTY_VIDEO_QUALITY_VALUE", selectedThirdPartyVideoQuality)
                putInt("SELECTED_THIRD_PARTY_PLAYER_VALUE", selectedThirdPartyPlayer)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
