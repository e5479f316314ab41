/*
 * Epoxy row for one channel on the repost screen. bind fills every view and wires a click that
 * toggles the selection in the presenter's UI logic and then rebuilds the list. bindChanges
 * compares the row with the previously bound model and records each changed field as a numbered
 * payload. bindPayloads then updates only the views those payloads name.
 */
package com.lanvolix.anixartd.ui.model.main.articles.repost

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemChannelRepostBinding
import com.lanvolix.anixartd.presentation.main.articles.repost.`ArticleRepostPresenter$listener$1`
import com.lanvolix.anixartd.ui.controller.main.articles.repost.ArticleRepostUiController
import com.lanvolix.anixartd.ui.controller.main.articles.repost.state.ArticleRepostUiControllerState
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.string.Plurals
import com.lanvolix.anixartd.utils.ui.loadImage
import com.lanvolix.anixartd.utils.ui.onClick

@EpoxyModelClass
abstract class ChannelRepostModel(layoutRes: Int) : ViewBindingModel<ItemChannelRepostBinding>(layoutRes) {
    @EpoxyAttribute
    var channelId: Long = 0

    @EpoxyAttribute
    lateinit var title: String

    /**
     * Defaults to an empty string, but null is allowed and is passed to loadImage as is.
     */
    @EpoxyAttribute
    var avatar: String? = ""

    @EpoxyAttribute
    var subscriberCount: Int = 0

    /**
     * Set by the controller when a different channel is selected; bind and bindPayloads draw it at
     * half opacity.
     */
    @EpoxyAttribute
    var isDimmed: Boolean = false

    @EpoxyAttribute
    var isSelectable: Boolean = false

    @EpoxyAttribute
    lateinit var listener: ArticleRepostUiController.Listener

    /**
     * Clears the click listener so a recycled view cannot fire the previous row's click.
     */
    override fun unbind(binding: ItemChannelRepostBinding) {
        binding.channelLayout.setOnClickListener(null)
    }

    override fun bind(binding: ItemChannelRepostBinding) {
        val context = binding.root.context
        binding.root.alpha = if (isDimmed) 0.5f else 1f

        binding.title.text = title
        // isSelectable goes into loadImage, which is why a change to it also reloads the avatar in
        // bindPayloads.
        binding.avatar.loadImage(avatar, isSelectable)
        binding.subscribers.text = Plurals.format(context, subscriberCount, R.plurals.subscribers, R.string.subscribers_zero)

        binding.channelLayout.onClick {
            // Toggles this channel as the repost target and rebuilds the channel list
            val presenter = (listener as `ArticleRepostPresenter$listener$1`).presenter
            val uiLogic = presenter.uiLogic
            // Looks the channel up by id in the current list; if it is missing, the selection
            // stays unchanged, but the list is still rebuilt below.
            val channel = uiLogic.channels.firstOrNull { it.id == channelId }
            if (channel != null) {
                val selectedChannelId = uiLogic.selectedChannelId
                // Selecting another channel, or making a first selection, stores its id, title and
                // avatar. Tapping the selected one clears only the id and leaves title and avatar
                // as they were. With 5 selected, tapping 5 gives null and tapping 7 gives 7.
                if (selectedChannelId == null || selectedChannelId != channelId) {
                    uiLogic.selectedChannelId = channelId
                    uiLogic.selectedTitle = channel.title
                    uiLogic.selectedAvatar = channel.avatar
                } else {
                    uiLogic.selectedChannelId = null
                }
                // Reports the new id to the view, which is null when the tap cleared the
                // selection.
                presenter.viewState.onChannelSelected(uiLogic.selectedChannelId)
            }
            // The rebuilt state passes isSelectable as false, so after any click every row gets
            // false, and rows where that changed reload their avatar through payload 4.
            val state = ArticleRepostUiControllerState(
                uiLogic.channels,
                uiLogic.selectedChannelId,
                false,
                presenter.loadingState.isLoading()
            )
            // setData runs buildModels again, which recomputes dimming from the new selection.
            presenter.uiController.setData(state, presenter.listener)
        }
    }

    override fun bindPayloads(binding: ItemChannelRepostBinding, payloads: List<Any>) {
        val context = binding.root.context

        // Payload numbers come from bindChanges: 0 is title, 1 avatar, 2 subscriber count, 3
        // dimming and 4 isSelectable.
        if (payloads.contains(0)) {
            binding.title.text = this.title
        }

        // An avatar change and an isSelectable change both reload the image, since loadImage takes
        // both values.
        if (payloads.contains(1) || payloads.contains(4)) {
            binding.avatar.loadImage(this.avatar, isSelectable)
        }

        if (payloads.contains(2)) {
            binding.subscribers.text = Plurals.format(context, subscriberCount, R.plurals.subscribers, R.string.subscribers_zero)
        }

        if (payloads.contains(3)) {
            binding.root.alpha = if (isDimmed) 0.5f else 1f
        }
    }

    /**
     * Only a previous ChannelRepostModel is compared, so any other model type leads to no
     * rebinding here. When no field differs, bindPayloads is not called.
     */
    override fun bindChanges(binding: ItemChannelRepostBinding, previouslyBoundModel: EpoxyModel<*>) {
        val payloads = arrayListOf<Any>()
        if (previouslyBoundModel is ChannelRepostModel) {
            if (title != previouslyBoundModel.title) {
                payloads.add(0)
            }
            if (avatar != previouslyBoundModel.avatar) {
                payloads.add(1)
            }
            if (subscriberCount != previouslyBoundModel.subscriberCount) {
                payloads.add(2)
            }
            if (isDimmed != previouslyBoundModel.isDimmed) {
                payloads.add(3)
            }
            if (isSelectable != previouslyBoundModel.isSelectable) {
                payloads.add(4)
            }
            if (payloads.isNotEmpty()) {
                bindPayloads(binding, payloads)
            }
        }
    }
}
