/*
 * Binds the channel header: cover and avatar images, name, description, subscriber count,
 * subscribe and unsubscribe buttons and the toolbar actions, with every click forwarded to the
 * optional ChannelUiController.Listener. bind draws everything and attaches the click handlers,
 * and unbind detaches them. bindChanges compares eight visible fields with the saved model and
 * passes integer codes to bindPayloads, which redraws only the matching views and, for the avatar,
 * replaces its click handler. The subscribe buttons keep a loading state that only a full bind or
 * a change of isSubscribed resets.
 */
package com.lanvolix.anixartd.ui.model.main.channels

import androidx.appcompat.content.res.AppCompatResources
import com.airbnb.epoxy.EpoxyModel
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemChannelHeaderBinding
import com.lanvolix.anixartd.ui.controller.main.channels.ChannelUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.string.Plurals
import com.lanvolix.anixartd.utils.ui.resolveThemeColor
import com.lanvolix.anixartd.utils.ui.loadAvatar
import com.lanvolix.anixartd.utils.ui.loadImage
import com.lanvolix.anixartd.utils.ui.onClick
import com.lanvolix.anixartd.utils.ui.setVisible
import com.lanvolix.anixartd.utils.ui.setVisibleOrGone

abstract class ChannelHeaderModel(layoutRes: Int) : ViewBindingModel<ItemChannelHeaderBinding>(layoutRes) {
    /**
     * Must be set before bind or bindChanges reads it, since a lateinit property throws when read
     * while unset; it is shown as the header title.
     */
    lateinit var subtitle: String

    @JvmField
    var channelId: Long = 0

    @JvmField
    var avatarUrl: String? = null
    @JvmField
    var useCircleAvatar: Boolean = false

    @JvmField
    var showEditButton = false
    @JvmField
    var description: String = ""

    @JvmField
    var imageUrl: String? = null
    @JvmField
    var subscriberCount: Int = 0
    @JvmField
    var isSubscribed: Boolean = false
    @JvmField
    var showMoreButton = false

    /**
     * When this is null every click handler does nothing, because each one calls through
     * listener?.
     */
    @JvmField
    var listener: ChannelUiController.Listener? = null

    override fun bind(binding: ItemChannelHeaderBinding) {
        with(binding) {
            val context = rootLayout.context

            cover.loadImage(imageUrl, R.drawable.placeholder_image)
            avatar.loadAvatar(avatarUrl, useCircleAvatar)
            // No avatar handler is attached when avatarUrl is null; bind does not clear a handler
            // left from an earlier bind, while unbind and code 1 in bindPayloads do.
            avatarUrl?.let { url ->
                avatar.onClick { listener?.onAvatarClick(url) }
            }
            title.text = subtitle
            title.onClick { listener?.onNameClick() }
            verifiedIcon.setVisible(showEditButton)
            verifiedIcon.onClick { listener?.onEditClick() }
            // Inside with(binding) a bare description names the view, so the qualified
            // this@ChannelHeaderModel reaches the model's string; an empty string hides the view.
            this.description.text = this@ChannelHeaderModel.description
            this.description.setVisible(this@ChannelHeaderModel.description.isNotEmpty())
            this.description.onClick { listener?.onDescriptionClick() }
            // The count and the plural and zero string resources go to Plurals, which picks the
            // text; subscriberCount is qualified here so it reads the model's Int rather than the
            // view.
            subscriberCount.text = Plurals.getPluralStringOrDefault(
                context,
                this@ChannelHeaderModel.subscriberCount,
                R.plurals.subscribers,
                R.string.subscribers_zero,
            )
            subscriberCount.onClick {
                listener?.onSubscriberCountClick()
            }
            subscribeButton.setVisible(!isSubscribed)
            subscribeButton.setText(R.string.subscribe)
            subscribeButton.isEnabled = true
            // After the listener call the button shows the loading text and is disabled, so
            // further taps do nothing until a bind or a change of isSubscribed (code 6) restores
            // its label and enables it.
            subscribeButton.onClick {
                listener?.onSubscribeClick()
                subscribeButton.setText(R.string.loading)
                subscribeButton.isEnabled = false
            }
            unsubscribeButton.setVisibleOrGone(isSubscribed)
            unsubscribeButton.setText(R.string.unsubscribe)
            unsubscribeButton.isEnabled = true
            unsubscribeButton.onClick {
                listener?.onSubscribeClick()
                unsubscribeButton.setText(R.string.loading)
                unsubscribeButton.isEnabled = false
            }

            // The ic_more drawable is tinted with the theme's secondaryTextColor and set as the
            // left compound drawable; if getDrawable returns null the button keeps its current
            // drawables.
            AppCompatResources.getDrawable(context, R.drawable.ic_more)?.let {
                val tintColor = resolveThemeColor(context, R.attr.secondaryTextColor)
                it.setTint(tintColor)
                binding.moreButton.setCompoundDrawablesWithIntrinsicBounds(it, null, null, null)
            }
            binding.moreButton.setOnClickListener { listener?.onTabsClick() }
            editButton.setVisible(showMoreButton)
            editButton.onClick { listener?.onMoreClick() }

            backButton.setOnClickListener { listener?.onBackClick() }
            searchButton.setOnClickListener { listener?.onSearchClick() }
        }
    }

