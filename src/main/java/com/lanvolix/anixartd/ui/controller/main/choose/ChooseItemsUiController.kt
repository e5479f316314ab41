/*
 * Renders a filterable choice list from an array of labels, marking rows whose original index is
 * in the selected set. Settings decide the row kind, with checkboxes for multi-choice and radio
 * buttons otherwise, plus the filter query and optional per-index subtitles. Filtering only hides
 * rows; each row keeps its original array index as its id and position, so selections stay tied to
 * the source item.
 */
package com.lanvolix.anixartd.ui.controller.main.choose

import com.airbnb.epoxy.Typed4EpoxyController
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.ui.model.common.CheckboxModel
import com.lanvolix.anixartd.ui.model.common.CheckboxModel_
import com.lanvolix.anixartd.ui.model.common.RadioButtonModel_

class ChooseItemsUiController :
    Typed4EpoxyController<Array<String>, Set<Int>, ChooseItemsUiController.Settings, ChooseItemsUiController.Listener>() {

    init {
        isDebugLoggingEnabled = false
    }

    /**
     * Display options; equal Settings give equal hash codes, which Epoxy's typed controllers use
     * to compare data between builds.
     */
    data class Settings(
        val query: String,
        val subtitles: List<String>?,
        val isMultiChoice: Boolean
    ) {
        // Hashed and printed in isMultiChoice, subtitles, query order
        override fun hashCode(): Int {
            var result = isMultiChoice.hashCode()
            result = result * 31 + (subtitles?.hashCode() ?: 0)
            return result * 31 + query.hashCode()
        }

        override fun toString(): String =
            "Settings(isMultiChoice=$isMultiChoice, subtitles=$subtitles, query=$query)"
    }

    public override fun buildModels(
        items: Array<String>,
        selectedPositions: Set<Int>,
        settings: Settings,
        listener: Listener
    ) {
        // Prefix match ignoring case: query "ab" keeps "Abc" but hides "cab"; an empty query shows
        // every item.
        items.forEachIndexed { index, text ->
            if (settings.query.isNotEmpty() && !text.startsWith(settings.query, ignoreCase = true)) {
                return@forEachIndexed
            }

            if (settings.isMultiChoice) {
                CheckboxModel_()
                    .id(index.toLong())
                    .text(text)
                    .position(index)
                    .checked(selectedPositions.contains(index))
                    .listener(listener)
                    .addTo(this)
            } else {
                // getOrNull gives a null subtitle when the list is null or shorter than the item
                // array.
                RadioButtonModel_(R.layout.item_radio_button)
                    .id(index.toLong())
                    .title(text)
                    .subtitle(settings.subtitles?.getOrNull(index))
                    .selectionIndex(index)
                    .checked(selectedPositions.contains(index))
                    .listener(listener)
                    .addTo(this)
            }
        }
    }

    interface Listener : CheckboxModel.Listener {
    }

}
