package com.lanvolix.anixartd.ui.controller.main.home

import com.airbnb.epoxy.EpoxyController
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.ui.model.common.LoadingModel_
import com.lanvolix.anixartd.ui.model.common.ReleaseCardModel_
import com.lanvolix.anixartd.ui.model.common.ReleaseModel
import com.lanvolix.anixartd.ui.model.common.ReleaseModel_

/**
 * The releases of one home tab: poster cards of [cardHeight] when the list style is 1, list rows
 * otherwise, and a loading row while more pages can come.
 */
class HomeTabUiController : EpoxyController() {
    private var listStyle = 0
    private var cardHeight = 0
    private var releases: List<Release> = emptyList()
    private var isLoadable = false
    private var listener: Listener? = null

    init {
        isDebugLoggingEnabled = false
    }

    @Suppress("UNUSED_PARAMETER")
    fun setData(
        listStyle: Int,
        cardHeight: Int,
        lastUpdated: Long,
        items: List<*>,
        isLoadable: Boolean,
        hasMore: Boolean,
        isImportantMessageShown: Boolean,
        messageTitle: String,
        messageText: String,
        messageLink: String,
        messageButton: String,
        pageLimit: Int,
        listener: Listener
    ) {
        this.listStyle = listStyle
        this.cardHeight = cardHeight
        this.releases = items.filterIsInstance<Release>()
        this.isLoadable = isLoadable || hasMore
        this.listener = listener
        requestModelBuild()
    }

    override fun buildModels() {
        for (release in releases) {
            if (listStyle == 1) {
                ReleaseCardModel_()
                    .id(release.id)
                    .cardHeight(cardHeight)
                    .titleRussian(release.titleRu)
                    .episodesReleased(release.episodesReleased)
                    .episodesTotal(release.episodesTotal)
                    .grade(release.grade)
                    .description(release.description)
                    .image(release.image)
                    .year(release.year)
                    .season(release.season)
                    .status(release.status?.id)
                    .airedOnDate(release.airedOnDate)
                    .isFavorite(release.isFavorite)
                    .profileListStatus(release.profileListStatus)
                    .isRatingAvailable(release.voteCount > 50)
                    .listener(listener)
                    .addTo(this)
            } else {
                ReleaseModel_()
                    .id(release.id)
                    .titleRussian(release.titleRu)
                    .episodesReleased(release.episodesReleased)
                    .episodesTotal(release.episodesTotal)
                    .grade(release.grade)
                    .description(release.description)
                    .image(release.image)
                    .year(release.year)
                    .season(release.season)
                    .status(release.status?.id)
                    .airedOnDate(release.airedOnDate)
                    .isFavorite(release.isFavorite)
                    .profileListStatus(release.profileListStatus)
                    .isRatingAvailable(release.voteCount > 50)
                    .listener(listener)
                    .addTo(this)
            }
        }
        if (isLoadable) LoadingModel_().id("loading").addTo(this)
    }

    fun isEmpty(): Boolean = adapter.itemCount == 0

    interface Listener : ReleaseModel.Listener {
        fun onRefresh()
        fun onReleaseClick(id: Long)
        fun onImpMessageOpenLink(link: String)
        fun onBetaClick() {}
        fun onCloseBetaClick() {}

        override fun onReleaseLongClick(releaseId: Long) = onReleaseClick(releaseId)
    }
}
