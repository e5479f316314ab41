/*
 * Epoxy item that shows one message from a string resource; messageRes must hold a real resource
 * id before bind, since 0 is never one.
 */
package com.lanvolix.anixartd.ui.model.main.profile.vote

import com.lanvolix.anixartd.databinding.ItemEmptyCenterTopBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModel

abstract class EmptyModel(layoutRes: Int) : ViewBindingModel<ItemEmptyCenterTopBinding>(
    layoutRes
) {

    @JvmField var messageRes: Int = 0

    override fun bind(binding: ItemEmptyCenterTopBinding) {
        val context = binding.root.context
        binding.messageText.text = context.getString(messageRes)
    }

}
