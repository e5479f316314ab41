/*
 * Builds the Epoxy model list for a collections screen: a header first, then either one full-width
 * empty placeholder or one card per collection, all wired to the same listener. Data comes in
 * through setData of Typed3EpoxyController, which calls buildModels with the three values.
 */
package com.lanvolix.anixartd.ui.controller.main.collection

import com.airbnb.epoxy.Typed3EpoxyController
import com.lanvolix.anixartd.database.entity.collection.Collection
import com.lanvolix.anixartd.ui.model.main.collections.CollectionModel
import com.lanvolix.anixartd.ui.model.main.collections.HeaderMyListCollectionModel
import com.lanvolix.anixartd.ui.model.main.collections.collection
import com.lanvolix.anixartd.ui.model.main.collections.empty
import com.lanvolix.anixartd.ui.model.main.collections.headerMyListCollection

class CollectionMyListUiController : Typed3EpoxyController<List<Collection>, Boolean, CollectionMyListUiController.Listener>() {
    init {
        setDebugLoggingEnabled(true)
        // Drops models that share an id, so two collections with the same id yield a single card.
        setFilterDuplicates(true)
    }

    /**
     * Counts every adapter model, header included, so it reads true only before a build adds the
     * header.
     */
    val isEmpty: Boolean
        get() = adapter.itemCount == 0

    override fun buildModels(collections: List<Collection>, isLoadable: Boolean, listener: Listener) {
        headerMyListCollection {
            id("headerMyListCollection")
            listener(listener)
        }
        if (collections.isEmpty()) {
            empty {
                id("empty")
                // Returning the total span count makes the placeholder fill a whole grid row.
                spanSizeOverride { totalSpanCount: Int, position: Int, itemCount: Int -> totalSpanCount }
            }
        } else {
            collections.forEach { c ->
                collection {
                    id(c.id)
                    title(c.title)
                    image(c.image)
                    isPrivate(c.isPrivate)
                    isFavorite(c.isFavorite)
                    favoriteCount(c.favoriteCount)
                    listener(listener)
                }
            }
        }
    }

    interface Listener : CollectionModel.Listener, HeaderMyListCollectionModel.Listener
}
