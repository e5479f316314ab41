/*
 * Binds a schedule day header. It maps dayOfWeek 1 to 7 (Monday to Sunday) to a day-name string,
 * and any other value, including null, to an error string. The today indicator is shown only when
 * dayOfWeek matches the current day on the same Monday-first scale.
 */
package com.lanvolix.anixartd.ui.model.main.schedule

import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemHeaderBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.ui.setVisible
import java.util.Calendar
import java.util.Locale

abstract class HeaderModel(
    layoutId: Int
) : ViewBindingModel<ItemHeaderBinding>(layoutId) {
    var dayOfWeek: Int? = null

    override fun bind(binding: ItemHeaderBinding) {
        val context = binding.root.context

        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one gives
        // 0 to 6. For example, Wednesday (4) becomes 3.
        val currentDay = Calendar.getInstance(Locale.getDefault()).get(Calendar.DAY_OF_WEEK) - 1
        val normalizedCurrentDay =
            if (currentDay == 0) 7 else currentDay // Sunday becomes 0 after subtracting one, so it is mapped to 7 to put it after Saturday.
        binding.todayIndicator.setVisible(dayOfWeek != null && dayOfWeek == normalizedCurrentDay)

        binding.header.text = context.getString(
            when (dayOfWeek) {
                1 -> R.string.monday
                2 -> R.string.tuesday
                3 -> R.string.wednesday
                4 -> R.string.thursday
                5 -> R.string.friday
                6 -> R.string.saturday
                7 -> R.string.sunday
                else -> R.string.error
            }
        )
    }

    override fun getDefaultLayout() = R.layout.item_header
}
