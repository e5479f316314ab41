/*
 * Shows a vote list header with a pluralized total and a sort picker built from
 * comment_votes_sort. Each bind creates a new popup and marks the current choice from
 * sortPosition, used as a 0-based menu index. Picking an entry updates the shown title and reports
 * the entry's 0-based index to the listener.
 */
package com.lanvolix.anixartd.ui.model.main.comments

import androidx.appcompat.widget.PopupMenu
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemExtraModelBinding
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.string.Plurals
import com.lanvolix.anixartd.utils.ui.setClickListener

abstract class ExtraProfileVotesModel(layoutRes: Int) : ViewBindingModel<ItemExtraModelBinding>(layoutRes) {

    @JvmField
    var totalCount: Long = 0

    @JvmField
    var listener: Listener? = null

    @JvmField
    var labelRes: Int = 0
    @JvmField
    var sortPosition: Int = 0
    @JvmField
    var pluralType: Int = 0

    override fun bind(binding: ItemExtraModelBinding): Unit = with(binding) {
        val context = root.context
        // Plurals chooses the text from labelRes and pluralType for the count, which is narrowed
        // from Long to Int first.
        extraText.text =
            Plurals.getPluralStringOrDefault(context, totalCount.toInt(), labelRes, pluralType)

        val popupMenu = PopupMenu(context, spinnerLayout)
        popupMenu.menuInflater.inflate(R.menu.comment_votes_sort, popupMenu.menu)

        // Unlike the comments header, sortPosition is used as the menu index directly, so 0
        // selects the first entry.
        val selectedMenuItem = popupMenu.menu.getItem(sortPosition)
        selectedSortText.text = selectedMenuItem.toString()

        spinnerLayout.setClickListener {
            popupMenu.setOnMenuItemClickListener { item ->
                selectedSortText.text = item.toString()
                val menu = popupMenu.menu
                for (index in 0 until menu.size()) {
                    if (menu.getItem(index) == item) {
                        // Sends the 0-based index, so picking the second entry reports 1, the same
                        // value that would select it through sortPosition.
                        listener?.onSortChanged(index)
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
