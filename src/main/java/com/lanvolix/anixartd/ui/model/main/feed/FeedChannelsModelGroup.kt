/*
 * Groups the given child models under the channels container layout. Its bind override sets
 * nothing on the container binding itself.
 */
package com.lanvolix.anixartd.ui.model.main.feed

import com.airbnb.epoxy.EpoxyModel
import com.lanvolix.anixartd.databinding.ItemFeedChannelsBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModelGroup

open class FeedChannelsModelGroup(
    defaultLayout: Int,
    models: List<EpoxyModel<*>>
) : ViewBindingModelGroup<ItemFeedChannelsBinding>(
    defaultLayout, models
) {

    override fun bind(binding: ItemFeedChannelsBinding) {

    }

}
