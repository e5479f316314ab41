/*
 * Epoxy model for a category header that writes text into the categoryHeader view; a null text is
 * passed straight to the view.
 */
package com.lanvolix.anixartd.ui.model.common

import androidx.annotation.LayoutRes
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemCategoryHeaderBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModel

abstract class CategoryHeaderModel(layoutRes: Int) : ViewBindingModel<ItemCategoryHeaderBinding>(layoutRes) {
    var text: String? = null

    final override fun bind(binding: ItemCategoryHeaderBinding) = binding.run {
        categoryHeader.text = text
    }

    /**
     * Replaces the base's layoutId with a fixed layout.
     */
    @LayoutRes
    final override fun getDefaultLayout(): Int = R.layout.item_category_header
}
