/*
 * Row that sends its navigationId to the feed listener when the navigate layout is tapped. unbind
 * removes the click listener so a recycled view holds no reference to this model.
 */
package com.lanvolix.anixartd.ui.model.main.feed

import com.lanvolix.anixartd.databinding.ItemFeedChannelNavigateBinding
import com.lanvolix.anixartd.ui.controller.main.feed.FeedTabUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.ui.onClick

abstract class FeedChannelNavigateModel(
    defaultLayout: Int
) : ViewBindingModel<ItemFeedChannelNavigateBinding>(defaultLayout) {

    var navigationId: Long = 0
    var enabled: Boolean = false

    lateinit var listener: FeedTabUiController.Listener

    override fun bind(binding: ItemFeedChannelNavigateBinding) = with(binding) {
        navigateLayout.onClick { listener.onClickChannelNavigate(navigationId) }
    }

    override fun unbind(binding: ItemFeedChannelNavigateBinding) = with(binding) {
        navigateLayout.setOnClickListener(null)
    }

}
