/*
 * Epoxy model for the footer under a bookmarks list. It shows a global-search button only on the
 * bookmarks tab with one of six inner tabs, and a tap on that button calls Listener.onHomeTab.
 */
package com.lanvolix.anixartd.ui.model.main.bookmarks

import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemBookmarksFooterBinding
import com.lanvolix.anixartd.ui.controller.main.search.SearchUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.ui.setVisible

abstract class FooterBookmarksModel(
    @LayoutRes layoutRes: Int
) : ViewBindingModel<ItemBookmarksFooterBinding>(layoutRes) {

    @JvmField
    var tab: String? = null
    @JvmField
    var innerTab: String? = null

    @JvmField
    var listener: SearchUiController.Listener? = null

    override fun bind(viewBinding: ItemBookmarksFooterBinding) {
        val binding = viewBinding as ItemBookmarksFooterBinding

        // Visible only when both conditions hold. For example, tab TAB_BOOKMARKS with a null
        // innerTab, or a profile-list inner tab, hides the container.
        setVisible(
            binding.container, tab == "TAB_BOOKMARKS" && (innerTab == "INNER_TAB_BOOKMARKS_FAVORITES" || innerTab == "INNER_TAB_BOOKMARKS_WATCHING" || innerTab == "INNER_TAB_BOOKMARKS_PLANS" || innerTab == "INNER_TAB_BOOKMARKS_COMPLETED" || innerTab == "INNER_TAB_BOOKMARKS_HOLD_ON" || innerTab == "INNER_TAB_BOOKMARKS_DROPPED"),
            false
        )
        // The handler is set even while the container is hidden, and the listener must be non-null
        // when it is clicked.
        binding.globalSearchButton.setOnClickListener {
            listener!!.onHomeTab()
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_bookmarks_footer
    }
}
