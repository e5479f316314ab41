/*
 * Shows one feed channel with its title, avatar, new-articles indicator and dimmed state, and
 * reports taps with the channel id. A full bind sets everything. bindChanges compares against the
 * previously bound model, numbers the changes 0 to 4 and passes them to the binding extension
 * bind, which touches only the affected views. unbind resets the avatar container so a recycled
 * row starts unscaled.
 */
package com.lanvolix.anixartd.ui.model.main.feed

import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyModel
import com.lanvolix.anixartd.databinding.ItemFeedChannelBinding
import com.lanvolix.anixartd.ui.controller.main.feed.FeedTabUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.ui.loadAvatar

abstract class FeedChannelModel(
    defaultLayout: Int
) : ViewBindingModel<ItemFeedChannelBinding>(defaultLayout) {

    @JvmField
    var channelId: Long = 0
    lateinit var badge: String
    @JvmField
    var title: String? = null
    var badgeVisible: Boolean = false
    var inactive: Boolean = false
    var highlighted: Boolean = false
    lateinit var listener: FeedTabUiController.Listener

    override fun bind(binding: ItemFeedChannelBinding) = with(binding) {

        // Inactive channels are drawn at half opacity.
        rootView.alpha = if (inactive) 0.5f else 1f

        channelTitle.text = this@FeedChannelModel.title

        channelAvatar.loadAvatar(badge, highlighted)

        rootView.setOnClickListener { listener.onClickChannel(channelId) }

        newArticlesIndicator.isVisible = badgeVisible

    }

    fun ItemFeedChannelBinding.bind(changedFields: MutableList<Int>) {
        if (changedFields.contains(0)) {
            channelTitle.text = title
        }

        // The avatar depends on both badge and highlighted, so a change to either (code 1 or 3)
        // reloads it.
        if (changedFields.contains(1) || changedFields.contains(3)) {
            channelAvatar.loadAvatar(badge, highlighted)
        }

        if (changedFields.contains(2)) {
            rootView.alpha = if (inactive) 0.5f else 1f
        }

        if (changedFields.contains(4)) {
            newArticlesIndicator.isVisible = badgeVisible
        }
    }

    override fun bindChanges(binding: ItemFeedChannelBinding, model: EpoxyModel<*>) {
        val changedFields = mutableListOf<Int>()

        if (model is FeedChannelModel) {
            // channelId and listener are not compared, so a change to only those causes no partial
            // rebind.
            if (title != model.title) changedFields.add(0)
            if (badge != model.badge) changedFields.add(1)
            if (inactive != model.inactive) changedFields.add(2)
            if (highlighted != model.highlighted) changedFields.add(3)
            if (badgeVisible != model.badgeVisible) changedFields.add(4)
            if (changedFields.isNotEmpty()) binding.bind(changedFields)
        }
    }

    override fun unbind(binding: ItemFeedChannelBinding) = with(binding) {
        with(avatarContainer) {
            // Cancels any running animation and restores scale 1, so a reused view does not keep a
            // partly scaled avatar.
            this.animate().cancel()
            this.scaleX = 1f
            this.scaleY = 1f
        }
        rootView.setOnClickListener(null)
    }

}
