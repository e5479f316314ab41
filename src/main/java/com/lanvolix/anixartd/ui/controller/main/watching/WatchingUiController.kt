/*
 * Renders the watching list as either large poster cards or compact rows, chosen by viewType, with
 * a loading row added at the end while more items can be fetched. Epoxy calls buildModels with all
 * six values each time data is set, and both branches copy the same release fields into their
 * models. The span count of a grid layout is read when the controller attaches to a list.
 */
package com.lanvolix.anixartd.ui.controller.main.watching

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvolix.anixartd.epoxy.Typed6EpoxyController
import com.lanvolix.anixartd.ui.model.common.LoadingModel_
import com.lanvolix.anixartd.ui.model.common.ReleaseCardModel_
import com.lanvolix.anixartd.ui.model.common.ReleaseModel
import com.lanvolix.anixartd.ui.model.common.ReleaseModel_
import com.lanvolix.anixartd.database.entity.release.Release

class WatchingUiController :
    Typed6EpoxyController<Int, Int, List<Release>, Long, Boolean, WatchingUiController.Listener?>() {

    /**
     * Starts at 1 and changes only when attached to a RecyclerView whose layout manager is a
     * GridLayoutManager.
     */
    private var currentSpanCount = 1

    init {
        setDebugLoggingEnabled(false)
    }

    public override fun buildModels(
        viewType: Int,
        posterCardHeight: Int,
        releases: List<Release>,
        totalCount: Long,
        isLoadable: Boolean,
        listener: Listener?
    ) {
        // Only viewType 1 uses cards, which take posterCardHeight; every other value, including 0,
        // gives plain rows that ignore that height.
        if (viewType == 1) {
            for (release in releases) {
                // The release id is the model id, so the same release keeps its view across
                // rebuilds.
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
                    .setListener(listener)
                    .addTo(this)
            }
        } else {
            for (release in releases) {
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
                    .setListener(listener)
                    .addTo(this)
            }
        }
        // A fixed id keeps a single loading row at the end; it disappears on the next build where
        // isLoadable is false.
        if (isLoadable) {
            LoadingModel_()
                .id("loading")
                .addTo(this)
        }
    }

    fun isEmpty(): Boolean {
        // Counts what the adapter holds after the last build, so a lone loading row makes this
        // false.
        return adapter.itemCount == 0
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val layoutManager = recyclerView.layoutManager
        // Other layout managers leave the previous value in place.
        if (layoutManager is GridLayoutManager) {
            currentSpanCount = layoutManager.spanCount
        }
    }

    /**
     * Adds no methods of its own beyond ReleaseModel.Listener.
     */
    interface Listener : ReleaseModel.Listener
}
