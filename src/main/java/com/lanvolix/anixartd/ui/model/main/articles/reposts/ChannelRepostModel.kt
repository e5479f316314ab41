package com.lanvolix.anixartd.ui.model.main.articles.reposts

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemChannelRepostBinding
import com.lanvolix.anixartd.ui.controller.main.articles.reposts.ArticleRepostUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.string.Plurals
import com.lanvolix.anixartd.utils.ui.loadImage
import com.lanvolix.anixartd.utils.ui.setOnClickItemListener

/**
 * Epoxy row for one reposting channel. bindChanges compares against another model and updates only
 * the views whose attributes differ.
 */
@EpoxyModelClass
abstract class ChannelRepostModel(layoutRes: Int) :
    ViewBindingModel<ItemChannelRepostBinding>(layoutRes) {

    @EpoxyAttribute
    @JvmField
    var listener: ArticleRepostUiController.Listener? = null

    @EpoxyAttribute
    @JvmField
    var channelId: Long = 0

    @EpoxyAttribute
    @JvmField
    var avatarUrl: String? = null

    @EpoxyAttribute
    @JvmField
    var useAvatarPlaceholder: Boolean = false

    @EpoxyAttribute
    @JvmField
    var title: String? = null

    @EpoxyAttribute
    @JvmField
    var subscribersCount: Int = 0

    @EpoxyAttribute
    @JvmField
    var dimmed: Boolean = false

    override fun bind(binding: ItemChannelRepostBinding): Unit = with(binding) {
        val context = root.context

        // Dimmed rows are drawn at half opacity. bindChanged applies the same rule when index 3 is
        // set.
        root.alpha = if (dimmed) 0.5f else 1.0f
        
        channelTitle.text = title
        channelAvatar.loadImage(avatarUrl, useAvatarPlaceholder)
        subscriberCount.text = Plurals.getPluralOrDefault(
            context,
            subscribersCount,
            R.plurals.subscribers,
            R.string.subscribers_zero
        )
        
        // The click reports channelId, and unbind clears the container listener. listener and
        // channelId are not compared in bindChanges, so only a full bind refreshes this click.
        container.setOnClickItemListener { listener?.onChannelClick(channelId) }
    }

    override fun unbind(binding: ItemChannelRepostBinding): Unit = with(binding) {
        container.setOnClickListener(null)
    }

    /**
     * If model is not a ChannelRepostModel, nothing is updated.
     */
    override fun bindChanges(binding: ItemChannelRepostBinding, model: EpoxyModel<*>): Unit = with(binding) {
        if (model !is ChannelRepostModel) return@with
        
        // Indices of the changed attributes, applied in bindChanged
        val changedFields = mutableListOf<Int>()
        
        if (title != model.title) {
            changedFields.add(0)
        }
        
        if (avatarUrl != model.avatarUrl) {
            changedFields.add(1)
        }
        
        if (subscribersCount != model.subscribersCount) {
            changedFields.add(2)
        }
        
        if (dimmed != model.dimmed) {
            changedFields.add(3)
        }
        
        if (useAvatarPlaceholder != model.useAvatarPlaceholder) {
            changedFields.add(4)
        }
        
        if (changedFields.isNotEmpty()) {
            bindPayloads(binding, changedFields)
        }
    }

    /**
     * These indices must match the ones bindChanges adds: 0 title, 1 avatarUrl, 2
     * subscribersCount, 3 dimmed, 4 useAvatarPlaceholder.
     */
    override fun bindPayloads(binding: ItemChannelRepostBinding, changedFields: List<Any>): Unit = with(binding) {
        val context = root.context
        
        if (changedFields.contains(0)) {
            channelTitle.text = title
        }
        
        // loadImage takes both the URL and the placeholder flag, so a change to either one reloads
        // the avatar.
        if (changedFields.contains(1) || changedFields.contains(4)) {
            channelAvatar.loadImage(avatarUrl, useAvatarPlaceholder)
        }
        
        if (changedFields.contains(2)) {
            subscriberCount.text = Plurals.getPluralOrDefault(
                context,
                subscribersCount,
                R.plurals.subscribers,
                R.string.subscribers_zero
            )
        }
        
        if (changedFields.contains(3)) {
            root.alpha = if (dimmed) 0.5f else 1.0f
        }
    }
}
