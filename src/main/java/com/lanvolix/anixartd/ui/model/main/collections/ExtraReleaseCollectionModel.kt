/*
 * Renders a release-collections header row that shows a total count and a sort selector backed by
 * a popup menu. bind writes the formatted count into extraText, chooses the initially shown sort
 * label from flagValue, then waits for spinnerLayout to be laid out before attaching the click
 * callback and showing the menu.
 */
package com.lanvolix.anixartd.ui.model.main.collections

import androidx.appcompat.widget.PopupMenu
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemExtraReleaseCollectionsBinding
import com.lanvolix.anixartd.ui.controller.main.release.ReleaseCollectionsUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.ui.runOnLayout
import unnamed.MultiCallback2

abstract class ExtraReleaseCollectionModel(id: Int) :
    ViewBindingModel<ItemExtraReleaseCollectionsBinding>(id) {

    var totalCount: Long = 0
    lateinit var listener: ReleaseCollectionsUiController.Listener
    var positionIndex = 0
    var flagValue = 0
    var extraValue = 0

    override fun bind(binding: ItemExtraReleaseCollectionsBinding): Unit = with(binding) {
        val context = root.context

        extraText.text =
            context.getString(R.string.total_count).format(totalCount)

        // A fresh PopupMenu anchored to spinnerLayout is built on every bind.
        val popup = PopupMenu(context, spinnerLayout, 0)

        popup.menuInflater.inflate(R.menu.release_collections_sort, popup.menu)

        // flagValue 1 picks menu item 0, and any other value, including the default 0, picks item
        // 1.
        val option = when(flagValue) {
            1 -> 0
            else -> 1
        }

        // The menu must hold at least two items for either index. The item's string form becomes
        // the label.
        selectedSortText.text = popup.menu.getItem(option).toString()

        // Opens the sort menu and shows the picked option
        runOnLayout({
            // A pick sets the presenter's sort, reloads the collections and relabels selectedSortText.
            popup.setOnMenuItemClickListener(MultiCallback2(21, this@ExtraReleaseCollectionModel, binding))
            popup.show()
        }, spinnerLayout)
    }

    fun getLayoutRes(): Int = R.layout.item_extra_release_collections
}
