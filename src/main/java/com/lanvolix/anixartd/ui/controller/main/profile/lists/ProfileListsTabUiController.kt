/*
 * Builds the Epoxy models for one profile list tab from ten arguments passed together on each
 * rebuild. The list shows either an empty-state block or an optional sort header followed by one
 * model per release and an optional loading footer. The value of viewType picks between grid cards
 * and list rows. Full-width rows read currentSpanCount, which is filled in when the controller is
 * attached to a RecyclerView with a GridLayoutManager. A single Listener receives the callbacks of
 * every release, header and empty-state model.
 */
package com.lanvolix.anixartd.ui.controller.main.profile.lists

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.epoxy.Typed10EpoxyController
import com.lanvolix.anixartd.ui.model.common.LoadingModel_
import com.lanvolix.anixartd.ui.model.common.ReleaseCardModel_
import com.lanvolix.anixartd.ui.model.common.ReleaseModel
import com.lanvolix.anixartd.ui.model.common.ReleaseModel_
import com.lanvolix.anixartd.ui.model.main.bookmarks.EmptyBookmarksModel
import com.lanvolix.anixartd.ui.model.main.bookmarks.EmptyBookmarksModel_
import com.lanvolix.anixartd.ui.model.main.bookmarks.ExtraBookmarksModel
import com.lanvolix.anixartd.ui.model.main.bookmarks.ExtraBookmarksModel_

class ProfileListsTabUiController : Typed10EpoxyController<
        Int,              // viewType
        Int,              // posterCardHeight
        List<Release>,    // releases
        String,           // selectedInnerTab
        Long,             // totalCount
        Int,              // selectedSort
        Boolean,          // isSortEnabled
        Boolean,          // isFilterEnabled
        Boolean,          // isLoadable
        ProfileListsTabUiController.Listener>() {

    interface Listener :
        ReleaseModel.Listener,
        ExtraBookmarksModel.Listener,
        EmptyBookmarksModel.Listener

    /**
     * With duplicate filtering on, Epoxy keeps only the first model for a repeated id, so a
     * release id that appears twice is shown once.
     */
    init {
        setDebugLoggingEnabled(false)
        setFilterDuplicates(true)
    }

    public override fun buildModels(
        viewType: Int,
        posterCardHeight: Int,
        releases: List<Release>,
        selectedInnerTab: String,
        totalCount: Long,
        selectedSort: Int,
        isSortEnabled: Boolean,
        isFilterEnabled: Boolean,
        isLoadable: Boolean,
        listener: Listener
    ) {
        // The early return means an empty list gets neither the sort header nor the loading
        // footer, even when isLoadable is true.
        if (releases.isEmpty()) {
            EmptyBookmarksModel_()
                .id("empty")
                .emptyMessageResId(R.string.empty_profile_list)
                .filtered(isFilterEnabled)
                .listener(listener)
                // stretch across the whole grid row
                .spanSizeOverride { _, _, _ -> currentSpanCount }
                .addTo(this)
            return
        }

        // The header spans the full row in the same way as the empty block, so in a grid of 3 it
        // takes all 3 columns.
        if (isSortEnabled) {
            ExtraBookmarksModel_()
                .id("extraBookmarks")
                .totalCount(totalCount)
                .sortType(selectedSort)
                .tabName(selectedInnerTab)
                .listener(listener)
                .spanSizeOverride { _, _, _ -> currentSpanCount }
                .addTo(this)
        }

        // Only 1 selects poster cards sized by posterCardHeight; any other value builds list rows
        // and ignores posterCardHeight.
        if (viewType == 1) {
            for (release in releases) {
                // Rating is marked available only above 50 votes: 50 votes gives false, 51 gives
                // true.
                ReleaseCardModel_()
                    .id(release.id)
                    .cardHeight(posterCardHeight)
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
                    .ratingAvailable(release.voteCount > 50)
                    .listener(listener)
                    .addTo(this)
            }
        } else {
            for (item in releases) {
                ReleaseModel_()
                    .id(item.id)
                    .titleRussian(item.titleRu)
                    .episodesReleased(item.episodesReleased)
                    .episodesTotal(item.episodesTotal)
                    .grade(item.grade)
                    .description(item.description)
                    .image(item.image)
                    .year(item.year)
                    .season(item.season)
                    .status(item.status?.id)
                    .airedOnDate(item.airedOnDate)
                    .isFavorite(item.isFavorite)
                    .profileListStatus(item.profileListStatus)
                    .isRatingAvailable(item.voteCount > 50)
                    .listener(listener)
                    .addTo(this)
            }
        }

        // This footer is added after the releases, so it is always the last item when present.
        if (isLoadable) {
            LoadingModel_()
                .id("loading")
                .addTo(this)
        }
    }

    /**
     * The count comes from the adapter's last build, so after an empty release list it is 1 (the
     * empty-state model) and this is false.
     */
    val isEmpty: Boolean
        get() = adapter.itemCount == 0

    /**
     * Stays 1 when the layout manager is not a GridLayoutManager; the span lambdas read it at
     * layout time, so a value set after attach is still used.
     */
    var currentSpanCount = 1

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            currentSpanCount = layoutManager.spanCount
        }
    }
}
