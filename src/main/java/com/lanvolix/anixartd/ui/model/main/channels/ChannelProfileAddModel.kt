/*
 * Binds a single add row: its text comes from the titleRes string resource, and a tap on the
 * layout calls the optional Listener's onAddClick. unbind removes that tap handler.
 */
package com.lanvolix.anixartd.ui.model.main.channels

import com.lanvolix.anixartd.databinding.ItemChannelProfileAddBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.ui.onClick

abstract class ChannelProfileAddModel(layoutRes: Int) : ViewBindingModel<ItemChannelProfileAddBinding>(layoutRes) {

    /**
     * Must hold a string resource id before bind, which passes it straight to setText.
     */
    @JvmField
    var titleRes: Int = 0
    @JvmField
    var listener: Listener? = null

    override fun bind(binding: ItemChannelProfileAddBinding) {
        binding.addText.setText(titleRes)
        binding.addLayout.onClick { listener?.onAddClick() }
    }

    override fun unbind(binding: ItemChannelProfileAddBinding) {
        binding.addLayout.setOnClickListener(null)
    }

    interface Listener {
        fun onAddClick()
    }
}
