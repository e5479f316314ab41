/*
 * Shows one entry in an episode-updates list: a message built from an HTML format string with the
 * episode name, voiceover and source title, plus a date line. bind fills both views. bindChanges
 * compares the four fields with the previously bound EpisodeUpdateModel and passes the changed
 * codes to bindPayloads, which redraws only the affected view.
 */
package com.lanvolix.anixartd.ui.model.main.episodes

import android.text.Html
import com.airbnb.epoxy.EpoxyModel
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemEpisodesUpdatesBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.time.Time

abstract class EpisodeUpdateModel(id: Int) :
    ViewBindingModel<ItemEpisodesUpdatesBinding>(id) {

    var updateTime: Long = 0
    var episodeName: String? = null
    var voiceover: String? = null
    var sourceTitle: String? = null

    final override fun bind(binding: ItemEpisodesUpdatesBinding): Unit = with(binding) {
        val context = root.context
        // A null or empty episode name becomes unknown_episode before it is placed into the
        // message.
        val name = episodeName.takeIf { !it.isNullOrEmpty() }
            ?: context.getString(R.string.unknown_episode)

        // The string is formatted first and then parsed as HTML, so any markup in the resource or
        // in the inserted values is rendered.
        message.text = Html.fromHtml(
            context.getString(R.string.format_message_episode_source, name, voiceover, sourceTitle)
        )
        // An updateTime of 0 counts as not set and shows label_time_not_specified instead of
        // passing 0 to Time.formatDate.
        SingleMapperAlt.text = if (updateTime != 0L)
            Time.formatDate(updateTime)
        else
            context.getString(R.string.label_time_not_specified)
    }

    final override fun unbind(binding: ItemEpisodesUpdatesBinding): Unit = with(binding) {
        root.apply {
            setOnClickListener(null)
            setOnLongClickListener(null)
        }
    }

    /**
     * The name is resolved once up front because NAME, VOICEOVER and SOURCE all rebuild the same
     * message from all three fields. If several of them change, the message is set more than once
     * with the same result.
     */
    final override fun bindPayloads(binding: ItemEpisodesUpdatesBinding, payloads: List<Any>): Unit = with(binding) {
        val context = root.context
        val name = episodeName.takeIf { !it.isNullOrEmpty() }
            ?: context.getString(R.string.unknown_episode)

        if (payloads.contains(NAME)) {
            message.text = Html.fromHtml(
                context.getString(R.string.format_message_episode_source, name, voiceover, sourceTitle)
            )
        }

        if (payloads.contains(VOICEOVER)) {
            message.text = Html.fromHtml(
                context.getString(R.string.format_message_episode_source, name, voiceover, sourceTitle)
            )
        }

        if (payloads.contains(SOURCE)) {
            message.text = Html.fromHtml(
                context.getString(R.string.format_message_episode_source, name, voiceover, sourceTitle)
            )
        }

        if (payloads.contains(TIME)) {
        SingleMapperAlt.text = if (updateTime != 0L)
            Time.formatDate(updateTime)
        else
            context.getString(R.string.label_time_not_specified)
        }
    }

    /**
     * If the voiceover and updateTime differ from the previous model, positions becomes [1, 3],
     * which rebuilds the message once and redraws the date. A previous model of another type, or
     * no differences at all, leaves the views as they are.
     */
    final override fun bindChanges(binding: ItemEpisodesUpdatesBinding, previouslyBoundModel: EpoxyModel<*>): Unit = with(binding) {
        val positions = arrayListOf<Int>()
        val model = previouslyBoundModel as? EpisodeUpdateModel

        if (model != null) {
            if (episodeName != model.episodeName) {
                positions.add(NAME)
            }
            if (voiceover != model.voiceover) {
                positions.add(VOICEOVER)
            }
            if (sourceTitle != model.sourceTitle) {
                positions.add(SOURCE)
            }
            if (updateTime != model.updateTime) {
                positions.add(TIME)
            }
            if (positions.isNotEmpty()) {
                bindPayloads(binding, positions)
            }
        }
    }

    final override val layoutId: Int
        get() = R.layout.item_episodes_updates

    /**
     * These codes belong to this model alone; TIME here is 3, not EpisodeModel's 1, so the two
     * sets must not be mixed.
     */
    companion object {
        const val NAME = 0
        const val VOICEOVER = 1
        const val SOURCE = 2
        const val TIME = 3
    }
}
