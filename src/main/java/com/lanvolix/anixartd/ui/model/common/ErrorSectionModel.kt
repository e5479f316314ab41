/*
 * Epoxy model for a section-level error that puts the string messageResId into textView; the
 * layout is fixed to item_error_section.
 */
package com.lanvolix.anixartd.ui.model.common

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemErrorSectionBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModel

abstract class ErrorSectionModel(layoutRes: Int) : ViewBindingModel<ItemErrorSectionBinding>(layoutRes) {
    @StringRes
    @JvmField
    var messageResId: Int = 0

    final override fun bind(binding: ItemErrorSectionBinding) = binding.run {
        val context = binding.root.context
        // The string is resolved from the root view's context, so it follows that context's locale
        // and configuration.
        textView.setText(context.getString(messageResId))
    }

    @LayoutRes
    final override fun getDefaultLayout(): Int = R.layout.item_error_section
}
