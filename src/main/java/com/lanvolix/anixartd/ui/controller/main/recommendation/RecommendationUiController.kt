/*
 * Turns a list of releases into Epoxy rows for a recommendation list, as poster cards or list rows
 * depending on the view type, and can end the list with a loading row. buildModels gets all its
 * inputs at once and builds the whole row list from them, so each call must carry the full current
 * list, not only new items. When the controller attaches to a RecyclerView with a grid layout, it
 * records that grid's span count.
 */
package com.lanvolix.anixartd.ui.controller.main.recommendation

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.epoxy.Typed6EpoxyController
import com.lanvolix.anixartd.ui.model.common.LoadingModel_
import com.lanvolix.anixartd.ui.model.common.ReleaseCardModel_
import com.lanvolix.anixartd.ui.model.common.ReleaseModel
import com.lanvolix.anixartd.ui.model.common.ReleaseModel_

class RecommendationUiController :
    Typed6EpoxyController<Int, Int, List<Release>, Long, Boolean, RecommendationUiController.Listener>() {
    private var currentSpanCount: Int = 1

    init {
        setDebugLoggingEnabled(false)
    }

    override fun buildModels(
        viewType: Int,
        posterCardHeight: Int,
        data: List<Release>,
        totalCount: Long,
        isLoadable: Boolean,
        callbacks: Listener,
    ) {
        // View type 1 shows releases as poster cards, anything else as list rows
        if (viewType == 1) {
            // Each card uses the release id as its model id so Epoxy can match a release across
            // rebuilds. A missing season or list status becomes 0. The rating is offered only
            // above 50 votes, so 50 votes gives false and 51 gives true.
            data.forEach { release ->
                ReleaseCardModel_()
                    .id(release.id)
                    .setCardHeight(posterCardHeight)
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
                    .setListener(callbacks)
                    .addTo(this)
            }
        } else {
            // List rows get the same fields as the cards except the card height, which only the
            // poster layout uses.
            data.forEach { release ->
                ReleaseModel_()
                    .id(release.id)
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
                    .setListener(callbacks)
                    .addTo(this)
            }
        }
        // The loading row is added after every release row and keeps a fixed id, so it stays a
        // single row that moves to the end as more releases arrive.
        if (isLoadable) {
            LoadingModel_()
                .id("loading")
                .addTo(this)
        }
    }

    /**
     * The adapter count includes the loading row, so a build with no releases but isLoadable set
     * returns false here.
     */
    fun isEmpty(): Boolean {
        return adapter.itemCount == 0
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        if (recyclerView.layoutManager is GridLayoutManager)
            currentSpanCount = (recyclerView.layoutManager as GridLayoutManager).spanCount
    }

    interface Listener : ReleaseModel.Listener
}
