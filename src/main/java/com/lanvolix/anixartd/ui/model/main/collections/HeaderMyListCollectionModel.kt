/*
 * Binds the profile collection-list header row, whose single create-or-edit button forwards taps
 * to the listener.
 */
package com.lanvolix.anixartd.ui.model.main.collections

import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemHeaderMylistCollectionBinding
import com.lanvolix.anixartd.ui.controller.main.collection.CollectionProfileListUiController
import com.lanvolix.anixartd.ui.model.ViewBindingModel

abstract class HeaderMyListCollectionModel(id: Int) :
    ViewBindingModel<ItemHeaderMylistCollectionBinding>(id) {

    /**
     * It is read only inside the click lambda, so assigning it any time before the first tap
     * avoids an uninitialized-property error.
     */
    lateinit var listener: CollectionProfileListUiController.Listener


    override fun bind(binding: ItemHeaderMylistCollectionBinding): Unit = with(binding) {
        createOrEdit.setOnClickListener {
            listener.toCreateOrEditCollectionClick()
        }
    }

    fun getLayoutRes(): Int = R.layout.item_header_mylist_collection
}
