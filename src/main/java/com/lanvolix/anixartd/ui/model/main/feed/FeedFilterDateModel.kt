/*
 * Shows the feed's date filter. The spinner opens a dialog of five periods, show-all clears the
 * filter, and each change goes to the listener as an integer. dateFilter 0 means no filter; 1 to 5
 * map to day, week, month, year and whole time. This order matches both the dialog list and the
 * label set by bind.
 */
package com.lanvolix.anixartd.ui.model.main.feed

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemFeedFilterDateBinding
import com.lanvolix.anixartd.ui.controller.main.feed.FeedTabUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.ui.setVisibilityTriState
import unnamed.MultiActionClickListener

abstract class FeedFilterDateModel(
    defaultLayout: Int
) : ViewBindingModel<ItemFeedFilterDateBinding>(defaultLayout) {

    @JvmField
    var dateFilter: Int = 0
    var selectable: Boolean = false
    lateinit var listener: FeedTabUiController.Listener

    override fun bind(binding: ItemFeedFilterDateBinding) = with(binding) {
        val context = rootView.context

        val isNotNone = dateFilter != 0

        popularIcon.setVisibilityTriState(isNotNone, false)

        sortSpinner.setOnClickListener {
            val dateArray = listOf(
                context.getString(R.string.date_day),
                context.getString(R.string.date_week),
                context.getString(R.string.date_month),
                context.getString(R.string.date_year),
                context.getString(R.string.date_whole_time)
            )

            MaterialDialog(context).show {
                listItems(items = dateArray) { _, index, text ->

                    selectable = true

                    // The dialog index starts at zero, so picking month at index 2 stores 3, which
                    // the label mapping below turns back into the month string.
                    dateFilter = index + 1
                    selectedDate.text = text
                    listener.onChangeDateFilter(dateFilter)
                }
            }
        }

        showAll.setOnClickListener {
            // Reports a reset only when a filter is set or a choice has been made from the dialog;
            // otherwise the tap does nothing.
            if (dateFilter != 0 || selectable) {
                dateFilter = 0
                listener.onChangeDateFilter(dateFilter)
            }
        }

        showAll.setVisibilityTriState(!selectable, false)
        rootContainer.setOnClickListener(MultiActionClickListener(this@FeedFilterDateModel, 2))

        // 0 and any value outside 1 to 5 show the none label.
        selectedDate.text = when (dateFilter) {
            1 -> context.getString(R.string.date_day)
            2 -> context.getString(R.string.date_week)
            3 -> context.getString(R.string.date_month)
            4 -> context.getString(R.string.date_year)
            5 -> context.getString(R.string.date_whole_time)
            else -> context.getString(R.string.date_none)
        }
    }

    override fun unbind(binding: ItemFeedFilterDateBinding) = with(binding) {
        rootContainer.setOnClickListener(null)
        showAll.setOnClickListener(null)
    }
}
