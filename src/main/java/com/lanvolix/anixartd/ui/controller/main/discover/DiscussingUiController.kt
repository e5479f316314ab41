package com.lanvolix.anixartd.ui.controller.main.discover

import com.airbnb.epoxy.Typed2EpoxyController
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.ui.model.main.discover.DiscussModel_

/**
 * Builds one discussion card per release, in list order; an empty list builds no models.
 */
class DiscussingUiController : Typed2EpoxyController<List<Release>, DiscussingUiController.Listener>() {
    init {
        setDebugLoggingEnabled(false)
    }

    public override fun buildModels(releases: List<Release>, listener: Listener) {
        for(item in releases) {
            // The count shown is the per-day comment count, and the release id keys the model.
            val model = DiscussModel_()
                .id(item.id)
                .title(item.titleRu)
                .episodesReleased(item.episodesReleased)
                .episodesTotal(item.episodesTotal)
                .rating(item.grade)
                .commentCount(item.commentPerDayCount)
                .imageUrl(item.image)
                .isFavorite(item.isFavorite)
                .status(item.profileListStatus)
                .isNew(item.voteCount > 50)
                .listener(listener)
            add(model)
        }
    }

    /**
     * Counts the items in the adapter, so it is true for empty input or before the first build.
     */
    fun isEmpty(): Boolean {
        return adapter.itemCount == 0
    }

    @SuppressWarnings("WeakerAccess")
    interface Listener
}
