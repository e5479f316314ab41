/*
 * Shows releases recommended alongside a release as a single horizontal carousel of cards, one per
 * release and keyed by release id. The controller adds exactly one item, the carousel, and the
 * cards live inside it as nested models that report clicks through the listener.
 */
package com.lanvolix.anixartd.ui.controller.main.release

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.Typed3EpoxyController
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.ui.model.main.release.RecommendedModel
import com.lanvolix.anixartd.ui.model.main.release.RecommendedModel_
import com.lanvolix.anixartd.ui.model.main.release.carousel.RecommendedCarouselModel_

class ReleaseRecommendedUiController :
    Typed3EpoxyController<Long, List<Release>, ReleaseRecommendedUiController.Listener>() {
    interface Listener {
        fun onRecommendedClicked(model: RecommendedModel)
    }

    init {
        setDebugLoggingEnabled(false)
    }

    override fun buildModels(
        releaseId: Long,
        releases: List<Release>,
        listener: Listener
    ) {
        val carouselModel = RecommendedCarouselModel_()
            .id("carousel")
            .padding(Carousel.Padding(8, 0))

        val models = releases.map { item ->
            RecommendedModel_(R.layout.item_recommended)
                .id(item.id)
                .title(item.titleRu)
                .description(item.image)
                .listener(listener)
        }
        // The cards are handed to the carousel instead of being added to the controller, so an
        // empty list still produces the carousel, just with no cards.
        carouselModel.setModels(models)

        add(carouselModel)
    }

    fun isEmpty(): Boolean {
        return getAdapter().getItemCount() == 0
    }
}