    override fun unbind(binding: ItemChannelHeaderBinding) {
        with(binding) {
            backButton.setOnClickListener(null)
            searchButton.setOnClickListener(null)

            editButton.setOnClickListener(null)
            avatar.setOnClickListener(null)
            title.setOnClickListener(null)
            description.setOnClickListener(null)
            subscriberCount.setOnClickListener(null)

            subscribeButton.setOnClickListener(null)
            unsubscribeButton.setOnClickListener(null)
            moreButton.setOnClickListener(null)
            verifiedIcon.setOnClickListener(null)
        }
    }

    override fun bindChanges(binding: ItemChannelHeaderBinding, saved: EpoxyModel<*>) {
        // Codes are 0 imageUrl, 1 avatarUrl, 2 subtitle, 3 showEditButton, 4 description, 5
        // subscriberCount, 6 isSubscribed and 7 showMoreButton. For example, a count going from 10
        // to 11 with nothing else changed gives [5], so only the subscriber text is rebuilt.
        val revisions = mutableListOf<Int>()
        if (saved is ChannelHeaderModel) {
            if (imageUrl != saved.imageUrl) {
                revisions.add(0)
            }
            if (avatarUrl != saved.avatarUrl) {
                revisions.add(1)
            }
            if (subtitle != saved.subtitle) {
                revisions.add(2)
            }
            if (showEditButton != saved.showEditButton) {
                revisions.add(3)
            }
            if (description != saved.description) {
                revisions.add(4)
            }
            if (subscriberCount != saved.subscriberCount) {
                revisions.add(5)
            }
            if (isSubscribed != saved.isSubscribed) {
                revisions.add(6)
            }
            if (showMoreButton != saved.showMoreButton) {
                revisions.add(7)
            }

            if (revisions.isNotEmpty()) {
                bindPayloads(binding, revisions)
            }
        }
    }

    override fun bindPayloads(binding: ItemChannelHeaderBinding, changes: List<Any>) {
        with(binding) {
            val context = rootLayout.context
            if (changes.contains(0)) {
                cover.loadImage(imageUrl, R.drawable.placeholder_image)
            }
            if (changes.contains(1)) {
                avatar.loadAvatar(avatarUrl, useCircleAvatar)
                // The old handler is cleared first, so a new null URL leaves the avatar with no
                // handler, and a new URL gets a handler that passes that URL.
                avatar.setOnClickListener(null)
                avatarUrl?.let { url ->
                    avatar.onClick { listener?.onAvatarClick(url) }
                }
            }
            if (changes.contains(2)) {
                title.text = subtitle
            }
            if (changes.contains(3)) {
                verifiedIcon.setVisible(showEditButton)
            }
            if (changes.contains(4)) {
                this.description.text = this@ChannelHeaderModel.description
                this.description.setVisible(this@ChannelHeaderModel.description.isNotEmpty())
            }
            if (changes.contains(5)) {
                subscriberCount.text = Plurals.getPluralStringOrDefault(
                    context,
                    this@ChannelHeaderModel.subscriberCount,
                    R.plurals.subscribers,
                    R.string.subscribers_zero,
                )
            }
            // Both buttons get their labels back and are enabled again, which also ends any
            // loading state left from a click.
            if (changes.contains(6)) {
                subscribeButton.setVisible(!isSubscribed)
                subscribeButton.setText(R.string.subscribe)
                subscribeButton.isEnabled = true

                unsubscribeButton.setVisibleOrGone(isSubscribed)
                unsubscribeButton.setText(R.string.unsubscribe)
                unsubscribeButton.isEnabled = true
            }
            if (changes.contains(7)) {
                editButton.setVisible(showMoreButton)
            }
        }
    }
}
