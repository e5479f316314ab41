/*
 * Epoxy model for an empty state with a title string and an optional description string.
 */
package com.lanvolix.anixartd.ui.model.common

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemEmptyBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModel

abstract class EmptyModel(layoutRes: Int) : ViewBindingModel<ItemEmptyBinding>(layoutRes) {
    @StringRes
    var titleResId: Int = 0

    @StringRes
    var descriptionResId: Int? = null

    final override fun bind(binding: ItemEmptyBinding): Unit = binding.run {
        val context = binding.root.context
        SingleMapperAlt.setText(context.getString(titleResId))
        // With no descriptionResId, suggestion is left as it is, which on a reused view can be the
        // text from an earlier bind.
        descriptionResId?.let {
            suggestion.setText(context.getString(it))
        }
    }

    @LayoutRes
    final override fun getDefaultLayout(): Int = R.layout.item_empty
}
