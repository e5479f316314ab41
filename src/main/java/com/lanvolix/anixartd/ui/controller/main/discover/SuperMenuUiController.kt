/*
 * Builds the menu as a two-column grid of tiles, one per item keyed by its id, giving outer
 * corners radius 16 and inner ones 4. Index parity picks the column, index / 2 the row.
 */
package com.lanvolix.anixartd.ui.controller.main.discover

import com.airbnb.epoxy.Typed2EpoxyController
import com.lanvolix.anixartd.database.entity.SuperMenu
import com.lanvolix.anixartd.ui.model.main.discover.SuperMenuModel
import com.lanvolix.anixartd.ui.model.main.discover.SuperMenuModel_

class SuperMenuUiController : Typed2EpoxyController<List<SuperMenu>, SuperMenuUiController.Listener>() {
    init {
        setDebugLoggingEnabled(false)
    }

    public override fun buildModels(releases: List<SuperMenu>, listener: Listener) {
        releases.forEachIndexed { index, item ->

            val line = index % 2
            val row = index / 2
            val first = row == 0
            val left = line == 0
            val right = line == 1
            val last = index == releases.size - 1
            // True only while index + 2 is still in the list, meaning a tile exists below in the
            // same column.
            val middle = index + 2 < releases.size
            // A last tile at an even index stands alone in its row and takes right-edge corners
            // too.
            val rightLast = right || last

            // Outer corners of the two-column grid get the larger radius
            val topLeft = if(first && left) 16f else 4f
            // With four items, index 0 rounds top left, 1 top right, 2 bottom left and 3 bottom
            // right; the rest stay at 4.
            val topRight = if(first && rightLast) 16f else 4f
            val bottomLeft = if(!middle && left) 16f else 4f
            val bottomRight = if(!middle && rightLast) 16f else 4f
            val model = SuperMenuModel_()
                .id(item.id)
                .timestamp(item.id)
                .title(item.title)
                .textColorRes(item.color)
                .backgroundColorRes(item.backgroundColor)
                .iconRes(item.icon)
                .showBadge(item.newDot)
                .cornerRadiusTopLeft(topLeft)
                .cornerRadiusTopRight(topRight)
                .cornerRadiusBottomLeft(bottomLeft)
                .cornerRadiusBottomRight(bottomRight)
                .listener(listener)
            add(model)
        }
    }

    fun isEmpty(): Boolean {
        return adapter.itemCount == 0
    }

    @SuppressWarnings("WeakerAccess")
    interface Listener : SuperMenuModel.Listener
}
