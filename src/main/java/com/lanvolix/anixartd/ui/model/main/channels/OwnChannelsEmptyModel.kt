/*
 * Epoxy row with a single showAll button whose tap calls onChannelsOwnAll on the listener, if one
 * is set.
 */
package com.lanvolix.anixartd.ui.model.main.channels

import com.lanvolix.anixartd.databinding.ItemOwnChannelsEmptyBinding
import com.lanvolix.anixartd.ui.controller.main.channels.OwnChannelsUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.ui.setClickListener

abstract class OwnChannelsEmptyModel(layoutId: Int) : ViewBindingModel<ItemOwnChannelsEmptyBinding>(layoutId) {
    override fun bind(view: ItemOwnChannelsEmptyBinding) {
        setClickListener({
            listener?.onChannelsOwnAll()
        }, view.showAll)
    }

    /**
     * Clears the click listener so a recycled view cannot call this model's listener.
     */
    override fun unbind(view: ItemOwnChannelsEmptyBinding) {
        view.showAll.setOnClickListener(null)
    }

    @JvmField
    var listener: OwnChannelsUiController.Listener? = null
}
