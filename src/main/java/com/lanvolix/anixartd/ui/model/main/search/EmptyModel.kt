/*
 * Binds the empty-search row. The global search button is shown only when tab is TAB_BOOKMARKS and
 * innerTab is one of six bookmark list values. Each bind attaches a new click listener, built from
 * this model, to that button.
 */
package com.lanvolix.anixartd.ui.model.main.search

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemSearchEmptyBinding
import com.lanvolix.anixartd.ui.controller.main.search.SearchUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModel
import com.lanvolix.anixartd.utils.ui.visibleIf

import unnamed.IndexedClickListener

@EpoxyModelClass
abstract class EmptyModel(layoutRes: Int) : ViewBindingModel<ItemSearchEmptyBinding>(layoutRes) {

    @EpoxyAttribute
    @JvmField
    var tab: String? = null

    @EpoxyAttribute
    @JvmField
    var innerTab: String? = null

    @EpoxyAttribute
    @JvmField
    var listener: SearchUiController.Listener? = null

    override fun bind(binding: ItemSearchEmptyBinding) {
        // Any other pair hides the button. For example, TAB_BOOKMARKS with a null innerTab fails
        // the inner check, and so does a null tab.
        binding.globalSearchButton.visibleIf(tab == "TAB_BOOKMARKS" && (innerTab == "INNER_TAB_BOOKMARKS_FAVORITES" || innerTab == "INNER_TAB_BOOKMARKS_WATCHING" || innerTab == "INNER_TAB_BOOKMARKS_PLANS" || innerTab == "INNER_TAB_BOOKMARKS_COMPLETED" || innerTab == "INNER_TAB_BOOKMARKS_HOLD_ON" || innerTab == "INNER_TAB_BOOKMARKS_DROPPED"), false)
        binding.globalSearchButton.setOnClickListener(IndexedClickListener(this, 29))
    }

    override fun getDefaultLayout(): Int = R.layout.item_search_empty
}
