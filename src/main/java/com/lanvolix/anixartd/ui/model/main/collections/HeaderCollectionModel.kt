/*
 * Binds the collection-list header row, forwarding taps on its create-or-edit and my-list buttons
 * to the listener.
 */
package com.lanvolix.anixartd.ui.model.main.collections

import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemHeaderCollectionBinding
import com.lanvolix.anixartd.ui.controller.main.collection.CollectionListUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModel

abstract class HeaderCollectionModel(id: Int) :
    ViewBindingModel<ItemHeaderCollectionBinding>(id) {

    /**
     * The click lambdas read listener only when tapped, so it must be assigned before the first
     * tap, not necessarily before bind.
     */
    lateinit var listener: CollectionListUiController.Listener


    override fun bind(binding: ItemHeaderCollectionBinding): Unit = with(binding) {
        createOrEdit.setOnClickListener {
            listener.toCreateOrEditCollectionClick()
        }
        myList.setOnClickListener {
            listener.toMyCollectionListClick()
        }
    }

    fun getLayoutRes(): Int = R.layout.item_header_collection
}
