/*
 * Shows a fixed badge hint row. Its only behavior is the close button, which calls onHintClicked
 * on the ReleaseBadgesUiController listener. unbind removes that handler so a recycled view keeps
 * no reference to this model.
 */
package com.lanvolix.anixartd.ui.model.main.release

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvolix.anixartd.databinding.ItemReleaseBadgeHintBinding
import com.lanvolix.anixartd.ui.controller.main.release.ReleaseBadgesUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.ui.setClickListener

@EpoxyModelClass
abstract class ReleaseBadgeHintModel(layoutRes: Int) : ViewBindingModel<ItemReleaseBadgeHintBinding>(layoutRes) {

    @EpoxyAttribute
    @JvmField
    var listener: ReleaseBadgesUiController.Listener? = null


    override fun bind(binding: ItemReleaseBadgeHintBinding) {
        binding.close.setClickListener {
            listener?.onHintClicked()
        }
    }

    override fun unbind(binding: ItemReleaseBadgeHintBinding) {
        binding.close.setOnClickListener(null)
    }

}
