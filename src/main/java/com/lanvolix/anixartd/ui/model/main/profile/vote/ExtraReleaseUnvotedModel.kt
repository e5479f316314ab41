/*
 * Epoxy item that opens the unvoted releases: both the whole layout and its button call
 * onReleaseUnvotedClick. unbind clears both click listeners, so a recycled view keeps no reference
 * to this model's listener.
 */
package com.lanvolix.anixartd.ui.model.main.profile.vote

import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemReleaseUnvotedBinding
import com.lanvolix.anixartd.ui.controller.main.profile.vote.ProfileReleaseVoteUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModel

abstract class ExtraReleaseUnvotedModel(layoutRes: Int) : ViewBindingModel<ItemReleaseUnvotedBinding>(layoutRes) {

    /**
     * May be null, in which case taps do nothing.
     */
    @JvmField var listener: ProfileReleaseVoteUiController.Listener? = null

    override fun bind(binding: ItemReleaseUnvotedBinding) {
        binding.unvotedLayout.setOnClickListener {
            listener?.onReleaseUnvotedClick()
        }
        binding.btnUnvoted.setOnClickListener {
            listener?.onReleaseUnvotedClick()
        }
    }

    override fun unbind(binding: ItemReleaseUnvotedBinding) {
        binding.unvotedLayout.setOnClickListener(null)
        binding.btnUnvoted.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.item_release_unvoted
}
