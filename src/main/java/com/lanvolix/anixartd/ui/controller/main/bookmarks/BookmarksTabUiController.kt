/*
 * Builds the Epoxy list for one bookmarks tab, choosing row types from the selected inner tab and
 * the view type. A build either emits only a full-width empty placeholder and stops, or emits an
 * optional full-width sort header, one row per collection or release, and an optional trailing
 * loading row. Full-width rows take their width from currentSpanCount. That value is copied from
 * the grid layout manager when the controller attaches to a RecyclerView, and stays 1 until then.
 */
package com.lanvolix.anixartd.ui.controller.main.bookmarks

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.collection.Collection
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.epoxy.Typed12EpoxyController
import com.lanvolix.anixartd.ui.model.common.ReleaseHistoryModel
import com.lanvolix.anixartd.ui.model.common.ReleaseModel
import com.lanvolix.anixartd.ui.model.common.loading
import com.lanvolix.anixartd.ui.model.common.release
import com.lanvolix.anixartd.ui.model.common.releaseCard
import com.lanvolix.anixartd.ui.model.common.releaseHistory
import com.lanvolix.anixartd.ui.model.main.bookmarks.EmptyBookmarksModel
import com.lanvolix.anixartd.ui.model.main.bookmarks.ExtraBookmarksModel
import com.lanvolix.anixartd.ui.model.main.bookmarks.emptyBookmarks
import com.lanvolix.anixartd.ui.model.main.bookmarks.extraBookmarks
import com.lanvolix.anixartd.ui.model.main.collections.CollectionModel
import com.lanvolix.anixartd.ui.model.main.collections.collection

/**
 * The twelve type arguments match buildModels' parameters in order: view type, two card heights,
 * the two lists, tab key, total count, sort, three flags and the listener.
 */
class BookmarksTabUiController : Typed12EpoxyController<Int, Int, Int, List<Release>, List<Collection>, String, Long, Int, Boolean, Boolean, Boolean, BookmarksTabUiController.Listener>() {

    interface Listener :
        ReleaseModel.Listener,
        ReleaseHistoryModel.Listener,
        ExtraBookmarksModel.Listener,
        CollectionModel.Listener,
        EmptyBookmarksModel.Listener

    init {
        setDebugLoggingEnabled(false)
        setFilterDuplicates(true)
    }

    /**
     * Column count used by full-width rows. It is set only on attach, so a later change to the
     * grid's span count is not seen until the controller is attached again.
     */
    @JvmField
    var currentSpanCount: Int = 1

