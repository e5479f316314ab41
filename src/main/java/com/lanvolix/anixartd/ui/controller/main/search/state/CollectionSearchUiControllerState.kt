/*
 * Adds one CollectionModel_ row per collection to the search controller, in list order, each wired
 * to the presenter's listener. Emptiness is just an empty list with no query check. hasMore is not
 * overridden here, so paging follows the parent class.
 */
package com.lanvolix.anixartd.ui.controller.main.search.state

import com.lanvolix.anixartd.database.entity.collection.Collection
import com.lanvolix.anixartd.ui.controller.main.search.SearchUiController
import com.lanvolix.anixartd.ui.model.main.collections.CollectionModel
import com.lanvolix.anixartd.ui.model.main.collections.CollectionModel_
import unnamed.SpanOverrideCallback

class CollectionSearchUiControllerState(
    type: Int,
    title: String?,
    items: List<*>?,
    subtitle: String?,
    emptyMessage: String?,
    isLoading: Boolean,
    val ownerId: Int,
    val collections: List<Collection>,
    presenterListener: CollectionSearchListener
) : SearchUiControllerState(type, title, items, subtitle, emptyMessage, isLoading) {
    val listener: CollectionSearchListener = presenterListener

    override val isEmpty: Boolean
        get() = collections.isEmpty()

    override fun buildModels(controller: SearchUiController) {
        for (collection in collections) {
            CollectionModel_()
                .id(collection.id)
                .height(ownerId)
                .title(collection.title)
                .imageUrl(collection.image)
                .viewCount(collection.commentCount)
                .favoriteCount(collection.favoriteCount)
                .selectable(collection.isPrivate)
                .favorite(collection.isFavorite)
                .listener(listener)
                .spanSizeOverride(SpanOverrideCallback(12))
                .addTo(controller)
        }
    }

    interface CollectionSearchListener : CollectionModel.Listener
}
