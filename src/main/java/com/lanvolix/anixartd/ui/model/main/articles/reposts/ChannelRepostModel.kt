/*
 * Renders one channel row in an article's repost list through Epoxy view binding: a title, an
 * avatar, a pluralized subscriber count and a dimmed state drawn at half opacity. bind fills every
 * view and wires a root click that reports channelId to the listener, and unbind clears the root's
 * click listener. bindChanges compares this model's display attributes with another model of the
 * same class and records each difference as an integer index. bindChanged then redraws only the
 * views those indices name.
 */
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

    override fun bind(binding: ItemChannelRepostBinding) {
        val context = binding.root.context

        binding.root.alpha = if (dimmed) 0.5f else 1.0f
        
        binding.title.text = title
        binding.avatar.loadImage(avatarUrl, withPlaceholder = useAvatarPlaceholder)
        // The count, a plural set and a separate zero-count string all go to the helper, which
        // picks the text for subscribersCount.
        binding.subscribers.text = Plurals.getPluralOrDefault(
            context,
            subscribersCount,
            R.plurals.subscribers,
            R.string.subscribers_zero
        )
        
        // The lambda reads listener and channelId from this model when the click happens.
        binding.root.setOnClickItemListener { listener?.onChannelClick(channelId) }
    }

    override fun unbind(binding: ItemChannelRepostBinding) {
        binding.root.setOnClickListener(null)
    }

    override fun bindChanges(binding: ItemChannelRepostBinding, model: EpoxyModel<*>) {
        // Models of any other class carry none of these fields, so nothing is redrawn for them.
        if (model !is ChannelRepostModel) return
        
        // Indices of the changed attributes, applied in bindChanged
        val changedFields = mutableListOf<Int>()
        
        // Index map: 0 title, 1 avatarUrl, 2 subscribersCount, 3 dimmed, 4 useAvatarPlaceholder,
        // and these numbers must match the checks in bindChanged. Example: if only title and
        // dimmed differ, the list is [0, 3], and bindChanged sets the title text and the alpha.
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
            bindChanged(binding, changedFields)
        }
    }

    /**
     * The list holds boxed Ints, and contains compares by value, so contains(0) finds an added 0.
     */
    fun bindChanged(binding: ItemChannelRepostBinding, changedFields: List<Any>) {
        val context = binding.root.context
        
        if (changedFields.contains(0)) {
            binding.title.text = title
        }
        
        // The avatar depends on both the URL and the placeholder flag, so a change in either one
        // reloads it with the current values of both.
        if (changedFields.contains(1) || changedFields.contains(4)) {
            binding.avatar.loadImage(avatarUrl, withPlaceholder = useAvatarPlaceholder)
        }
        
        if (changedFields.contains(2)) {
            binding.subscribers.text = Plurals.getPluralOrDefault(
                context,
                subscribersCount,
                R.plurals.subscribers,
                R.string.subscribers_zero
            )
        }
        
        if (changedFields.contains(3)) {
            binding.root.alpha = if (dimmed) 0.5f else 1.0f
        }
    }
}
