/*
 * Epoxy model for the item_custom_filter_empty layout, whose button forwards a tap to the
 * listener's onHideHint; the listener is an Epoxy attribute set by the building controller.
 */
package com.lanvolix.anixartd.ui.model.main.home

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemCustomFilterEmptyBinding
import com.lanvolix.anixartd.ui.controller.main.home.CustomFilterTabUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.ui.setSafeClickListener

@EpoxyModelClass
abstract class CustomFilterEmptyModel(layoutRes: Int) : ViewBindingModel<ItemCustomFilterEmptyBinding>(layoutRes) {

    @EpoxyAttribute
    @JvmField
    var listener: CustomFilterTabUiController.Listener? = null

    override fun getDefaultLayout(): Int {
        return R.layout.item_custom_filter_empty
    }

    override fun bind(binding: ItemCustomFilterEmptyBinding) {
        // The listener is read when the tap happens, so with a null listener the tap does nothing.
        binding.button.setSafeClickListener { listener?.onHideHint() }
    }
}
