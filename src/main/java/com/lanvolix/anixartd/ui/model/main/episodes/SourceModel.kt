/*
 * Renders one source row of the episodes list as an Epoxy model over ItemSourceBinding. bind fills
 * every view from the attributes and routes a row click to the listener, and unbind removes that
 * click handler. When bindChanges gets a previous model, it compares that model's fields with this
 * one's and passes only the codes of the fields that differ to bindPayloads. bindPayloads then
 * redraws just those views, using the same rules as bind.
 */
package com.lanvolix.anixartd.ui.model.main.episodes

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemSourceBinding
import com.lanvolix.anixartd.ui.controller.main.episodes.EpisodesUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.ui.QualityBadge
import com.lanvolix.anixartd.utils.ui.setVisible

import unnamed.TextFormatter

@EpoxyModelClass
abstract class SourceModel(layoutRes: Int) : ViewBindingModel<ItemSourceBinding>(layoutRes) {

    @EpoxyAttribute
    @JvmField
    var itemId: Long = 0

    @EpoxyAttribute
    @JvmField
    var title: String? = null

    @EpoxyAttribute
    @JvmField
    var qualityType: Int = 0

    @EpoxyAttribute
    @JvmField
    var episodesCount: Long = 0

    /**
     * Compared with itemId to decide the new mark. The mark shows only when the two are equal,
     * e.g. itemId 7 and selectedId 7, and stays hidden while selectedId is null.
     */
    @EpoxyAttribute
    @JvmField
    var selectedId: Long? = null

    /**
     * DoNotHash keeps this listener out of the generated hashCode, so a fresh listener instance
     * alone does not make Epoxy treat the row as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    @JvmField
    var listener: EpisodesUiController.Listener? = null

    override fun bind(binding: ItemSourceBinding): Unit = with(binding) {
        val context = root.context

        primaryText.text = title
        newMark.setVisible(selectedId != null && itemId == selectedId, false)

        QualityBadge.setQuality(qualityMark, qualityText, qualityType)

        TextFormatter.setFormattedText(arrayOf<Any>(episodesCount), 1, context.getString(R.string.episodes_count_shorten), episodesCountText)
        // A count of zero hides both the count text and the dot, while any positive count shows
        // them.
        episodesCountText.setVisible(episodesCount > 0, false)
        dot.setVisible(episodesCount > 0, false)

        root.setOnClickListener { listener?.onSourceClicked(this@SourceModel) }
    }

    /**
     * Only the row click is cleared. The other views keep their content until the next bind
     * overwrites them.
     */
    override fun unbind(binding: ItemSourceBinding): Unit = with(binding) {
        root.setOnClickListener(null)
    }

    /**
     * Only a SourceModel argument is diffed. Any other model type leaves the views untouched, as
     * does a SourceModel whose four compared fields all match this one's.
     */
    override fun bindChanges(binding: ItemSourceBinding, change: EpoxyModel<*>): Unit = with(binding) {
        val changes = mutableListOf<Int>()
        (change as? SourceModel)?.let { model ->
            if (title != model.title) changes.add(TITLE_CHANGE)
            if (episodesCount != model.episodesCount) changes.add(EPISODES_COUNT_CHANGE)
            if (selectedId != model.selectedId) changes.add(NEW_CHANGE)
            if (qualityType != model.qualityType) changes.add(QUALITY_CHANGE)
            if (changes.isNotEmpty()) bindPayloads(binding, changes)
        }
    }

    override fun bindPayloads(binding: ItemSourceBinding, list: List<Any>): Unit = with(binding) {
        val context = root.context

        if (list.contains(TITLE_CHANGE)) primaryText.text = title
        if (list.contains(EPISODES_COUNT_CHANGE)) {
            TextFormatter.setFormattedText(arrayOf<Any>(episodesCount), 1, context.getString(R.string.episodes_count_shorten), episodesCountText)
            episodesCountText.setVisible(episodesCount > 0, false)
            dot.setVisible(episodesCount > 0, false)
        }
        if (list.contains(NEW_CHANGE)) newMark.setVisible(selectedId != null && itemId == selectedId, false)
        if (list.contains(QUALITY_CHANGE)) QualityBadge.setQuality(qualityMark, qualityText, qualityType)
    }

    public override fun getDefaultLayout(): Int = R.layout.item_source

    /**
     * These values only need to differ from each other, because bindPayloads matches them with
     * list.contains.
     */
    private companion object {
        private const val TITLE_CHANGE = 0
        private const val EPISODES_COUNT_CHANGE = 1
        private const val NEW_CHANGE = 2
        private const val QUALITY_CHANGE = 3
    }
}
