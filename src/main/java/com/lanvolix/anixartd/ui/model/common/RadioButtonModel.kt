/*
 * Epoxy model for one option in a single-choice list. It shows a title, an optional subtitle and
 * the checked state, and routes row clicks through ClickDispatcher while bound.
 */
package com.lanvolix.anixartd.ui.model.common

import androidx.annotation.LayoutRes
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemRadioButtonBinding
import com.lanvolix.anixartd.ui.controller.main.choose.ChooseItemsUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.ui.setVisible
import unnamed.ClickDispatcher

abstract class RadioButtonModel(layoutRes: Int) : ViewBindingModel<ItemRadioButtonBinding>(layoutRes) {
    @JvmField
    var listener: ChooseItemsUiController.Listener? = null
    @JvmField
    var selectionIndex = 0
    @JvmField
    var title: String? = null
    @JvmField
    var subtitle: String? = null
    @JvmField
    var checked = false

    final override fun bind(binding: ItemRadioButtonBinding) = binding.run {
        // Inside binding.run the names title and subtitle refer to the binding's views, so the
        // model's fields need the this@RadioButtonModel label.
        title.text = this@RadioButtonModel.title
        subtitle.text = this@RadioButtonModel.subtitle
        subtitle.setVisible(!this@RadioButtonModel.subtitle.isNullOrEmpty(), false)
        radioButton.isChecked = checked
        // The single choice goes straight to the screen that showed the sheet, which then closes.
        root.setOnClickListener(ClickDispatcher(this@RadioButtonModel, 13))
    }

    final override fun unbind(binding: ItemRadioButtonBinding) = binding.run {
        // Clearing the click listener stops a recycled row from dispatching clicks for this model.
        root.setOnClickListener(null)
    }

    @LayoutRes
    final override fun getDefaultLayout(): Int = R.layout.item_radio_button
}
