/*
 * Shows a comment list header with a total count and a sort picker. Each bind formats totalCount
 * into the total_count string and builds a new popup from comments_sort. It marks the current
 * choice from the 1-based sortPosition, and on a pick shows the item's title and reports its
 * 1-based position to the listener.
 */
package com.lanvolix.anixartd.ui.model.main.comments

import androidx.appcompat.widget.PopupMenu
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemExtraModelBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.ui.setClickListener

abstract class ExtraCommentsModel(layoutRes: Int) : ViewBindingModel<ItemExtraModelBinding>(layoutRes) {

    @JvmField
    var totalCount: Long = 0

    @JvmField
    var listener: Listener? = null

    @JvmField
    var countLabelRes: Int = 0
    @JvmField
    var sortPosition: Int = 0
    @JvmField
    var pluralType: Int = 0

    override fun bind(binding: ItemExtraModelBinding): Unit = with(binding) {
        val context = root.context
        extraText.text = String.format(
            context.getString(R.string.total_count),
            totalCount
        )

        // The popup is rebuilt on each bind and anchored to spinnerLayout, so it always starts
        // from the freshly inflated menu.
        val popupMenu = PopupMenu(context, spinnerLayout)
        popupMenu.menuInflater.inflate(R.menu.comments_sort, popupMenu.menu)

        // Sort values start at 1, menu positions at 0
        val selectedMenuItem = popupMenu.menu.getItem(sortPosition - 1)
        selectedSortText.text = selectedMenuItem.toString()

        spinnerLayout.setClickListener {
            // The item listener is set just before each show. It finds the picked item by scanning
            // the menu and sends index + 1, so the first entry reports 1, matching sortPosition.
            popupMenu.setOnMenuItemClickListener { item ->
                selectedSortText.text = item.toString()
                val menu = popupMenu.menu
                for (index in 0 until menu.size()) {
                    if (menu.getItem(index) == item) {
                        listener?.onSortChanged(index + 1)
                        break
                    }
                }
                true
            }
            popupMenu.show()
        }
    }

    override fun getDefaultLayout(): Int = R.layout.item_extra_model

    interface Listener {
        fun onSortChanged(position: Int)
    }
}
