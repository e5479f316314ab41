/*
 * Epoxy model for the episodes channel divider; it has no attributes and binds nothing, and only
 * supplies its layout.
 */
package com.lanvolix.anixartd.ui.model.main.episodes

import com.airbnb.epoxy.EpoxyModelClass
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemEpisodeChannelDividerBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModel

@EpoxyModelClass
abstract class EpisodeChannelDividerModel(layoutRes: Int) : ViewBindingModel<ItemEpisodeChannelDividerBinding>(layoutRes) {

    public override fun getDefaultLayout(): Int = R.layout.item_episode_channel_divider
}