    override fun buildModels(
        viewType: Int,
        releaseCardHeight: Int,
        collectionCardHeight: Int,
        releases: List<Release>,
        collections: List<Collection>,
        selectedInnerTab: String,
        totalCount: Long,
        selectedSort: Int,
        isSortEnabled: Boolean,
        isFilterEnabled: Boolean,
        isLoadable: Boolean,
        listener: Listener
    ) {
        // The tab key is resolved before anything else, so an unknown key throws even when both
        // lists hold data.
        val emptyMessageResId = when (selectedInnerTab) {
            "INNER_TAB_BOOKMARKS_FAVORITES" -> R.string.empty_suggestion_favorites
            "INNER_TAB_BOOKMARKS_HISTORY" -> R.string.empty_suggestion_history
            "INNER_TAB_BOOKMARKS_WATCHING" -> R.string.empty_suggestion_watching
            "INNER_TAB_BOOKMARKS_PLANS" -> R.string.empty_suggestion_plans
            "INNER_TAB_BOOKMARKS_COMPLETED" -> R.string.empty_suggestion_completed
            "INNER_TAB_BOOKMARKS_HOLD_ON" -> R.string.empty_suggestion_hold_on
            "INNER_TAB_BOOKMARKS_DROPPED" -> R.string.empty_suggestion_dropped
            "INNER_TAB_BOOKMARKS_COLLECTIONS" -> R.string.empty_suggestion_collections
            else -> throw Exception("Invalid inner position")
        }

        // Both lists must be empty for this branch. On the collections tab with no collections but
        // some releases, it is skipped, and the build yields only the optional header and loading
        // row.
        if (releases.isEmpty() && collections.isEmpty()) {
            emptyBookmarks {
                id("empty")
                emptyMessageResId(emptyMessageResId)
                filtered(isFilterEnabled)
                // Occupies the whole grid row
                spanSizeOverride { _, _, _ -> currentSpanCount }
                listener(listener)
            }
            // Returning here also leaves out the sort header and the loading row, even when
            // isLoadable is true.
            return
        }

        if (isSortEnabled) {
            extraBookmarks {
                id("extraBookmarks")
                spanSizeOverride { _, _, _ -> currentSpanCount }
                totalCount(totalCount)
                sortType(selectedSort)
                tabName(selectedInnerTab)
                listener(listener)
            }
        }

        // Only the collections tab reads collections, and every other tab reads releases. The
        // history tab ignores viewType.
        if ("INNER_TAB_BOOKMARKS_COLLECTIONS" == selectedInnerTab) {
            collections.forEach {
                collection {
                    id(it.id)
                    height(collectionCardHeight)
                    title(it.title)
                    imageUrl(it.image)
                    viewCount(it.commentCount)
                    favoriteCount(it.favoriteCount)
                    selectable(it.isPrivate)
                    favorite(it.isFavorite)
                    listener(listener)
                }
            }
        } else if ("INNER_TAB_BOOKMARKS_HISTORY" == selectedInnerTab) {
            releases.forEach {
                releaseHistory {
                    id(it.id)
                    title(it.titleRu)
                    episodesReleased(it.episodesReleased)
                    episodesTotal(it.episodesTotal)
                    rating(it.grade)
                    imageUrl(it.image)
                    isFavorite(it.isFavorite)
                    // A release with no list status shows as status 0. A missing last-viewed
                    // episode leaves both the episode name and its source type null.
                    status(it.profileListStatus ?: 0)
                    originalTitle(it.lastViewEpisode?.name)
                    subtitle(it.lastViewEpisode?.source?.type?.name)
                    timestamp(it.lastViewTimestamp)
                    // The flag needs more than 50 votes: 50 gives false and 51 gives true. The
                    // card and row branches below use the same threshold.
                    isChecked(it.voteCount > 50)
                    listener(listener)
                }
            }
        } else if (viewType == 1) {
            releases.forEach {
                releaseCard {
                    id(it.id)
                    cardHeight(releaseCardHeight)
                    titleRussian(it.titleRu)
                    episodesReleased(it.episodesReleased)
                    episodesTotal(it.episodesTotal)
                    grade(it.grade)
                    description(it.description)
                    imageUrl(it.image)
                    year(it.year)
                    season(it.season ?: 0)
                    status(it.status?.id)
                    airedOnDate(it.airedOnDate)
                    isFavorite(it.isFavorite)
                    profileListStatus(it.profileListStatus ?: 0)
                    ratingAvailable(it.voteCount > 50)
                    listener(listener)
                }
            }
        } else {
            releases.forEach {
                release {
                    id(it.id)
                    title(it.titleRu)
                    episodesReleased(it.episodesReleased)
                    episodesTotal(it.episodesTotal)
                    rating(it.grade)
                    description(it.description)
                    imageUrl(it.image)
                    year(it.year)
                    season(it.season ?: 0)
                    status(it.status?.id)
                    airedOnDate(it.airedOnDate)
                    isFavorite(it.isFavorite)
                    profileListStatus(it.profileListStatus ?: 0)
                    ratingAvailable(it.voteCount > 50)
                    listener(listener)
                }
            }
        }

        // Appended after all content and given no span override, unlike the placeholder and the
        // header.
        if (isLoadable) {
            loading {
                id("loading")
            }
        }
    }

    /**
     * The empty placeholder is itself an item, so a tab with no content still counts as one item
     * here.
     */
    fun isEmpty(): Boolean {
        return adapter.itemCount == 0
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The as? cast yields null for any other layout manager, which keeps the previous span
        // count instead of throwing.
        val manager = recyclerView.layoutManager as? GridLayoutManager
        if (manager != null) {
            currentSpanCount = manager.spanCount
        }
    }

}
