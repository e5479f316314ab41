/*
 * Lays menu items out as tiles of a two-column grid and rounds corners so the grid as a whole has
 * rounded outer corners. Even indexes sit left, odd ones right, and each pair forms a row; outer
 * corners get radius 16, inner ones 4.
 */
package com.lanvolix.anixartd.ui.controller.main.discover

import com.airbnb.epoxy.Typed2EpoxyController
import com.lanvolix.anixartd.database.entity.SuperMenu
import com.lanvolix.anixartd.ui.model.main.discover.SuperMenuModel
import com.lanvolix.anixartd.ui.model.main.discover.SuperMenuModel_

class SocialSuperMenuUiController : Typed2EpoxyController<List<SuperMenu>, SocialSuperMenuUiController.Listener>() {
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
            // middle is true when a tile sits directly below, two indexes on; tiles without one
            // form the bottom edge.
            val middle = index + 2 < releases.size
            // The last tile of an odd-sized list has no right neighbour, so it also counts as a
            // right edge.
            val rightLast = right || last

            // Outer corners of the two-column grid get the larger radius
            val topLeft = if(first && left) 16f else 4f
            val topRight = if(first && rightLast) 16f else 4f
            // With five items, index 3 gets 16 at bottom right because index 5 does not exist, and
            // index 4 gets 16 on both bottom corners; a single item gets 16 on all four.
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
