/*
 * Binds a plain header row with no click handling: title is written into the title view and
 * actionText is loaded as an image into the poster. Both attributes are lateinit, so both must be
 * set before the first bind.
 */
package com.lanvolix.anixartd.ui.model.main.release

import com.airbnb.epoxy.EpoxyAttribute
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemVideoHeaderBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.ui.loadImage

abstract class VideoHeader(layoutRes: Int) :
    ViewBindingModel<ItemVideoHeaderBinding>(layoutRes) {

    @EpoxyAttribute
    lateinit var title: String

    @EpoxyAttribute
    lateinit var actionText: String

    final override fun bind(binding: ItemVideoHeaderBinding) {
        binding.title.text = title
        binding.poster.loadImage(actionText)
    }

    public final override fun getDefaultLayout(): Int = R.layout.item_video_header
}
