/*
 * Sets up an Epoxy carousel that lays its items out in a single left-to-right row and does not
 * take part in nested scrolling.
 */
package com.lanvolix.anixartd.ui.model

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.lanvolix.anixartd.utils.string.dpToPx

abstract class HorizontalCarousel(context: Context) : Carousel(context) {
    init {
        isNestedScrollingEnabled = false
    }

    public override fun createLayoutManager(): LinearLayoutManager =
        LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

    final override fun addItemDecoration(decor: RecyclerView.ItemDecoration) {
        // With clipping turned off, items are still drawn inside the 12dp side padding set next
        // while they scroll, and the top and bottom padding keep their current values.
        clipToPadding = false
        setPadding(context.dpToPx(12f), paddingTop, context.dpToPx(12f), paddingBottom)
        super.addItemDecoration(decor)
    }

}
