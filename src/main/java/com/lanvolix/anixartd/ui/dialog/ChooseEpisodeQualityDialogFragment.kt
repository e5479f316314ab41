/*
 * Copies the stream list and playback context out of the arguments into public fields and hides
 * each fixed quality row that has no stream. It records the position of the tapped row in
 * selectedQuality. OK and back both go through EpisodeQualityClickListener, built from this
 * fragment with index 0 and index 1. OK is wired only once the dialog is shown. The ask-always
 * checkbox gets a ClickActionHandler of its own, and sendResult passes an answer intent to
 * forwardIntent.
 */
package com.lanvolix.anixartd.ui.dialog

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.DialogChooseQualityBinding
import com.lanvolix.anixartd.ui.view.radiobutton.CustomRadioGroup
import unnamed.ClickActionHandler
import unnamed.EpisodeQualityClickListener

/**
 * The stream quality of an episode. QUALITIES_VALUE holds the referer first, then a stream per
 * quality (low, SD, HD, FHD, QHD, UHD, default); 7 asks for the lowest available, 8 for the
 * highest. Continue answers with CHOOSE_EPISODE_QUALITY_BUTTON, back with
 * CHOOSE_EPISODE_QUALITY_BACK_BUTTON (EpisodeQualityClickListener).
 */
class ChooseEpisodeQualityDialogFragment : BaseDialogFragment<DialogChooseQualityBinding>() {
    /**
     * This is the position in the items list: 0 to 6 are the fixed qualities, 7 is lowest
     * available and 8 is highest available. It is -1 until a row is tapped.
     */
    @JvmField var selectedQuality = -1
    @JvmField var qualities = ArrayList<String>()
    @JvmField var COOKIE: String? = null
    @JvmField var RELEASE_TITLE: String? = null
    @JvmField var EPISODE_TITLE: String? = null
    @JvmField var selectedDownloader = -1
    @JvmField var totalEpisodes = -1
    @JvmField var playerPackageName: String? = null
    @JvmField var viewBinding: DialogChooseQualityBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        requireArguments().let {
            // A missing list becomes empty, and then the loop below hides all seven fixed rows,
            // leaving only the min and max rows.
            qualities = it.getStringArrayList("QUALITIES_VALUE") ?: ArrayList()
            COOKIE = it.getString("COOKIE_VALUE")
            RELEASE_TITLE = it.getString("RELEASE_TITLE_VALUE")
            EPISODE_TITLE = it.getString("EPISODE_TITLE_VALUE")
            // For both of these ints, -1 stands for a value the caller did not pass.
            selectedDownloader = it.getInt("SELECTED_DOWNLOADER_VALUE", -1)
            totalEpisodes = it.getInt("TOTAL_EPISODES_VALUE", -1)
            playerPackageName = it.getString("PACKAGE_NAME_VALUE")
        }
        val binding = DialogChooseQualityBinding.inflate(layoutInflater)
        this.binding = binding
        viewBinding = binding
        // The order here matters twice. indexOf on this list produces selectedQuality. The first
        // seven items also line up with qualities shifted by one, because element 0 of qualities
        // is the referer. For example, itemQualityHd is item 2 and stays visible only if qualities
        // has an element at index 3.
        val items = listOf(
            binding.itemQualityLow, binding.itemQualitySd, binding.itemQualityHd, binding.itemQualityFhd,
            binding.itemQualityQhd, binding.itemQualityUhd, binding.itemQualityDefault,
            binding.itemQualityMinAvailable, binding.itemQualityMaxAvailable
        )
        // A quality without a stream can't be picked.
        items.take(7).forEachIndexed { index, item -> if (qualities.getOrNull(index + 1) == null) item.visibility = View.GONE }
        binding.qualities.setOnRadioClickListener(object : CustomRadioGroup.OnRadioButtonListener {
            override fun onClick(v: View) {
                // The tapped view's position in items becomes the choice, so the min and max rows
                // are picked the same way as the fixed ones. A view not in the list would give -1.
                selectedQuality = items.indexOf(v)
            }
        })
        binding.askAlwaysCheckBox.setOnClickListener(ClickActionHandler(2, binding.askAlwaysCheckBox, this))
        // OK gets a null listener here and its real click handler is set in the show listener. A
        // listener passed through the builder would be followed by an automatic dismiss.
        return MaterialAlertDialogBuilder(requireContext())
            .setView(binding.root)
            .setPositiveButton(R.string.ok, null)
            .setNegativeButton(R.string.back, EpisodeQualityClickListener(this, 1))
            .create()
            .apply {
                // Continue keeps the dialog open while nothing is chosen.
                setOnShowListener { getButton(Dialog.BUTTON_POSITIVE).setOnClickListener { EpisodeQualityClickListener(this@ChooseEpisodeQualityDialogFragment, 0).onClick(this, Dialog.BUTTON_POSITIVE) } }
            }
    }

    /**
     * This is a public wrapper over forwardIntent that returns whatever that call reports.
     */
    fun sendResult(intent: Intent, key: String): Boolean = forwardIntent(intent, key)
}
