/*
 * Horizontal carousel for trending tags. When it creates its layout manager, it also adds spacing
 * decoration and a gravity snap helper. It then returns the parent's layout manager unchanged.
 */
package com.lanvolix.anixartd.ui.model.main.articles.tags

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvolix.anixartd.ui.model.HorizontalCarousel
import com.lanvolix.anixartd.utils.recyclerview.decoration.Decoration
import com.lanvolix.anixartd.utils.recyclerview.snap.GravitySnapHelper
import com.lanvolix.anixartd.utils.ui.Views

class TrendingTagsCarousel(context: Context) :
    HorizontalCarousel(context) {

    /**
     * Each call adds one more item decoration and attaches another snap helper. The spacing values
     * pass through Views.dip: 4 for the first item, 16 for the last and 0 for the sides.
     */
    override fun createLayoutManager(): LinearLayoutManager {
        val builder = Decoration.Builder(context)
        builder.layoutMode = 1
        builder.firstSpacing = Views.dip(context, 4f)
        builder.lastSpacing = Views.dip(context, 16f)
        builder.sideSpacing = Views.dip(context, 0f)
        addItemDecoration(builder.ItemDecoration())

        GravitySnapHelper().attachToRecyclerView(this)

        return super.createLayoutManager()
    }

}
