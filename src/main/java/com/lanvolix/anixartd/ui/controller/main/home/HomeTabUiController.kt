/*
 * Shows one home tab as a list of release rows, followed by a loading row when more pages may
 * come. setData stores the style, the releases and the load flag in fields, then asks Epoxy for a
 * build. buildModels reads those fields later, so the fields are the only link between the two
 * calls. The static helpers build a single release row and report a full-width span for any
 * position.
 */
package com.lanvolix.anixartd.ui.controller.main.home

import com.airbnb.epoxy.EpoxyController
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.ui.model.common.LoadingModel_
import com.lanvolix.anixartd.ui.model.common.ReleaseModel
import com.lanvolix.anixartd.ui.model.common.ReleaseModel_

/**
 * The releases of one home tab, and a loading row while more pages can come.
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
        // Only Release items are kept and anything else in items is dropped silently, so a mixed
        // list of 5 entries with 3 releases yields 3 rows.
        this.releases = items.filterIsInstance<Release>()
        // Either flag turns the loading row on: isLoadable false with hasMore true still shows it.
        this.isLoadable = isLoadable || hasMore
        this.listener = listener
        requestModelBuild()
    }

    override fun buildModels() {
        for (release in releases) releaseModel(release, listener).addTo(this)
        if (isLoadable) LoadingModel_().id("loading").addTo(this)
    }

    /**
     * Counts what the adapter holds from the last finished build, so right after setData it can
     * still reflect the previous data.
     */
    fun isEmpty(): Boolean = adapter.itemCount == 0

    /**
     * releaseModel maps a null season and a null list status to 0. It enables the rating only
     * above 50 votes: 50 votes gives false and 51 gives true.
     */
    companion object {
        /** The list row of [release]. */
        fun releaseModel(release: Release, listener: ReleaseModel.Listener?): ReleaseModel_ = ReleaseModel_()
            .setId(release.id)
            .setTitleRussian(release.titleRu)
            .setEpisodesReleased(release.episodesReleased)
            .setEpisodesTotal(release.episodesTotal)
            .setGrade(release.grade)
            .setDescription(release.description)
            .setImage(release.image)
            .setYear(release.year)
            .setSeason(release.season ?: 0)
            .setStatus(release.status?.id)
            .setAiredOnDate(release.airedOnDate)
            .setFavorite(release.isFavorite)
            .setProfileListStatus(release.profileListStatus ?: 0)
            .setRatingAvailable(release.voteCount > 50)
            .setListener(listener)

        /** The span of a row in the one-column home list (DispatchingListener2): the whole width. */
        @JvmStatic
        fun spanSizeOverride(controller: HomeTabUiController, totalSpanCount: Int, position: Int, itemCount: Int): Int = totalSpanCount
    }

    interface Listener : ReleaseModel.Listener {
        fun onRefresh()
        fun onReleaseClick(id: Long)
        fun onImpMessageOpenLink(link: String)
        fun onBetaClick() {}
        fun onCloseBetaClick() {}

        /**
         * A long press on a release row behaves like a tap unless an implementer overrides this.
         */
        override fun onReleaseLongClick(releaseId: Long) = onReleaseClick(releaseId)
    }
}
