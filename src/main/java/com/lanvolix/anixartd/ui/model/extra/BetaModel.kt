/*
 * Epoxy model for a beta card drawn from item_beta. On bind, the close button is styled with
 * setupButton and its taps go to onCloseBetaClick, while a tap anywhere else on the card goes to
 * onBetaClick on the HomeTabUiController listener.
 */
package com.lanvolix.anixartd.ui.model.extra

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemBetaBinding
import com.lanvolix.anixartd.ui.controller.main.home.HomeTabUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.setupButton

@EpoxyModelClass
abstract class BetaModel(id: Int): ViewBindingModel<ItemBetaBinding>(id) {

    /**
     * Must be set before bind, since both click lambdas read it.
     */
    @EpoxyAttribute lateinit var listener: HomeTabUiController.Listener

    override fun getDefaultLayout(): Int {
        return R.layout.item_beta
    }

    override fun bind(binding: ItemBetaBinding) {
        binding.closeButton.setupButton()
        binding.closeButton.setOnClickListener { listener.onCloseBetaClick() }

        binding.root.setOnClickListener { listener.onBetaClick() }
    }
}
