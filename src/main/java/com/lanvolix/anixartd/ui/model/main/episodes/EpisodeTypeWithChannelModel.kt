/*
 * Shows a header row with a type title and a channel: its name with a verification mark, a
 * shortened subscriber count, and a subscribe or following button. bind fills these views from the
 * model's fields and attaches four click callbacks that each receive this model, and unbind clears
 * all four so a recycled view does not call back into an old model.
 */
package com.lanvolix.anixartd.ui.model.main.episodes

import android.view.View
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemEpisodeTypeWithChannelBinding
import com.lanvolix.anixartd.ui.controller.main.episodes.EpisodesUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.domain.moderation.Counters
import com.lanvolix.anixartd.utils.ui.bindChannelName
import com.lanvolix.anixartd.utils.ui.hideView
import com.lanvolix.anixartd.utils.ui.setOnClickAction
import com.lanvolix.anixartd.utils.ui.setVisible
import unnamed.EpisodeClickAction

abstract class EpisodeTypeWithChannelModel(id: Int) :
    ViewBindingModel<ItemEpisodeTypeWithChannelBinding>(id) {

    @JvmField
    var channelId: Long = 0
    var typeTitle: String? = null
    var channelName: String? = null
    var isVerified: Boolean = false
    var subscriberCount: Int = 0
    var showSubscribeButton: Boolean = false
    var isFollowing: Boolean = false
    var timestamp: Long = 0
    var subtitle: String? = null
    var listener: EpisodesUiController.Listener? = null

    // The number passed to each callback selects which action it runs.
    final override fun bind(binding: ItemEpisodeTypeWithChannelBinding): Unit = with(binding) {
        val subscribeButton = subscribe
        val followingButton = unsubscribe
        val context = rootView.context

        typeName.apply {
            text = typeTitle
        }

        channelTitle.bindChannelName(channelName, isVerified)

        // The explicit this@ label is needed because with(binding) makes the view named
        // subscriberCount shadow the field of the same name. A count of 0 or less shows
        // subscribers_zero. From 1,000 up to 999,999 the count goes through thousand_count, and
        // 2,500,000 is shown with million_count and Counters.formatRatio(2_500_000, 1_000_000).
        // Below 1,000 the count is written as plain digits, so 42 becomes "42". Every branch is
        // prefixed with a middle dot.
        binding.subscriberCount.text = if (this@EpisodeTypeWithChannelModel.subscriberCount > 0) {
            val subscribersFormat = this@EpisodeTypeWithChannelModel.subscriberCount.toLong().run {
                when {
                    this >= 1_000_000L -> context
                        .getString(R.string.million_count)
                        .format(Counters.formatRatio(this, 1_000_000L))
                    this >= 1_000L -> context
                        .getString(R.string.thousand_count)
                        .format(Counters.formatRatio(this, 1_000L))
                    else -> toString()
                }
            }

            "\u00B7 $subscribersFormat"
        } else {
            "\u00B7 ${context.getString(R.string.subscribers_zero)}"
        }

        // Exactly one of the two buttons is visible, chosen by isFollowing, so a recycled view
        // never shows both.
        if (isFollowing) {
            subscribeButton.hideView()
            followingButton.visibility = View.VISIBLE
        } else {
            subscribeButton.visibility = View.VISIBLE
            followingButton.hideView()
        }

        setOnClickAction(EpisodeClickAction(this@EpisodeTypeWithChannelModel, 0), subscribeButton)
        setOnClickAction(EpisodeClickAction(this@EpisodeTypeWithChannelModel, 1), followingButton)
        setOnClickAction(EpisodeClickAction(this@EpisodeTypeWithChannelModel, 2), channelLayout)

        // The type title is clickable on its own, separately from the channel area.
        setOnClickAction(EpisodeClickAction(this@EpisodeTypeWithChannelModel, 3), typeName)
    }

    final override fun unbind(binding: ItemEpisodeTypeWithChannelBinding): Unit = with(binding) {
        subscribe.setOnClickListener(null)
        unsubscribe.setOnClickListener(null)
        channelLayout.setOnClickListener(null)
        typeName.setOnClickListener(null)
    }

    final override val layoutId: Int
        get() = R.layout.item_episode_type_with_channel
}
