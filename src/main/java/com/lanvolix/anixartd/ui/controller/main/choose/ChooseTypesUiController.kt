/*
 * Builds a searchable checkbox list of types split into titled groups. Each group's items are
 * filtered by a case-insensitive name prefix, and a group with no matching items adds neither a
 * header nor rows. Checked state comes from whether an item's id is in the selected id set. When
 * no group contributes any row, a single "nothing found" placeholder is added instead.
 */
package com.lanvolix.anixartd.ui.controller.main.choose

import com.airbnb.epoxy.Typed4EpoxyController
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.ui.model.common.CategoryHeaderModel_
import com.lanvolix.anixartd.ui.model.common.CheckboxModel
import com.lanvolix.anixartd.ui.model.common.CheckboxModel_
import com.lanvolix.anixartd.ui.model.common.EmptyCompactModel_

class ChooseTypesUiController :
    Typed4EpoxyController<List<ChooseTypesUiController.Group>, Set<Long>, String, ChooseTypesUiController.Listener>() {

    init {
        isDebugLoggingEnabled = false
    }

    /**
     * One selectable type; position is its value sent through the checkbox, id is used for
     * selection and row identity.
     */
    data class Item(
        val position: Int,
        val id: Long,
        val name: String
    ) {
        // Hashed and printed in id, name, position order
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = result * 31 + name.hashCode()
            // position is an Int already, so it is added directly without a hashCode call.
            return result * 31 + position
        }

        override fun toString(): String =
            "Item(id=$id, name=$name, position=$position)"
    }

    data class Group(
        val key: String,
        val title: String?,
        val items: List<Item>
    )

    public override fun buildModels(
        groups: List<Group>,
        selectedTypeIds: Set<Long>,
        query: String,
        listener: Listener
    ) {
        /**
         * Stays true unless at least one group has a visible item; it also stays true when groups
         * is empty.
         */
        var shouldShowNothingFound = true

        groups.forEach { group ->
            val groupQuery = query.isNotEmpty()

            val visibleFilters = if (!groupQuery) group.items
            else group.items.filter {
                it.name.startsWith(query, ignoreCase = true)
            }

            // Skipping here keeps a header from appearing above an empty group.
            if (visibleFilters.isEmpty()) return@forEach

            shouldShowNothingFound = false

            // Groups with a null title show their items without a header row.
            group.title?.let {
                CategoryHeaderModel_()
                    .id("header_${group.key}")
                    .apply { text = it }
                    .addTo(this)
            }

            visibleFilters.forEach { item ->
                CheckboxModel_()
                    .id("type_${item.id}")
                    .text(item.name)
                    .position(item.position)
                    .checked(selectedTypeIds.contains(item.id))
                    .listener(listener)

                    .addTo(this)
            }
        }

        /**
         * Shown when every group was filtered to nothing, for example query "zz" with no name
         * starting with it.
         */
        if (shouldShowNothingFound) {
            EmptyCompactModel_()
                .id("empty")
                .titleRes(R.string.text_nothing_found)
                .addTo(this)
        }
    }

    interface Listener : CheckboxModel.Listener {
    }

}
