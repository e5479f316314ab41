/*
 * Shows a dismissible type hint row whose only interaction is the close button, which reports to
 * the listener's onTypeHintCloseClicked.
 */
package com.lanvolix.anixartd.ui.model.main.episodes

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemTypeHintBinding
import com.lanvolix.anixartd.ui.controller.main.episodes.EpisodesUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.ui.setClickListener

@EpoxyModelClass
abstract class TypeHintModel(layoutRes: Int) : ViewBindingModel<ItemTypeHintBinding>(layoutRes) {

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    @JvmField
    var listener: EpisodesUiController.Listener? = null

    override fun bind(binding: ItemTypeHintBinding): Unit = with(binding) {
        setClickListener({
            listener?.onTypeHintCloseClicked()
        }, close)
    }

    /**
     * Clears the close handler so that a recycled view no longer calls this model's listener.
     */
    override fun unbind(binding: ItemTypeHintBinding): Unit = with(binding) {
        close.setOnClickListener(null)
    }

    public override fun getDefaultLayout(): Int = R.layout.item_type_hint
}
