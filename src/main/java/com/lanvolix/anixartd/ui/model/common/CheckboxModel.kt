/*
 * Epoxy model for one checkbox row that reports check changes, together with its position, through
 * Listener. A full bind sets the text and the checked state. A diff bind against an earlier
 * CheckboxModel compares the fields and applies only what changed, through the payload path.
 * Unbind detaches the listener.
 */
package com.lanvolix.anixartd.ui.model.common

import androidx.annotation.LayoutRes
import com.airbnb.epoxy.EpoxyModel
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemCheckboxBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModel

abstract class CheckboxModel(layoutRes: Int) : ViewBindingModel<ItemCheckboxBinding>(layoutRes) {
    @JvmField
    var text: String? = null
    @JvmField
    var checked = false
    @JvmField
    var position: Int = 0
    @JvmField
    var listener: Listener? = null

    final override fun bind(binding: ItemCheckboxBinding) = binding.run {
        checkbox.text = text
        checkbox.isChecked = checked

        // The lambda reads listener and position when the box is toggled. It is attached after
        // isChecked is set, so the state change made by this bind is not reported.
        checkbox.setOnCheckedChangeListener { _, isChecked ->
            listener?.onCheckedChanged(position, isChecked)
        }
    }

    final override fun bindChanges(binding: ItemCheckboxBinding, previouslyBound: EpoxyModel<*>) {
        val changed = mutableListOf<Any>()
        // Against any other model type nothing is updated. Example: with the same text and checked
        // going from false to true, the list is [1], so only the check state is reapplied; the
        // listener is replaced in either case.
        if (previouslyBound is CheckboxModel) {
            if (text != previouslyBound.text) changed += PAYLOAD_TEXT_CHANGED_VALUE
            if (checked != previouslyBound.checked) changed += PAYLOAD_CHECKED_VALUE
            if (changed.isNotEmpty()) bindPayloads(binding, changed)
            binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
                listener?.onCheckedChanged(position, isChecked)
            }
        }
    }

    final override fun bindPayloads(binding: ItemCheckboxBinding, payloads: List<Any>) = binding.run {
        if (PAYLOAD_TEXT_CHANGED_VALUE in payloads) {
            checkbox.text = text
        }
        if (PAYLOAD_CHECKED_VALUE in payloads) {
            // Detaching the listener around the assignment keeps a change made in code from
            // calling onCheckedChanged.
            checkbox.setOnCheckedChangeListener(null)
            checkbox.isChecked = checked
            checkbox.setOnCheckedChangeListener { _, isChecked ->
                listener?.onCheckedChanged(position, isChecked)
            }
        }
    }

    final override fun unbind(binding: ItemCheckboxBinding) = binding.run {
        checkbox.setOnCheckedChangeListener(null)
    }

    @LayoutRes
    final override fun getDefaultLayout(): Int = R.layout.item_checkbox

    companion object {
        private const val PAYLOAD_TEXT_CHANGED_VALUE = 0
        private const val PAYLOAD_CHECKED_VALUE = 1
    }

    interface Listener {
        fun onCheckedChanged(itemPosition: Int, isChecked: Boolean)
    }
}
