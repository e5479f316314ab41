/*
 * Draws the custom filter tab from the data stored by setData: the hint card while it is shown,
 * the empty row when there are no releases and none can load, the releases in the home tab's row
 * style, then a loading row. setData keeps only the Release items from the mixed list it gets, and
 * treats either isLoadable or hasMore as more to load. The hint, the empty row and the release
 * rows all report to the same listener.
 */
package com.lanvolix.anixartd.ui.controller.main.home

import com.airbnb.epoxy.EpoxyController
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.ui.model.common.LoadingModel_
import com.lanvolix.anixartd.ui.model.common.ReleaseModel
import com.lanvolix.anixartd.ui.model.main.home.CustomFilterEmptyModel_
import com.lanvolix.anixartd.ui.model.main.home.CustomFilterHintBigModel_

/**
 * The releases of the custom filter tab, drawn like a home tab, after the hint card (until it is
 * hidden) or, with no release, the empty row that leads to the filter settings.
 */
class CustomFilterTabUiController : EpoxyController() {
    private var listStyle = 0
    private var cardHeight = 0
    private var releases: List<Release> = emptyList()
    private var isLoadable = false
    private var listener: Listener? = null
    private var isHintShown = false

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
        isHintShown: Boolean,
        listener: Listener
    ) {
        this.isHintShown = isHintShown
        this.listStyle = listStyle
        this.cardHeight = cardHeight
        // Other item types are dropped; for example, three releases and one other object leave
        // three rows.
        this.releases = items.filterIsInstance<Release>()
        // Either flag is enough to show the loading row and to suppress the empty row.
        this.isLoadable = isLoadable || hasMore
        this.listener = listener
        requestModelBuild()
    }

    override fun buildModels() {
        // The fixed ids -1 and -2 keep the hint and empty rows stable across rebuilds, and both
        // rows can appear together.
        if (isHintShown) CustomFilterHintBigModel_(R.layout.item_custom_filter_hint_big).apply { listener = this@CustomFilterTabUiController.listener }.id(-1L).addTo(this)
        if (releases.isEmpty() && !isLoadable) {
            CustomFilterEmptyModel_(R.layout.item_custom_filter_empty).apply { listener = this@CustomFilterTabUiController.listener }.id(-2L).addTo(this)
        }
        for (release in releases) HomeTabUiController.releaseModel(release, listener).addTo(this)
        if (isLoadable) LoadingModel_().id("loading").addTo(this)
    }

    fun isEmpty(): Boolean = adapter.itemCount == 0

    interface Listener : ReleaseModel.Listener {
        fun onRefresh()
        fun onReleaseClick(id: Long)
        fun onImpMessageOpenLink(link: String)
        fun onHideHint()
        fun onGoToFilterActivity()

        /**
         * A long press on a release acts the same as a tap.
         */
        override fun onReleaseLongClick(releaseId: Long) = onReleaseClick(releaseId)
    }
}
