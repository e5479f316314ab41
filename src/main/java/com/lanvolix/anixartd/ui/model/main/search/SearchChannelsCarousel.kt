/*
 * While creating its layout manager, builds a horizontal item decoration, adds it, and attaches a
 * GravitySnapHelper. It then returns the layout manager that HorizontalCarousel would create.
 */
package com.lanvolix.anixartd.ui.model.main.search

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

import com.lanvolix.anixartd.ui.model.HorizontalCarousel
import com.lanvolix.anixartd.utils.recyclerview.decoration.Decoration
import com.lanvolix.anixartd.utils.recyclerview.snap.GravitySnapHelper
import com.lanvolix.anixartd.utils.ui.Views

class SearchChannelsCarousel(context: Context) : HorizontalCarousel(context) {
    override fun createLayoutManager(): LinearLayoutManager {
        val builder = Decoration.Builder(context)
        // Horizontal mode: 4dp between items, 16dp at the first and last edge.
        builder.layoutMode = 1
        // Spacings are given in dp and converted with dpToPx, so the gaps scale with screen
        // density.
        builder.sideSpacing = Views.dpToPx(context, 4f)
        builder.firstSpacing = Views.dpToPx(context, 16f)
        builder.lastSpacing = Views.dpToPx(context, 16f)
        addItemDecoration(builder.ItemDecoration())
        GravitySnapHelper().attachToRecyclerView(this)
        return super.createLayoutManager()
    }
}
