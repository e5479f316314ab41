/*
 * Presents releases as cards inside one horizontal carousel, the only row this controller adds.
 * Each card gets title, poster, grade, episode counts, favorite flag and list status, and all
 * cards share one listener.
 */
package com.lanvolix.anixartd.ui.controller.main.discover

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.Typed2EpoxyController
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.ui.model.main.discover.ReleaseCardModel
import com.lanvolix.anixartd.ui.model.main.discover.ReleaseCardModel_
import com.lanvolix.anixartd.ui.model.main.release.carousel.RecommendedCarouselModel_

class WatchingUiController : Typed2EpoxyController<List<Release>, WatchingUiController.Listener>() {
    init {
        setDebugLoggingEnabled(false)
    }

    public override fun buildModels(releases: List<Release>, listener: Listener) {
        val watching = RecommendedCarouselModel_()
            .padding(Carousel.Padding(8,0))
        // A constant id makes each rebuild's carousel the same row to Epoxy, so changed cards
        // rebind it instead of replacing it.
        watching.id("carousel")

        // ArrayList copies the mapped cards for setModels; their order follows the releases list.
        watching.setModels(ArrayList(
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
        add(watching)
    }

    fun isEmpty(): Boolean {
        // Since the carousel is always added, this is false after any build, even of an empty
        // list.
        return adapter.itemCount == 0
    }

    @SuppressWarnings("WeakerAccess")
    interface Listener : ReleaseCardModel.Listener
}
