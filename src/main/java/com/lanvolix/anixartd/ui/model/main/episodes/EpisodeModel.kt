package com.lanvolix.anixartd.ui.model.main.episodes

import androidx.appcompat.widget.PopupMenu
import com.airbnb.epoxy.EpoxyModel
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemEpisodeBinding
import com.lanvolix.anixartd.ui.controller.main.episodes.EpisodesUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.time.Time
import com.lanvolix.anixartd.utils.ui.QualityBadge
import com.lanvolix.anixartd.utils.ui.setOnClickAction
import com.lanvolix.anixartd.utils.ui.setVisible
import unnamed.EpisodeLongClickListener
import unnamed.EpisodeMenuAction
import unnamed.EpisodeMenuClickListener

/**
 * Epoxy row for one episode. bind draws every field, while bindPayloads redraws only the fields
 * that differ from the previously bound model.
 */
abstract class EpisodeModel(id: Int) :
    ViewBindingModel<ItemEpisodeBinding>(id) {

    /**
     * Kept so the popup can be dismissed on rebind and unbind. It is rebuilt on each bind because
     * its first item's label depends on isWatched.
     */
    @JvmField var optionsMenu: PopupMenu? = null
    @JvmField var listener: EpisodesUiController.Listener? = null

    var episodeName: String? = null
    @JvmField var episodeNumber: Int = 0
    var isDownloadable: Boolean = false
    /**
     * -1 means fully watched. A value of 1000 ms or less hides the watching-time label.
     */
    var watchingTimeMs: Long = 0
    var hasSubtitle: Boolean = false
    @JvmField var isWatched: Boolean = false
    var quality: Int = 0
    var sourceName: String? = null

    // The number passed to each callback selects which action it runs.
    final override fun bind(binding: ItemEpisodeBinding): Unit = with(binding) {
        val root = binding.root
        val fixMenuAnchor = more
        val context = root.context

        // Dismiss before replacing, so an open popup does not stay on screen showing labels from
        // the old state.
        optionsMenu?.dismiss()
        optionsMenu = PopupMenu(
            context,
            fixMenuAnchor,
            0,
            R.attr.popupMenuStyle,
            R.style.CustomPopupMenuStyle,
        ).apply {
            menu.apply {
                // The first item toggles the watched mark, so its text has to follow isWatched.
                if (!isWatched)
                    add(context.getString(R.string.watch_mark_add))
                else
                    add(context.getString(R.string.watch_mark_remove))
                add(context.getString(R.string.report))
            }
            setOnMenuItemClickListener(
                EpisodeMenuClickListener(context, this@EpisodeModel, 1)
            )
        }

        setOnClickAction(EpisodeMenuAction(this@EpisodeModel, 1), SingleMapperAlt)
        SingleMapperAlt.setVisible(isDownloadable, false)

        setOnClickAction(EpisodeMenuAction(this@EpisodeModel, 2), fixMenuAnchor)

        primaryText.text = episodeName.takeIf { !it.isNullOrEmpty() }
            ?: context.getString(R.string.unknown_episode)

        secondaryText.apply {
            // Example: 95000 ms becomes formatTimer(95). The integer division drops the leftover
            // milliseconds.
            text = if (watchingTimeMs == -1L) {
                context.getString(R.string.watching_time_full)
            } else {
                context.getString(R.string.watching_time)
                    .format(Time.formatTimer(watchingTimeMs / 1000))
            }
            // Shown only for -1 (full) or more than one second. Values from 0 to 1000 stay hidden.
            setVisible(watchingTimeMs == -1L || watchingTimeMs > 1000L, false)
        }

        filler.setVisible(hasSubtitle, false)
        QualityBadge.setQuality(markQuality, qualityText, quality)

        watchedLayout.setVisible(isWatched, false)

        root.setOnLongClickListener(EpisodeLongClickListener(this@EpisodeModel, 1))
        setOnClickAction(EpisodeMenuAction(this@EpisodeModel, 3), root)
    }

    /**
     * Dismiss the popup so it does not outlive the recycled view.
     */
    final override fun unbind(binding: ItemEpisodeBinding): Unit = with(binding) {
        optionsMenu?.dismiss()
        more.setOnClickListener(null)
        SingleMapperAlt.setOnClickListener(null)
        root.setOnClickListener(null)
    }

    final override fun bindPayloads(binding: ItemEpisodeBinding, payloads: List<Any>): Unit = with(binding) {
        val fixMenuAnchor = more
        val root = binding.root
        val context = root.context

        // Each key is checked on its own, so one call can redraw several parts.
        if (payloads.contains(TITLE)) {
            primaryText.text = episodeName.takeIf { !it.isNullOrEmpty() }
                ?: context.getString(R.string.unknown_episode)
        }

        if (payloads.contains(TIME)) {
            secondaryText.apply {
                text = if (watchingTimeMs == -1L) {
                    context.getString(R.string.watching_time_full)
                } else {
                    context.getString(R.string.watching_time)
                        .format(Time.formatTimer(watchingTimeMs / 1000))
                }
                setVisible(watchingTimeMs == -1L || watchingTimeMs > 1000L, false)
            }
        }

        if (payloads.contains(SUBTITLE)) {
            filler.setVisible(hasSubtitle, false)
        }

        // The menu labels depend on isWatched, so a STATE change rebuilds the menu and rebinds its
        // callbacks along with the watched icon.
        if (payloads.contains(STATE)) {
            optionsMenu?.dismiss()
            optionsMenu = PopupMenu(
                context,
                fixMenuAnchor,
                0,
                R.attr.popupMenuStyle,
                R.style.CustomPopupMenuStyle,
            ).apply {
                menu.apply {
                    if (!isWatched)
                        add(context.getString(R.string.watch_mark_add))
                    else
                        add(context.getString(R.string.watch_mark_remove))
                    add(context.getString(R.string.report))
                }
                setOnMenuItemClickListener(
                    EpisodeMenuClickListener(context, this@EpisodeModel, 0)
                )
            }

            setOnClickAction(EpisodeMenuAction(this@EpisodeModel, 0), fixMenuAnchor)
            root.setOnLongClickListener(EpisodeLongClickListener(this@EpisodeModel, 0))

            watchedLayout.setVisible(isWatched, false)
        }

        if (payloads.contains(DOWNLOADABLE)) {
            SingleMapperAlt.setVisible(isDownloadable, false)
        }

        if (payloads.contains(QUALITY)) {
            QualityBadge.setQuality(markQuality, qualityText, quality)
        }
    }

    /**
     * The changed keys are passed to bindChanges. If the previous model is not an EpisodeModel, or
     * nothing differs, nothing is redrawn here.
     */
    final override fun bindChanges(binding: ItemEpisodeBinding, previouslyBoundModel: EpoxyModel<*>): Unit = with(binding) {
        val positions = arrayListOf<Int>()
        val model = previouslyBoundModel as? EpisodeModel

        if (model != null) {
            if (episodeName != model.episodeName) {
                positions.add(TITLE)
            }
            if (watchingTimeMs != model.watchingTimeMs) {
                positions.add(TIME)
            }
            if (hasSubtitle != model.hasSubtitle) {
                positions.add(SUBTITLE)
            }
            if (isWatched != model.isWatched) {
                positions.add(STATE)
            }
            if (isDownloadable != model.isDownloadable) {
                positions.add(DOWNLOADABLE)
            }
            if (quality != model.quality) {
                positions.add(QUALITY)
            }

            if (positions.isNotEmpty()) {
                bindPayloads(binding, positions)
            }
        }
    }

    final override val layoutId: Int
        get() = R.layout.item_episode

    /**
     * Payload keys. Each one matches exactly one block in bindChanges and must stay unique.
     */
    companion object {
        const val TITLE = 0
        const val TIME = 1
        const val SUBTITLE = 2
        const val STATE = 3
        const val DOWNLOADABLE = 4
        const val QUALITY = 5
    }
}
