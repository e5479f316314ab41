/*
 * Binds one schedule row with a title, an episode-count line and a poster, and reports row clicks
 * to the listener with the model's id(). A full bind sets everything. bindChanges compares against
 * the previous ScheduleModel and passes codes 0 to 3 (title, released count, total count, poster)
 * to bindPayloads, which redraws only those parts. bindEpisodeCount chooses the episode text from
 * which counts are known and is shared by both paths.
 */
package com.lanvolix.anixartd.ui.model.main.schedule

import android.view.View
import androidx.annotation.LayoutRes
import com.airbnb.epoxy.EpoxyModel
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemScheduleBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.ui.model.common.ReleaseModel
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.loadImage
import com.lanvolix.anixartd.utils.ui.setDebouncedClickListener

abstract class ScheduleModel(
    @LayoutRes layoutId: Int
) : ViewBindingModel<ItemScheduleBinding>(layoutId) {
    var title: String? = null
    var episodesReleased: Int? = null
    var episodesTotal: Int? = null
    var posterUrl: String? = null
    var listener: Listener? = null

    override fun bind(binding: ItemScheduleBinding) {
        val rootView = binding.root
        val context = rootView.context

        // A null or empty title shows the unnamed string.
        if (title.isNullOrEmpty()) binding.title.text = context.getString(R.string.unnamed)
        else binding.title.text = title

        bindEpisodeCount(binding)

        binding.poster.loadImage(posterUrl)

        rootView.setDebouncedClickListener {
            // The Epoxy model id() is what the listener receives as releaseId.
            listener?.onRelease(id())
        }
    }

    override fun unbind(binding: ItemScheduleBinding) {
        binding.root.setOnClickListener(null)
    }

    /**
     * If no compared field changed, bindPayloads is skipped and the row keeps its current views.
     */
    override fun bindChanges(binding: ItemScheduleBinding, previouslyBoundModel: EpoxyModel<*>) {
        val diff = mutableListOf<Any>()

        if (previouslyBoundModel is ScheduleModel) {
            if (title != previouslyBoundModel.title) diff += 0
            if (episodesReleased != previouslyBoundModel.episodesReleased) diff += 1
            if (episodesTotal != previouslyBoundModel.episodesTotal) diff += 2
            if (posterUrl != previouslyBoundModel.posterUrl) diff += 3

            if (diff.isNotEmpty()) {
                bindPayloads(binding, diff)
            }
        }
    }

    override fun bindPayloads(binding: ItemScheduleBinding, diff: List<Any>) {
        val context = binding.root.context

        if (diff.contains(0)) {
            if (title.isNullOrEmpty()) binding.title.text = context.getString(R.string.unnamed)
            else binding.title.text = title
        }
        // The episode text depends on both counts, so a change to either one re-runs the whole
        // episode-count binding.
        if (diff.contains(1) || diff.contains(2)) {
            bindEpisodeCount(binding)
        }
        if (diff.contains(3)) {
            binding.poster.loadImage(posterUrl)
        }
    }

    fun bindEpisodeCount(binding: ItemScheduleBinding) {
        val rootView = binding.root
        val episodes = binding.episodes
        val context = rootView.context

        // Worked cases: 12 and 12 uses the total format with 12; 5 and 12 uses the "of" format
        // with 5 and 12; 5 and null uses the of-unknown format; null and 12 uses the unknown-of
        // format; if both are null, the line is hidden.
        if (episodesReleased != null && episodesTotal != null && episodesReleased == episodesTotal) {
            episodes.text =
                context.getString(R.string.format_episodes_total, episodesTotal)
            episodes.visibility = View.VISIBLE
        } else if (episodesReleased != null && episodesTotal != null) {
            episodes.text =
                context.getString(R.string.format_episodes_of, episodesReleased, episodesTotal)
            episodes.visibility = View.VISIBLE
        } else if (episodesReleased != null && episodesTotal == null) {
            episodes.text =
                context.getString(R.string.format_episodes_of_unknown, episodesReleased)
            episodes.visibility = View.VISIBLE
        } else if (episodesReleased == null && episodesTotal != null) {
            episodes.text =
                context.getString(R.string.format_episodes_unknown_of, episodesTotal)
            episodes.visibility = View.VISIBLE
        } else {
            episodes.hide()
        }
    }

    override fun getDefaultLayout() = R.layout.item_schedule

    /**
     * Receives the clicked row's model id.
     */
    interface Listener {
        fun onRelease(releaseId: Long)
    }
}
