/*
 * Epoxy model for a compact row in a release history, showing the title, the relative time of
 * date, an episode label with a fallback string, and a poster. bind fills every view and sets a
 * root click handler that reports the model's id() to the listener, and unbind clears the root's
 * click and long-click listeners. Given the previously bound model, bindChanges compares the four
 * shown fields, collects the indices 0 to 3 and hands them to bindPayloads, which refreshes only
 * the matching views.
 */
package com.lanvolix.anixartd.ui.model.main.profile

import com.airbnb.epoxy.EpoxyModel
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemReleaseHistoryCompactBinding
import com.lanvolix.anixartd.ui.controller.main.profile.ProfileUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.time.Time
import com.lanvolix.anixartd.utils.ui.loadImage
import com.lanvolix.anixartd.utils.ui.setClickDispatcher

abstract class ReleaseHistoryCompactModel(layout: Int) : ViewBindingModel<ItemReleaseHistoryCompactBinding>(layout) {

    @JvmField var imageUrl: String? = null
    @JvmField var title: String? = null
    @JvmField var date: Long = 0
    @JvmField var listener: ProfileUiController.Listener? = null
    @JvmField var episode: String? = null

    /**
     * The context comes from the root view so the relative time and the fallback string can be
     * resolved. The click handler passes id() rather than any field, so the listener receives the
     * model id, not the title or URL.
     */
    final override fun bind(binding: ItemReleaseHistoryCompactBinding) {
        binding.root.context.also { context ->
            binding.title.text = title
            binding.time.text = Time.getRelativeTime(context, date)
            // An empty string is treated like null, so both show the unknown_episode text.
            binding.episode.text = if (!episode.isNullOrEmpty()) episode else context.getString(R.string.unknown_episode)
            binding.poster.loadImage(imageUrl)

            binding.root.setClickDispatcher {
                listener?.onReleaseClick(id())
            }
        }
    }

    final override fun unbind(binding: ItemReleaseHistoryCompactBinding) {
        binding.root.apply {
            setOnClickListener(null)
            setOnLongClickListener(null)
        }
    }

    final override fun bindChanges(binding: ItemReleaseHistoryCompactBinding, other: EpoxyModel<*>) {
        // Payloads: 0 title, 1 date, 2 episode, 3 poster
        val changes = buildList {
            // This return sits inside the inline buildList lambda, so it leaves bindChanges
            // itself, and nothing is rebound when the previous model is of another type.
            if (other !is ReleaseHistoryCompactModel) return
            if (title != other.title) add(0)
            if (date != other.date) add(1)
            if (episode != other.episode) add(2)
            if (imageUrl != other.imageUrl) add(3)
        }

        if (changes.isNotEmpty())
            bindPayloads(binding, changes)
    }

    /**
     * Each index is checked on its own, so for example changes [1, 3] refresh only the time text
     * and the poster and leave the title and episode as they were.
     */
    final override fun bindPayloads(binding: ItemReleaseHistoryCompactBinding, changes: List<Any>) {
        binding.root.context.also { context ->
            if (changes.contains(0))
                binding.title.text = title
            if (changes.contains(1))
                binding.time.text = Time.getRelativeTime(context, date)
            if (changes.contains(2))
                binding.episode.text = if (!episode.isNullOrEmpty()) episode else context.getString(R.string.unknown_episode)
            if (changes.contains(3))
                binding.poster.loadImage(imageUrl)
        }
    }

    public final override fun getDefaultLayout(): Int = R.layout.item_release_history_compact
}
