/*
 * Lists the releases a filter returns, using the home tab's release row so both screens look
 * alike.
 */
package com.lanvolix.anixartd.ui.controller.main.filtered

import com.airbnb.epoxy.Typed3EpoxyController
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.ui.model.common.LoadingModel_
import com.lanvolix.anixartd.ui.model.common.ReleaseModel
import com.lanvolix.anixartd.ui.controller.main.home.HomeTabUiController
import com.lanvolix.anixartd.ui.model.main.filtered.EmptyModel_

/** The releases a filter gives, a loading row while pages remain, the empty row when none match. */
class FilteredUiController : Typed3EpoxyController<List<Release>, Boolean, FilteredUiController.Listener>() {

    init {
        isDebugLoggingEnabled = false
    }

    override fun buildModels(releases: List<Release>, isLoadable: Boolean, listener: Listener) {
        // Returning here means an empty, finished result shows only the empty row.
        if (releases.isEmpty() && !isLoadable) {
            EmptyModel_().id(-1L).addTo(this)
            return
        }
        for (release in releases) HomeTabUiController.releaseModel(release, listener).addTo(this)
        if (isLoadable) LoadingModel_().id("loading").addTo(this)
    }

    /**
     * An empty list that can still load adds the loading row, so every build adds a row and this
     * is true only before the first build is applied.
     */
    fun isEmpty(): Boolean = adapter.itemCount == 0

    interface Listener : ReleaseModel.Listener
}
