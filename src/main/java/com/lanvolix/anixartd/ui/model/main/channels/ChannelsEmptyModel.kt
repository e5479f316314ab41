/*
 * Epoxy row whose create button forwards taps to onCreateEmptyClicked on the listener.
 */
package com.lanvolix.anixartd.ui.model.main.channels

import com.lanvolix.anixartd.databinding.ItemChannelsEmptyBinding
import com.lanvolix.anixartd.ui.controller.main.channels.OwnChannelsUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.ui.setClickListener

abstract class ChannelsEmptyModel(layoutId: Int) : ViewBindingModel<ItemChannelsEmptyBinding>(layoutId) {
    override fun bind(view: ItemChannelsEmptyBinding) {
        // The listener is read at tap time, so while it is null the tap does nothing.
        setClickListener({
            listener?.onCreateEmptyClicked()
        }, view.createButton)
    }

    override fun unbind(view: ItemChannelsEmptyBinding) {
        // Clears the click listener so a recycled view cannot call this model's listener.
        view.createButton.setOnClickListener(null)
    }

    @JvmField
    var listener: OwnChannelsUiController.Listener? = null
}
