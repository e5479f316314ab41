package com.lanvolix.anixartd.ui.controller.main.discover

import com.airbnb.epoxy.Typed2EpoxyController
import com.lanvolix.anixartd.database.entity.collection.Collection
import com.lanvolix.anixartd.ui.model.main.collections.CollectionCompactModel
import com.lanvolix.anixartd.ui.model.main.collections.CollectionCompactModel_

/**
 * Builds one compact card per collection, in list order; an empty list builds no models.
 */
class CollectionWeekUiController : Typed2EpoxyController<List<Collection>, CollectionWeekUiController.Listener>() {
    init {
        setDebugLoggingEnabled(false)
    }

    public override fun buildModels(collections: List<Collection>, listener: Listener) {
        for(item in collections) {
            // The collection id is the Epoxy model id, so ids must differ within one list for
            // diffing to track each card.
            val model = CollectionCompactModel_()
                .id(item.id)
                .title(item.title)
                .imageUrl(item.image)
                .itemCount(item.commentCount)
                .likeCount(item.favoriteCount)
                .showIcon(item.isPrivate)
                .isFavorite(item.isFavorite)
                .listener(listener)
            add(model)
        }
    }

    /**
     * Reflects the last build, so it is true before any data has been set.
     */
    fun isEmpty(): Boolean {
        return adapter.itemCount == 0
    }

    @SuppressWarnings("WeakerAccess")
    interface Listener : CollectionCompactModel.Listener
}
