/*
 * Renders one type row of the episodes list from its Epoxy attributes, including a poster, episode
 * and view counts, a quality badge and a selected look with a pin. bind sets every view and
 * attaches click and long-click handlers that pass this model to the listener, and unbind detaches
 * both handlers. bindChanges compares this model with a previous TypeModel and collects a code for
 * each field that differs. bindPayloads then redraws only the views tied to those codes, repeating
 * bind's logic for each, so full and partial binds give the same result.
 */
package com.lanvolix.anixartd.ui.model.main.episodes

import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemTypeBinding
import com.lanvolix.anixartd.ui.controller.main.episodes.EpisodesUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.domain.moderation.Counters
import com.lanvolix.anixartd.utils.string.Plurals
import com.lanvolix.anixartd.utils.ui.QualityBadge
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.loadImage
import com.lanvolix.anixartd.utils.ui.resolveAttrColor
import com.lanvolix.anixartd.utils.ui.setVisible

@EpoxyModelClass
abstract class TypeModel(layoutRes: Int) : ViewBindingModel<ItemTypeBinding>(layoutRes) {

    @EpoxyAttribute
    @JvmField
    var itemId: Long = 0

    @EpoxyAttribute
    @JvmField
    var title: String? = null

    @EpoxyAttribute
    @JvmField
    var subtitle: String? = null

    @EpoxyAttribute
    @JvmField
    var posterUrl: String? = null

    @EpoxyAttribute
    @JvmField
    var episodesCount: Long = 0

    @EpoxyAttribute
    @JvmField
    var qualityType: Int = 0

    @EpoxyAttribute
    @JvmField
    var counterValue: Long = 0

    @EpoxyAttribute
    @JvmField
    var showIndicator: Boolean = false

    /**
     * Drives the row background, separator color and pin. It is separate from selectedId, which
     * only controls the new mark.
     */
    @EpoxyAttribute
    @JvmField
    var selected: Boolean = false

    /**
     * The new mark shows only when this equals itemId. With itemId 3, a selectedId of 3 shows it,
     * while null or 4 hides it.
     */
    @EpoxyAttribute
    @JvmField
    var selectedId: Long? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    @JvmField
    var listener: EpisodesUiController.Listener? = null

    override fun bind(binding: ItemTypeBinding): Unit = with(binding) {
        val context = root.context

        primaryText.text = title
        icon.loadImage(posterUrl, R.drawable.ic_type_placeholder, R.drawable.ic_type_placeholder)
        markSub.setVisible(showIndicator, false)

        // A null subtitle hides the secondary line, and a non-null one makes it visible again. The
        // else branch is needed because a recycled view may still be hidden from an earlier row.
        if (subtitle == null) secondaryText.hide()
        else {
            secondaryText.visibility = View.VISIBLE
            secondaryText.text = subtitle
        }

        // episodesCount is narrowed with toInt before the plural form is chosen, and
        // R.string.episodes_empty is passed to the helper as the fallback.
        episodesCountText.text = Plurals.getPluralStringOrDefault(context, episodesCount.toInt(), R.plurals.episodes, R.string.episodes_empty)
        viewCountText.text = Counters.formatCount(context, counterValue)
        // The view counter and its icon appear only when counterValue is above zero, so 0 hides
        // both and 1 shows them.
        viewCountText.setVisible(counterValue > 0, false)
        viewCountIcon.setVisible(counterValue > 0, false)
        markNew.setVisible(selectedId != null && itemId == selectedId, false)

        QualityBadge.setQuality(markQuality, qualityText, qualityType)

        // Both branches set the background and the separator, so a reused row that was once
        // selected does not keep the tertiary background.
        if (selected) {
            layout.setBackgroundColor(root.context.resolveAttrColor(R.attr.backgroundColorTertiary))
            separator.setBackgroundColor(root.resources.getColor(R.color.separator_alpha_15))
        } else {
            layout.background = null
            separator.setBackgroundColor(root.resources.getColor(R.color.separator_alpha_5))
        }
        pin.setVisible(selected, false)

        root.setOnClickListener { listener?.onTypeClicked(this@TypeModel) }
        // Returning true consumes the long press, so Android does not also deliver a normal click
        // to onTypeClicked.
        root.setOnLongClickListener {
            listener?.onTypeLongClicked(this@TypeModel)
            true
        }
    }

