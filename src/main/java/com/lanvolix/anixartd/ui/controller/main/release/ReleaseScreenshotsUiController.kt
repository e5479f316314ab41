/*
 * Displays a release's screenshots as one horizontal carousel whose cards each show one image URL
 * and report taps through the listener.
 */
package com.lanvolix.anixartd.ui.controller.main.release

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.Typed2EpoxyController
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.ui.model.main.release.ScreenshotModel_
import com.lanvolix.anixartd.ui.model.main.release.carousel.ScreenshotCarouselModel_

class ReleaseScreenshotsUiController :
    Typed2EpoxyController<List<String>, ReleaseScreenshotsUiController.Listener>() {
    interface Listener {
        fun onScreenshotClick(imageUrl: String)
    }

    init {
        setDebugLoggingEnabled(false)
    }

    override fun buildModels(
        screenshots: List<String>,
        listener: Listener
    ) {
        val carouselModel = ScreenshotCarouselModel_()
            .id("screenshotCarousel")
            .padding(Carousel.Padding(8, 8))

        val models = screenshots.map { item ->
            ScreenshotModel_(R.layout.item_screenshot)
                .id(item)
                .imageUrl(item)
                .listener(listener)
        }
        carouselModel.setModels(models)

        add(carouselModel)
    }

    fun isEmpty(): Boolean {
        // The carousel counts as the single adapter item even when the list is empty.
        return getAdapter().getItemCount() == 0
    }
}
