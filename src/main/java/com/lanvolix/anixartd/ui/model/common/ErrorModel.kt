/*
 * Epoxy model for an error row whose repeat button asks the Listener to retry.
 */
package com.lanvolix.anixartd.ui.model.common

import androidx.annotation.LayoutRes
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemErrorBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.ui.setDebouncedClickListener

abstract class ErrorModel(layoutRes: Int) : ViewBindingModel<ItemErrorBinding>(layoutRes) {
    @JvmField
    var listener: Listener? = null

    final override fun bind(binding: ItemErrorBinding) = binding.run {
        // The listener field is read at click time, so a listener set after binding still takes
        // effect, and a null listener makes the click do nothing.
        repeatButton.setDebouncedClickListener { listener?.onRetry() }
    }

    @LayoutRes
    final override fun getDefaultLayout(): Int = R.layout.item_error

    interface Listener {
        fun onRetry()
    }
}
