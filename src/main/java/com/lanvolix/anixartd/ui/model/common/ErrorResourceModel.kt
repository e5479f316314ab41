/*
 * Epoxy model for an error row that shows the string resource messageResId in errorText, with the
 * item_error_resource layout fixed.
 */
package com.lanvolix.anixartd.ui.model.common

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemErrorResourceBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModel

abstract class ErrorResourceModel(layoutRes: Int) : ViewBindingModel<ItemErrorResourceBinding>(layoutRes) {
    @StringRes
    @JvmField
    var messageResId: Int = 0

    final override fun bind(binding: ItemErrorResourceBinding) = binding.run {
        val context = binding.root.context
        // messageResId must be set to a string resource before binding, since getString cannot
        // resolve the default value 0.
        errorText.setText(context.getString(messageResId))
    }

    @LayoutRes
    final override fun getDefaultLayout(): Int = R.layout.item_error_resource
}
