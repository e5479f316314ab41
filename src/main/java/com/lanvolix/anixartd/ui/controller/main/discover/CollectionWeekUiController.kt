/*
 * Turns a list of collections into compact card rows for an Epoxy list. setData with the list and
 * a listener makes Epoxy call buildModels, which rebuilds every row and diffs the result against
 * the last build by id.
 */
package com.lanvolix.anixartd.ui.controller.main.discover

import com.airbnb.epoxy.Typed2EpoxyController
import com.lanvolix.anixartd.database.entity.collection.Collection
import com.lanvolix.anixartd.ui.model.main.collections.CollectionCompactModel
import com.lanvolix.anixartd.ui.model.main.collections.CollectionCompactModel_

class CollectionWeekUiController : Typed2EpoxyController<List<Collection>, CollectionWeekUiController.Listener>() {
    init {
        setDebugLoggingEnabled(false)
    }

    /**
     * Each collection id keys its row, so ids must not repeat within one list; an empty list
     * builds no rows.
     */
    public override fun buildModels(collections: List<Collection>, listener: Listener) {
        for(item in collections) {
            val model = CollectionCompactModel_()
                .title(item.title)
                .isFavorite(item.isFavorite)
                .listener(listener)
                .apply {
                    image = item.image
                    description = item.description
                    comments = item.commentCount
                    likes = item.favoriteCount
                    private = item.isPrivate
                }
                .id(item.id)
            add(model)
        }
    }

    fun isEmpty(): Boolean {
        // Counts rows from the last finished build, so it is also true before the first setData.
        return adapter.itemCount == 0
    }

    @SuppressWarnings("WeakerAccess")
    interface Listener : CollectionCompactModel.Listener
}
