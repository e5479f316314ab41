/*
 * Binds a channel row: title, avatar, pluralised subscriber count, and a subscribe/unsubscribe
 * button pair whose visibility follows subscribable and subscribed. A full bind also attaches
 * click handlers, built from this model, to the row and both buttons, and unbind removes the click
 * listeners. On an update, bindChanges compares the displayed fields with a previous
 * SearchChannelModel, collects payload indices and hands them to bindPayloads, which refreshes
 * only those views.
 */
package com.lanvolix.anixartd.ui.model.main.search

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemSearchChannelBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.ui.model.main.channels.ChannelModel
import com.lanvolix.anixartd.utils.string.Plurals
import com.lanvolix.anixartd.utils.ui.loadAvatar
import com.lanvolix.anixartd.utils.ui.setClickAction
import com.lanvolix.anixartd.utils.ui.updateVisibility
import com.lanvolix.anixartd.utils.ui.visibleIf

import unnamed.ClickDispatcher
import unnamed.SearchChannelClickListener

@EpoxyModelClass(layout = R.layout.item_search_channel)
abstract class SearchChannelModel(layoutRes: Int) : ViewBindingModel<ItemSearchChannelBinding>(layoutRes) {

    @EpoxyAttribute
    @JvmField
    var channelId = 0L

    @EpoxyAttribute
    lateinit var name: String

    @EpoxyAttribute
    @JvmField
    var avatarUrl: String? = null

    @EpoxyAttribute
    @JvmField
    var circleAvatar = false

    @EpoxyAttribute
    @JvmField
    var hasCover = false

    @EpoxyAttribute
    @JvmField
    var subscribersCount = 0

    @EpoxyAttribute
    @JvmField
    var subscribable = false

    @EpoxyAttribute
    @JvmField
    var subscribed = false

    @EpoxyAttribute
    @JvmField
    var listener: ChannelModel.Listener? = null

    override fun bind(binding: ItemSearchChannelBinding) {
        val subscribeButton = binding.subscribeButton
        val unsubscribeButton = binding.unsubscribeButton
        val context = binding.rootLayout.context

        binding.title.text = name

        binding.avatar.loadAvatar(avatarUrl, circleAvatar)

        // bindPayloads repeats this same call for the COUNT payload, so the two places must be
        // changed together.
        binding.subscriberCount.text = Plurals.getPluralStringOrDefault(
            context,
            subscribersCount,
            R.plurals.subscribers,
            R.string.subscribers_zero
        )

        // Worked cases: subscribable false and subscribed false passes true for the subscribe
        // button and false for unsubscribe. Subscribable false and subscribed true passes false
        // for both.
        updateVisibility(6, subscribeButton, subscribable || !subscribed)
        unsubscribeButton.visibleIf(subscribable && subscribed, false)

        // The row and both buttons each get a listener object holding this model. The two button
        // listeners differ only in their integer argument.
        binding.channelLayout.setOnClickListener(ClickDispatcher(this, 24))

        subscribeButton.setClickAction(SearchChannelClickListener(this, 0))

        unsubscribeButton.setClickAction(SearchChannelClickListener(this, 1))
    }

    /**
     * Clears the click listeners of the row and both buttons, so a recycled view no longer holds
     * objects that refer to this model.
     */
    override fun unbind(binding: ItemSearchChannelBinding) {
        binding.channelLayout.setOnClickListener(null)
        binding.subscribeButton.setOnClickListener(null)
        binding.unsubscribeButton.setOnClickListener(null)
    }

    // Payload indices for partial rebinding
    companion object {
        private const val NAME = 0
        private const val AVATAR = 1
        private const val COUNT = 2
        private const val SUBSCRIBABLE = 3
        private const val CIRCLE_AVATAR = 4
    }

    /**
     * Fields that are not compared here, such as channelId and listener, never produce a payload.
     * When previousModel is another class, or no compared field differs, this method changes no
     * view.
     */
    override fun bindChanges(binding: ItemSearchChannelBinding, previousModel: EpoxyModel<*>) {
        val payloads = mutableListOf<Int>()
        if (previousModel is SearchChannelModel) {
            if (name != previousModel.name) payloads.add(NAME)
            if (avatarUrl != previousModel.avatarUrl) payloads.add(AVATAR)
            if (subscribersCount != previousModel.subscribersCount) payloads.add(COUNT)
            if (subscribable != previousModel.subscribable || subscribed != previousModel.subscribed) payloads.add(SUBSCRIBABLE)
            if (circleAvatar != previousModel.circleAvatar) payloads.add(CIRCLE_AVATAR)

            if (payloads.isNotEmpty()) {
                bindPayloads(binding, payloads)
            }
        }
    }

    /**
     * Payloads are tested with contains, so their order and any repeats do not matter. Entries
     * other than these indices are ignored.
     */
    override fun bindPayloads(binding: ItemSearchChannelBinding, payloads: List<Any>) {
        val context = binding.rootLayout.context

        if (payloads.contains(NAME)) {
            binding.title.text = name
        }

        // loadAvatar takes both the URL and the circle flag, so a change to either one reloads the
        // image.
        if (payloads.contains(AVATAR) || payloads.contains(CIRCLE_AVATAR)) {
            binding.avatar.loadAvatar(avatarUrl, circleAvatar)
        }

        if (payloads.contains(COUNT)) {
            binding.subscriberCount.text = Plurals.getPluralStringOrDefault(
                context,
                subscribersCount,
                R.plurals.subscribers,
                R.string.subscribers_zero
            )
        }

        // Both buttons depend on subscribable and subscribed, so a change to either recomputes the
        // visibility of both.
        if (payloads.contains(SUBSCRIBABLE)) {
            updateVisibility(6, binding.subscribeButton, subscribable || !subscribed)
            binding.unsubscribeButton.visibleIf(subscribable && subscribed, false)
        }
    }
}
