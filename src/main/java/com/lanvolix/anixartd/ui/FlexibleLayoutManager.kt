/*
 * Builds the layout manager for an Epoxy-backed list: a vertical LinearLayoutManager, or a
 * GridLayoutManager, itself a LinearLayoutManager, whose column count comes from GridHelper.
 */
package com.lanvolix.anixartd.ui

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyController
import com.lanvolix.anixartd.utils.recyclerview.GridHelper

object FlexibleLayoutManager {

    fun createLayoutManager(
        context: Context,
        epoxyController: EpoxyController,
        verticalViewType: Int = 0,
        spanCount: Int
    ): LinearLayoutManager {
        // Type 1 is a grid, anything else a vertical list
        return if (verticalViewType != 1) {
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        } else {
            val columnCount = GridHelper(spanCount).getSpanCount(context)
            // Set before the lookup is attached so each model's span size is figured against the
            // same column count as the grid.
            epoxyController.setSpanCount(columnCount)
            GridLayoutManager(context, columnCount).apply {
                spanSizeLookup = epoxyController.spanSizeLookup
            }
        }
    }
}
