/*
 * Builds the search screen's Epoxy model list from a SearchUiControllerState and a Listener, which
 * are passed together through setData, and setData triggers buildModels. The state's isSearching,
 * action and hasResults flags decide what is built. One outcome is a lone empty model. The other
 * is a description, per-search rows, the state's own header, a footer and a loading row. Each
 * model's span lookup reads currentSpanCount, which onAttachedToRecyclerView copies from a
 * GridLayoutManager.
 */
package com.lanvolix.anixartd.ui.controller.main.search

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Typed2EpoxyController
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.ui.controller.main.search.state.SearchUiControllerState
import com.lanvolix.anixartd.ui.model.common.LoadingModel_
import com.lanvolix.anixartd.ui.model.main.DescModel
import com.lanvolix.anixartd.ui.model.main.DescModel_
import com.lanvolix.anixartd.ui.model.main.bookmarks.FooterBookmarksModel_
import com.lanvolix.anixartd.ui.model.main.search.EmptyModel_
import com.lanvolix.anixartd.ui.model.main.search.SearchModel_

class SearchUiController : Typed2EpoxyController<SearchUiControllerState, SearchUiController.Listener>() {

    init {
        isDebugLoggingEnabled = false
        // With duplicate filtering on, Epoxy drops any later model whose id repeats an earlier
        // one, so two searches sharing an id show only the first.
        setFilterDuplicates(true)
    }

    // Span count of the attached grid; every model spans the full row
    var currentSpanCount = 1

    override fun buildModels(lState: SearchUiControllerState, listener: Listener) {
        val loading = lState.loading
        val searches = lState.searches
        val title = lState.title
        val subtitle = lState.subtitle
        val action = lState.action

        // True in search mode with ACTION_SEARCHES, or whenever there are no results. For example,
        // isSearching=false with hasResults=true gives false, so only the empty model is built.
        val buildEmptyList =
            lState.isSearching && action == "ACTION_SEARCHES"
                    || !lState.hasResults

        if (!buildEmptyList) {
            EmptyModel_(R.layout.item_search_empty)
                .apply {
                    tab = title
                    innerTab = subtitle
                    this.listener = listener
                }
                .id("empty")
                .spanSizeOverride { _, _, _ -> currentSpanCount }
                .addTo(this)
        } else {

            if (lState.isSearching) {

                // History title needs ACTION_SEARCHES plus at least one stored search. Otherwise
                // the results title shows only when hasResults is false, so results under another
                // action get no description.
                val descResId =
                    if (action == "ACTION_SEARCHES" && searches.isNotEmpty()) {
                        R.string.history_of_search
                    } else if (!lState.hasResults) {
                        R.string.result_of_search
                    } else null

                if (descResId != null) {
                    DescModel_()
                        .apply {
                            textResId = descResId
                            // Only the history description is clickable.
                            clickable = descResId == R.string.history_of_search
                            this.listener = listener
                        }
                        .id("desc")
                        .spanSizeOverride { _, _, _ -> currentSpanCount }
                        .addTo(this)
                }
                if (lState.hasResults) {
                    searches.forEach {
                        SearchModel_(R.layout.item_search)
                            .apply {
                                this.title = it.query
                                this.listener = listener
                                this.searchId = it.id
                            }
                            .id(it.id)
                            .spanSizeOverride { _, _, _ -> currentSpanCount }
                            .addTo(this)
                    }
                }
            }

            // Whatever the state adds here lands after any search rows and before the footer and
            // loading row.
            lState.buildHeader(this)

            // The footer and loading row never appear together, since the footer requires loading
            // to be false.
            if (!loading && !lState.hasResults) {
                FooterBookmarksModel_(R.layout.item_bookmarks_footer)
                    .apply {
                        tab = title
                        innerTab = subtitle
                        this.listener = listener
                    }
                    .id("footerBookmarks")
                    .spanSizeOverride { _, _, _ -> currentSpanCount }
                    .addTo(this)
            }

            if (loading)
                LoadingModel_().id("loading").spanSizeOverride { _, _, _ -> currentSpanCount }.addTo(this)

        }
    }

    /**
     * Reflects the models of the most recent build, not the state itself.
     */
    fun isEmpty(): Boolean {
        return adapter.itemCount == 0
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Span lambdas read the field at layout time, so rows follow the grid's span count.
        // Without a GridLayoutManager this returns early and the count keeps its earlier value,
        // initially 1.
        val spanCount = (recyclerView.layoutManager as? GridLayoutManager)?.spanCount ?: return
        currentSpanCount = spanCount
    }

    /**
     * A single instance goes to every model, and extending DescModel.Listener lets it also serve
     * DescModel's callbacks.
     */
    interface Listener : DescModel.Listener {
        /** The empty results' global search button: back to the search's home tab. */
        fun onHomeTab()
    }
}
