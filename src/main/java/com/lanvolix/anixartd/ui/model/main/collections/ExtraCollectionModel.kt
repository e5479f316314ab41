/*
 * Draws the collection list's sort selector. Each `bind` inflates the `collections_sort` menu into
 * a new `PopupMenu`, shows the label of the entry at `sortIndex`, and opens the menu on tap.
 * Choosing a different entry stores its 1-based position in `sortIndex` and reports it through
 * `onSortChange`.
 */
package com.lanvolix.anixartd.ui.model.main.collections

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.PopupMenu
import com.airbnb.epoxy.EpoxyAttribute
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemExtraCollectionsBinding
import com.lanvolix.anixartd.ui.controller.main.collection.CollectionListUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.ui.setClickListener

abstract class ExtraCollectionModel(@LayoutRes defaultLayout: Int) : ViewBindingModel<ItemExtraCollectionsBinding>(defaultLayout) {

    /**
     * This is 1-based: `bind` reads menu item `sortIndex - 1`, and clicks store the chosen item's
     * position plus one.
     */
    @EpoxyAttribute
    var sortIndex: Int = 0

    /**
     * This is not an Epoxy attribute and may be null, in which case a sort change updates only
     * this model and its label.
     */
    @JvmField
    var listener: CollectionListUiController.Listener? = null

    override fun bind(binding: ItemExtraCollectionsBinding): Unit = with(binding) {
        with(root.context) {
            val popMenu = PopupMenu(this, spinnerLayout)
            val menu = popMenu.menu
            popMenu.menuInflater.inflate(R.menu.collections_sort, menu)
            // The label shown at bind time is the menu item's title, while picks below set it from
            // the `sort_*` string resources.
            selectedSortText.text = menu.getItem(sortIndex - 1).toString()

            spinnerLayout.setClickListener {
                // The menu-item handler is registered again on each tap, before the popup is
                // shown. Each time it replaces the previous handler on the same popup.
                popMenu.setOnMenuItemClickListener {
                    // This finds the clicked item's index by matching ids. For example, the third
                    // entry gives index 2, so `position` is 3. The item always comes from this
                    // menu, so `first` finds a match.
                    val position = (0 until menu.size()).first { i -> menu.getItem(i).itemId == it.itemId } + 1
                    // Each branch applies the same check, store, notify and relabel steps,
                    // differing only in the label string. Ids outside these five leave everything
                    // unchanged.
                    when (it.itemId) {
                        R.id.sort_default -> {
                            // Picking the entry already held does nothing. Otherwise sortIndex
                            // stores the chosen item's 1-based position, the listener is notified, and
                            // the label is updated.
                            if (sortIndex != position) {
                                sortIndex = position
                                listener?.onSortChange(sortIndex)
                                selectedSortText.text = getString(R.string.sort_default)
                            }
                        }
                        R.id.sort_popular_today -> {
                            if (sortIndex != position) {
                                sortIndex = position
                                listener?.onSortChange(sortIndex)
                                selectedSortText.text = getString(R.string.sort_popular_today)
                            }
                        }
                        R.id.sort_popular_week -> {
                            if (sortIndex != position) {
                                sortIndex = position
                                listener?.onSortChange(sortIndex)
                                selectedSortText.text = getString(R.string.sort_popular_week)
                            }
                        }
                        R.id.sort_popular_month -> {
                            if (sortIndex != position) {
                                sortIndex = position
                                listener?.onSortChange(sortIndex)
                                selectedSortText.text = getString(R.string.sort_popular_month)
                            }
                        }
                        R.id.sort_popular_all -> {
                            if (sortIndex != position) {
                                sortIndex = position
                                listener?.onSortChange(sortIndex)
                                selectedSortText.text = getString(R.string.sort_popular_all)
                            }
                        }
                    }
                    // Returning `true` marks the menu click as handled for every item, including
                    // ids that match no branch.
                    return@setOnMenuItemClickListener true
                }
                popMenu.show()
            }
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_extra_collections
    }
}
