/*
 * Shows releases as cards inside one horizontal carousel. buildModels wraps every card in a single
 * carousel model, so the outer list has just one row while the carousel holds one card per
 * release.
 */
package com.lanvolix.anixartd.ui.controller.main.discover

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.Typed2EpoxyController
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.ui.model.main.discover.ReleaseCardModel
import com.lanvolix.anixartd.ui.model.main.discover.ReleaseCardModel_
import com.lanvolix.anixartd.ui.model.main.release.carousel.RecommendedCarouselModel_

class RecommendationsUiController : Typed2EpoxyController<List<Release>, RecommendationsUiController.Listener>() {
    init {
        setDebugLoggingEnabled(false)
    }

    public override fun buildModels(releases: List<Release>, listener: Listener) {
        val recommendations = RecommendedCarouselModel_()
            .padding(Carousel.Padding(8,0))
        // The fixed id keeps the carousel the same row across rebuilds, so Epoxy updates it rather
        // than swapping it.
        recommendations.id("carousel")

        // Cards are keyed by release id; isNew needs voteCount above 50, so 51 marks a card new
        // and 50 does not, and a missing list status becomes 0.
        recommendations.setModels(ArrayList(
            releases.map { release ->
                ReleaseCardModel_()
                    .id(release.id)
                    .title(release.titleRu)
                    .episodesReleased(release.episodesReleased)
                    .episodesTotal(release.episodesTotal)
                    .rating(release.grade)
                    .type(release.description)
                    .imageUrl(release.image)
                    .isFavorite(release.isFavorite)
                    .status(release.profileListStatus ?: 0)
                    .isNew(release.voteCount > 50)
                    .listener(listener)
            }
        ))
        add(recommendations)
    }

    fun isEmpty(): Boolean {
        // The carousel is added even for an empty list, so after a build this counts 1, not the
        // number of releases.
        return adapter.itemCount == 0
    }

    @SuppressWarnings("WeakerAccess")
    interface Listener : ReleaseCardModel.Listener
}
