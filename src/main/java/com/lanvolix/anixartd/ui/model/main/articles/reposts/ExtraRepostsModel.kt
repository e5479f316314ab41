/*
 * Draws the header above an article's repost list: a total-count line and a sort selector whose
 * label names the active sort. Each bind builds a fresh popup menu from the sort menu resource. A
 * tap on the selector installs the item handler and opens the popup, and the chosen item is routed
 * to the matching listener callback.
 */
package com.lanvolix.anixartd.ui.model.main.articles.reposts

import androidx.appcompat.widget.PopupMenu
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemExtraModelBinding
import com.lanvolix.anixartd.ui.controller.main.articles.reposts.ArticleRepostsUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.ui.setOnClickItemListener

@EpoxyModelClass
abstract class ExtraRepostsModel(layoutRes: Int) :
    ViewBindingModel<ItemExtraModelBinding>(layoutRes) {

    @EpoxyAttribute
    @JvmField
    var listener: ArticleRepostsUiController.Listener? = null

    @EpoxyAttribute
    @JvmField
    var totalCount: Long = 0

    @EpoxyAttribute
    @JvmField
    var sortIndex: Int = 0

    @EpoxyAttribute
    @JvmField
    var repostCount: Int = 0

    @EpoxyAttribute
    @JvmField
    var extraCount: Int = 0

    override fun bind(binding: ItemExtraModelBinding): Unit = with(binding) {
        val context = root.context

        extraText.text = String.format(
            context.getString(R.string.total_count),
            totalCount
        )

        val popupMenu = PopupMenu(context, spinnerLayout, 0)
        // The order of the menu's items defines what sortIndex means: sortIndex 2 shows the second
        // item's text, and a value below 1 or above the item count makes getItem fail.
        popupMenu.menuInflater.inflate(
            R.menu.article_reposts_sort,
            popupMenu.menu
        )

        // sortIndex is 1-based
        selectedSortText.text = popupMenu.menu.getItem(sortIndex - 1).toString()

        spinnerLayout.setOnClickItemListener {
            popupMenu.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.action_date -> listener?.onSortDateClick()
                    R.id.action_popular -> listener?.onSortPopularClick()
                    R.id.action_date_reversed -> listener?.onSortDateReversedClick()
                }
                // The click counts as handled even when the item id matches none of the three
                // branches.
                true
            }

            popupMenu.show()
        }
    }
}
