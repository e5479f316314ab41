package com.lanvolix.anixartd.presentation.main.search

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.database.entity.Search
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.SearchRepository
import com.lanvolix.anixartd.ui.controller.main.search.SearchUiController
import com.lanvolix.anixartd.ui.state.main.search.SearchState
import com.lanvolix.anixartd.ui.state.main.search.TAB_HOME

/**
 * Base of the search screens' presenters. The Hilt graph sets prefs and searchRepository after
 * construction. The query typed goes to state.sort (SearchRequest's query), the history of
 * queries is kept through the repository's SearchDao.
 */
abstract class SearchPresenter<S : SearchState, V : SearchView>(state: S) : BasePresenter<S, V>(state) {

    lateinit var prefs: Prefs
    lateinit var searchRepository: SearchRepository

    val uiController = SearchUiController()

    /** The stored queries, newest last, as the history rows show them. */
    @JvmField
    val searches = ArrayList<Search>()

    val listener = object : SearchPresenterListener(this) {
        override fun onClick() {
            clearSearches()
        }

        override fun onHomeTab() {
            state.tab = TAB_HOME
            search(state.sort) // the typed query, now in the whole catalogue
        }
    }

    abstract fun updateUiState()

    abstract fun loadSearchResults(clear: Boolean, showProgress: Boolean)

    fun refreshItems() = updateUiState()

    /**
     * A new query: drops the loaded pages and loads its first page, keeping the query in the
     * history when [remember] is set; a blank query shows the history of queries instead (action
     * "ACTION_SEARCHES", the stored queries as the state's results).
     */
    fun search(query: String, remember: Boolean = false) {
        state.reset()
        state.sort = query
        if (query.isBlank()) {
            loadSearches()
        } else {
            if (remember) searchRepository.searchDao.insert(Search().apply { this.query = query })
            loadSearchResults(false, true)
        }
        updateUiState()
    }

    fun loadSearches() {
        searches.clear()
        searches.addAll(searchRepository.searchDao.getAll())
        state.filter = ACTION_SEARCHES
        state.results.clear()
        state.results.addAll(searches)
    }

    fun clearSearches() {
        searchRepository.searchDao.deleteAll()
        loadSearches()
        updateUiState()
    }

    fun loadMore() {
        if (state.hasMore) {
            state.page++
            loadSearchResults(false, false)
        }
    }

    companion object {
        const val TAG = 0
        const val ACTION_SEARCHES = "ACTION_SEARCHES"

        /** Loads the first page of the current query again. */
        @JvmStatic
        fun reload(presenter: SearchPresenter<*, *>, clear: Boolean = true, showProgress: Boolean = true) {
            presenter.state.reset()
            presenter.loadSearchResults(clear, showProgress)
        }

        @JvmStatic
        fun updateSearch(presenter: SearchPresenter<*, *>, clear: Boolean = true) = reload(presenter, clear, false)
    }
}
