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
        // Both the list and each element must be non-null; a null list or null release throws
        // here.
        val releasesSize = releases!!.size
        while (i < releasesSize) {
            val release = releases[i]

            TopReleaseModel_(R.layout.item_release_top)
                .id(release!!.id)
                .title(release.titleRu)
                .episodesReleased(release.episodesReleased)
                .episodesTotal(release.episodesTotal)
                .grade(release.grade)
                .description(release.description)
                .image(release.image)
                .isFavorite(release.isFavorite)
                .profileListStatus(release.profileListStatus)
                .position((i + 1).toString())
                .isRatingAvailable(release.voteCount > 50)
                .listener(listener)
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
