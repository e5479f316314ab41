/*
 * Epoxy model for the large custom-filter hint. A tap on the whole card or its button calls
 * onGoToFilterActivity, and the close control calls onHideHint.
 */
package com.lanvolix.anixartd.ui.model.main.home

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemCustomFilterHintBigBinding
import com.lanvolix.anixartd.ui.controller.main.home.CustomFilterTabUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModel

@EpoxyModelClass
abstract class CustomFilterHintBigModel(layoutRes: Int) : ViewBindingModel<ItemCustomFilterHintBigBinding>(layoutRes) {

    @EpoxyAttribute
    @JvmField
    var listener: CustomFilterTabUiController.Listener? = null

    override fun getDefaultLayout(): Int {
        return R.layout.item_custom_filter_hint_big
    }

    /**
     * Each handler reads listener when tapped, so a null listener turns every tap into a no-op;
     * the close handler is separate from the root's, so it hides the hint instead.
     */
    override fun bind(binding: ItemCustomFilterHintBigBinding) {
        binding.rootLayout.setOnClickListener {
            listener?.onGoToFilterActivity()
        }
        binding.button.setOnClickListener {
            listener?.onGoToFilterActivity()
        }
        binding.close.setOnClickListener {
            listener?.onHideHint()
        }
    }
}
