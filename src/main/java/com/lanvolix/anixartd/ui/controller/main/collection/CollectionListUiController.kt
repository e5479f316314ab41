/*
 * Builds a page of collection cards from the four values given to setData: the collections,
 * whether more can load, whether loading failed, and the listener. The empty row appears only when
 * there is nothing to show and nothing pending. The footer shows the error row in preference to
 * the loading row.
 */
package com.lanvolix.anixartd.ui.controller.main.collection

import com.airbnb.epoxy.Typed4EpoxyController
import com.lanvolix.anixartd.database.entity.collection.Collection
import com.lanvolix.anixartd.ui.model.common.ErrorModel
import com.lanvolix.anixartd.ui.model.common.ErrorModel_
import com.lanvolix.anixartd.ui.model.common.LoadingModel_
import com.lanvolix.anixartd.ui.model.main.collections.CollectionModel
import com.lanvolix.anixartd.ui.model.main.collections.CollectionModel_
import com.lanvolix.anixartd.ui.model.main.collections.EmptyModel_

/**
 * A page of collections: one card each, then a loading or error footer.
 */
class CollectionListUiController :
    Typed4EpoxyController<List<Collection>, Boolean, Boolean, CollectionListUiController.Listener>() {

    interface Listener : CollectionModel.Listener, ErrorModel.Listener {
        fun onSortChange(sort: Int)
        fun toCreateOrEditCollectionClick()
        fun toMyCollectionListClick()
    }

    init {
        isDebugLoggingEnabled = false
        // A model whose id was already added is dropped, so a collection id repeated across pages
        // gives one card.
        setFilterDuplicates(true)
    }

    override fun buildModels(collections: List<Collection>, isLoadable: Boolean, hasError: Boolean, listener: Listener) {
        if (collections.isEmpty() && !isLoadable && !hasError) {
            EmptyModel_().id("empty").addTo(this)
        }
        for (collection in collections) {
            CollectionModel_()
                .id(collection.id)
                .title(collection.title)
                .imageUrl(collection.image)
                .favorite(collection.isFavorite)
                .favoriteCount(collection.favoriteCount)
                .selectable(collection.isPrivate)
                .listener(listener)
                .addTo(this)
        }
        // With both flags true, only the error row is added.
        if (hasError) {
            ErrorModel_().id("error").listener(listener).addTo(this)
        } else if (isLoadable) {
            LoadingModel_().id("loading").addTo(this)
        }
    }

    /**
     * Every build adds at least one row (a card, the empty row or a footer), so this is true only
     * until the first build is applied.
     */
    fun isEmpty(): Boolean = adapter.itemCount == 0
}
