/*
 * Search state for release results. SearchUiController calls buildModels to draw each release, in
 * order, through HomeTabUiController.releaseModel, then a single loading row while the next page
 * is being fetched. Emptiness depends only on the releases list, so a loading row or a nonzero
 * total does not change it.
 */
package com.lanvolix.anixartd.ui.controller.main.search.state

import com.lanvolix.anixartd.database.entity.release.Related
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.ui.controller.main.home.HomeTabUiController
import com.lanvolix.anixartd.ui.controller.main.search.SearchUiController
import com.lanvolix.anixartd.ui.model.common.LoadingModel_
import com.lanvolix.anixartd.ui.model.common.ReleaseModel

/** The releases found, one row each, and a loading row while a page is on its way. */
class ReleaseSearchUiControllerState(
    type: Int,
    title: String?,
    items: List<*>?,
    subtitle: String?,
    emptyMessage: String?,
    isLoading: Boolean,
    val isNextPageLoading: Boolean,
    val releases: List<Release>,
    val related: Related?,
    val total: Int,
    val listener: ReleaseSearchListener
) : SearchUiControllerState(type, title, items, subtitle, emptyMessage, isLoading) {

    /**
     * An empty releases list counts as empty even while the next page is loading.
     */
    override val isEmpty: Boolean
        get() = releases.isEmpty()

    override fun buildModels(controller: SearchUiController) {
        releases.forEach { HomeTabUiController.releaseModel(it, listener).addTo(controller) }
        // The loading row has a fixed id, so each build adds at most one.
        if (isNextPageLoading) LoadingModel_().id("loading").addTo(controller)
    }

    /**
     * Routes long clicks to postReleaseEvent with the same id by default, so implementers need
     * only supply postReleaseEvent for that case.
     */
    interface ReleaseSearchListener : ReleaseModel.Listener {
        fun postReleaseEvent(id: Long)

        override fun onReleaseLongClick(releaseId: Long) = postReleaseEvent(releaseId)
    }
}
