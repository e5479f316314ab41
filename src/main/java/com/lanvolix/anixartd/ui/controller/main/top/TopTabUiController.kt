/*
 * Turns a list of releases into ranked top-list rows, one per release in list order, each numbered
 * from one and wired to a listener that also serves error models.
 */
package com.lanvolix.anixartd.ui.controller.main.top

import com.airbnb.epoxy.Typed2EpoxyController
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.ui.model.common.ErrorModel
import com.lanvolix.anixartd.ui.model.common.TopReleaseModel_

class TopTabUiController : Typed2EpoxyController<List<Release?>?, TopTabUiController.Listener?>() {
    init {
        setDebugLoggingEnabled(false)
    }

    public override fun buildModels(releases: List<Release?>?, listener: Listener?) {
        var i = 0
        // A null list, or a null entry in it, throws, so the caller must pass a filled list.
        val releasesSize = releases!!.size
        while (i < releasesSize) {
            val release = releases[i]

            TopReleaseModel_(R.layout.item_release_top)
                .title(release!!.titleRu)
                .description(release.description)
                .listener(listener)
                .apply {
                    episodesCount = release.episodesReleased
                    totalEpisodes = release.episodesTotal
                    rating = release.grade
                    imageUrl = release.image
                    showBadge = release.isFavorite
                    // A missing list status becomes 0.
                    status = release.profileListStatus ?: 0
                    // Rank is the position plus one, so the third release shows 3.
                    footer = (i + 1).toString()
                    // Exactly 50 votes does not set the flag.
                    showNew = release.voteCount > 50
                }
                .id(release.id)
                .addTo(this)

            i++
        }
    }

    fun isEmpty(): Boolean {
        return adapter.itemCount == 0
    }

    interface Listener : ErrorModel.Listener {
        fun onSelected(id: Long)
        fun onLongSelected(id: Long)
        fun onContextSelected(id: Long)
    }
}