    /**
     * Removing both handlers keeps a recycled view from calling the listener with this stale
     * model.
     */
    override fun unbind(binding: ItemTypeBinding): Unit = with(binding) {
        root.setOnClickListener(null)
        root.setOnLongClickListener(null)
    }

    /**
     * A non-TypeModel argument, or one equal to this model in all nine compared fields, leads to
     * no view updates. itemId and listener are not compared.
     */
    override fun bindChanges(binding: ItemTypeBinding, change: EpoxyModel<*>): Unit = with(binding) {
        val changes = mutableListOf<Int>()
        (change as? TypeModel)?.let { model ->
            if (title != model.title) changes.add(TITLE_CHANGE)
            if (posterUrl != model.posterUrl) changes.add(POSTER_CHANGE)
            if (showIndicator != model.showIndicator) changes.add(INDICATOR_CHANGE)
            if (subtitle != model.subtitle) changes.add(SUBTITLE_CHANGE)
            if (episodesCount != model.episodesCount) changes.add(EPISODES_COUNT_CHANGE)
            if (counterValue != model.counterValue) changes.add(COUNTER_CHANGE)
            if (selected != model.selected) changes.add(SELECTED_CHANGE)
            if (selectedId != model.selectedId) changes.add(NEW_CHANGE)
            if (qualityType != model.qualityType) changes.add(QUALITY_CHANGE)
            if (changes.isNotEmpty()) bindPayloads(binding, changes)
        }
    }

    /**
     * Each code redraws its views independently, so the list may hold any mix of codes in any
     * order, and a duplicate code just repeats the same assignment.
     */
    override fun bindPayloads(binding: ItemTypeBinding, list: List<Any>): Unit = with(binding) {
        val context = root.context

        if (list.contains(TITLE_CHANGE)) primaryText.text = title
        if (list.contains(POSTER_CHANGE)) icon.loadImage(posterUrl, R.drawable.ic_type_placeholder, R.drawable.ic_type_placeholder)
        if (list.contains(INDICATOR_CHANGE)) markSub.setVisible(showIndicator, false)
        if (list.contains(SUBTITLE_CHANGE)) {
            if (subtitle == null) secondaryText.hide()
            else {
                secondaryText.visibility = View.VISIBLE
                secondaryText.text = subtitle
            }
        }
        if (list.contains(EPISODES_COUNT_CHANGE)) {
            episodesCountText.text = Plurals.getPluralStringOrDefault(context, episodesCount.toInt(), R.plurals.episodes, R.string.episodes_empty)
        }
        if (list.contains(COUNTER_CHANGE)) {
            viewCountText.text = Counters.formatCount(context, counterValue)
            viewCountText.setVisible(counterValue > 0, false)
            viewCountIcon.setVisible(counterValue > 0, false)
        }
        if (list.contains(NEW_CHANGE)) markNew.setVisible(selectedId != null && itemId == selectedId, false)
        if (list.contains(QUALITY_CHANGE)) QualityBadge.setQuality(markQuality, qualityText, qualityType)
        if (list.contains(SELECTED_CHANGE)) {
            if (selected) {
                layout.setBackgroundColor(root.context.resolveAttrColor(R.attr.backgroundColorTertiary))
                separator.setBackgroundColor(root.resources.getColor(R.color.separator_alpha_15))
            } else {
                layout.background = null
                separator.setBackgroundColor(root.resources.getColor(R.color.separator_alpha_5))
            }
            pin.setVisible(selected, false)
        }
    }

    public override fun getDefaultLayout(): Int = R.layout.item_type

    /**
     * These values only need to be unique within this set, because bindPayloads tests them with
     * list.contains.
     */
    private companion object {
        private const val TITLE_CHANGE = 0
        private const val POSTER_CHANGE = 1
        private const val INDICATOR_CHANGE = 2
        private const val SUBTITLE_CHANGE = 3
        private const val EPISODES_COUNT_CHANGE = 4
        private const val COUNTER_CHANGE = 5
        private const val SELECTED_CHANGE = 6
        private const val NEW_CHANGE = 7
        private const val QUALITY_CHANGE = 8
    }
}
