/*
 * Epoxy model for a compact empty state that shows the string messageResId in SingleMapperAlt; it
 * uses the layoutId passed to the constructor.
 */
package com.lanvolix.anixartd.ui.model.common

import androidx.annotation.StringRes
import com.lanvolix.anixartd.databinding.ItemEmptyCompactBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModel

abstract class EmptyCompactModel(layoutRes: Int) : ViewBindingModel<ItemEmptyCompactBinding>(layoutRes) {
    @StringRes
    var messageResId: Int = 0

    final override fun bind(binding: ItemEmptyCompactBinding): Unit = binding.run {
        val context = binding.root.context
        SingleMapperAlt.text = context.getString(messageResId)
    }
}
