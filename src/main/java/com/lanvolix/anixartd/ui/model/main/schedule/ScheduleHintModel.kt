/*
 * Binds a hint row whose close button calls the listener's removeHintsClick through a debounced
 * click. unbind clears that click listener on the recycled view.
 */
package com.lanvolix.anixartd.ui.model.main.schedule

import androidx.annotation.LayoutRes
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemScheduleHintBinding
import com.lanvolix.anixartd.ui.controller.main.schedule.ScheduleUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.ui.setDebouncedClickListener

abstract class ScheduleHintModel(
    @LayoutRes layoutId: Int
) : ViewBindingModel<ItemScheduleHintBinding>(layoutId) {
    /**
     * While null, clicking close does nothing.
     */
    var listener: ScheduleUiController.Listener? = null

    override fun bind(binding: ItemScheduleHintBinding) {
        binding.close.setDebouncedClickListener {
            listener?.removeHintsClick()
        }
    }

    override fun unbind(binding: ItemScheduleHintBinding) {
        binding.close.setOnClickListener(null)
    }

    override fun getDefaultLayout() = R.layout.item_schedule_hint
}
