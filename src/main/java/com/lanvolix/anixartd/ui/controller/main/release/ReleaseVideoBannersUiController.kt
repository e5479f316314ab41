/*
 * Builds the video strip of a release screen: a horizontal carousel with one banner per video
 * category, followed by a separate more banner outside the carousel. Both kinds carry the release
 * id as bannerId and share one listener, whose two callbacks cover a category banner tap and the
 * more banner tap.
 */
package com.lanvolix.anixartd.ui.controller.main.release

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.Typed3EpoxyController
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.release.video.ReleaseVideoBanner
import com.lanvolix.anixartd.ui.model.main.release.ReleaseVideoCategoryBannerModel_
import com.lanvolix.anixartd.ui.model.main.release.ReleaseVideoMoreBannerModel_
import com.lanvolix.anixartd.ui.model.main.release.carousel.VideoBannerCarouselModel_

class ReleaseVideoBannersUiController :
    Typed3EpoxyController<List<ReleaseVideoBanner>, Long, ReleaseVideoBannersUiController.Listener>() {
    interface Listener {
        fun onBannerClicked(title: String, description: String, categoryId: Long, bannerId: Long, imageUrl: String)
        fun onMoreClicked(bannerId: Long)
    }

    init {
        setDebugLoggingEnabled(false)
        setFilterDuplicates(true)
    }

    override fun buildModels(
        releaseVideoBanners: List<ReleaseVideoBanner>,
        releaseId: Long,
        listener: Listener
    ) {
        val carouselModel = VideoBannerCarouselModel_()
            .id("videoBannerCarousel")
            .padding(Carousel.Padding(8, 8))

        val models = releaseVideoBanners.mapIndexed { index: Int, item: ReleaseVideoBanner ->
            ReleaseVideoCategoryBannerModel_(R.layout.item_release_video_category_banner)
                .id(index + releaseId)
                .bannerId(releaseId)
                .title(item.name)
                .imageUrl(item.image)
                .categoryId(item.actionId)
                .caption(item.value)
                .subtitleVisible(item.isNew)
                .listener(listener)
        }
        carouselModel.setModels(models)

        add(carouselModel)

        // Added after the carousel, so it always sits below it, even when there are no banners.
        val moreBannerModel = ReleaseVideoMoreBannerModel_()
            .id("releaseVideoMoreBanner")
            .bannerId(releaseId)
            .listener(listener)
        add(moreBannerModel)
    }

    fun isEmpty(): Boolean {
        return getAdapter().getItemCount() == 0
    }
}
