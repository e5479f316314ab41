/*
 * Wraps the given Epoxy models into one column laid out from layoutRes. The child models supply
 * all the content.
 */
package com.lanvolix.anixartd.ui.model.main.articles.tags

import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyModel
import com.lanvolix.anixartd.databinding.ItemTrendingTagsColumnBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModelGroup

class TrendingTagsColumnModelGroup(
    @LayoutRes layoutRes: Int,
    models: MutableList<out EpoxyModel<*>>
) : ViewBindingModelGroup<ItemTrendingTagsColumnBinding>(layoutRes, models) {

    /**
     * Only casts the binding, so the column view itself gets no data of its own.
     */
    override fun bind(viewBinding: ItemTrendingTagsColumnBinding) {
        val binding = viewBinding as ItemTrendingTagsColumnBinding
    }
}
