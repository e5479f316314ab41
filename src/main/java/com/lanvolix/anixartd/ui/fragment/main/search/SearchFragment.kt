/*
 * Holds what every search screen shares. onCreate reads the opening arguments and copies the tab,
 * the inner tab and searchBy into the presenter's state. onViewCreated wires the buttons, the
 * query field and the endless list to the presenter: typing calls search on each change, the
 * keyboard's search key calls it with remember set, and reaching the end of the list calls
 * loadMore. The presenter reports back through the SearchView callbacks, which switch between the
 * list, the error block and the progress bar, while subclasses choose the title, the hint and the
 * filter button.
 */
package com.lanvolix.anixartd.ui.fragment.main.search

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.lanvolix.anixartd.databinding.FragmentSearchBinding
import com.lanvolix.anixartd.presentation.main.search.SearchPresenter
import com.lanvolix.anixartd.presentation.main.search.SearchView
import com.lanvolix.anixartd.ui.EndlessRecyclerViewScrollListener
import com.lanvolix.anixartd.ui.fragment.BaseFragment
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.keyboard.Keyboard
import unnamed.SearchClickListener
import unnamed.SearchFragmentClickHandler

/**
 * Base of the search screens: the query field, the list of the presenter's controller, and the
 * arguments every search screen is opened with ("SEARCH_QUERY", "SEARCH_BY", the tab and inner tab
 * it was opened from, and an event identifier when the choice goes back to the caller).
 */
abstract class SearchFragment<T : SearchPresenter<*, *>> :
    BaseFragment<T, FragmentSearchBinding>(FragmentSearchBinding::class), SearchView {

    var searchQuery: String = ""
    var searchBy: Int = 0
    var tab: String = "TAB_HOME"
    var innerTab: String = "INNER_TAB_NONE"
    var eventIdentifier: String = ""
    var isEventOnlyRequired: Boolean = false
    var selectMode: Boolean = false
    var selectRequest: Int = 0

    /** 0 on a fresh screen, 1 once it was shown before (restored). */
    var initState: Int = 0

    /**
     * False hides the filter button in onViewCreated; a subclass returns true to show it.
     */
    open val shouldShowFilter: Boolean
        get() = false

    /** The query field's hint: the screen's title unless the screen has a hint of its own. */
    open fun getSearchHint(): String = getSearchTitle()

    /**
     * Empty by default, so without an override the query field has no hint.
     */
    open fun getSearchTitle(): String = ""

    open fun isSearchHistoryEnabled(): Boolean = true

    open fun shouldShowFooter(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            searchQuery = it.getString("SEARCH_QUERY", "")
            searchBy = it.getInt("SEARCH_BY", 0)
            tab = it.getString("SELECTED_TAB_VALUE", tab)
            innerTab = it.getString("SELECTED_INNER_TAB_VALUE", innerTab)
            eventIdentifier = it.getString("EVENT_IDENTIFIER", "")
            isEventOnlyRequired = it.getBoolean("IS_EVENT_ONLY_REQUIRED", false)
            // A screen opened only to send an event back starts in select mode.
            selectMode = isEventOnlyRequired
        }
        // A saved state means the screen was shown before, so onViewCreated may keep the
        // presenter's results instead of searching again.
        if (savedInstanceState != null) initState = 1
        presenter.state.tab = tab
        presenter.state.innerTab = innerTab
        presenter.state.total = searchBy
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        binding.searchEditText.hint = getSearchHint()
        binding.backButton.setOnClickListener(SearchClickListener(this, 0))
        binding.filterButton.setOnClickListener(SearchClickListener(this, 1))
        binding.clearButton.setOnClickListener(SearchClickListener(this, 2))
        binding.voiceSearchButton.setOnClickListener { SearchFragmentClickHandler(this, 0).invoke(it) }
        binding.errorBinding.repeatButton.setOnClickListener { SearchFragmentClickHandler(this, 1).invoke(it) }
        binding.filterButton.visibility = if (shouldShowFilter) View.VISIBLE else View.GONE

        // One column, so the grid works as a plain list; the scroll listener is given this same
        // manager.
        val layoutManager = GridLayoutManager(requireContext(), 1)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.setController(presenter.uiController)
        recyclerViews.add(binding.recyclerView)
        binding.recyclerView.addOnScrollListener(object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore() = presenter.loadMore()
        })

        // A fresh screen, or a restored one whose controller has no items, searches the opening
        // query. Otherwise the kept results are only redrawn through updateUiState.
        if (initState == 0 || presenter.uiController.isEmpty()) {
            binding.searchEditText.setText(searchQuery)
            presenter.search(searchQuery)
        } else {
            presenter.updateUiState()
        }
        // Each change searches again; the search key also keeps the query in the history.
        binding.searchEditText.doAfterTextChanged { presenter.search(it.toString()) }
        // Both listeners are added after the setText above, so filling in the opening query does
        // not start a second search. Other editor actions return false and are left to the default
        // handling.
        binding.searchEditText.setOnEditorActionListener { textView, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return@setOnEditorActionListener false
            activity?.let { Keyboard.hide(it) }
            presenter.search(textView.text.toString(), remember = true)
            true
        }
    }

    fun showKeyboard() = Keyboard.show(this)

    /**
     * With no view there is no binding, and the query is dropped.
     */
    override fun setQuery(query: String) {
        binding?.searchEditText?.setText(query)
    }

    /**
     * These callbacks use safe calls, so they do nothing when the view is gone.
     */
    override fun onShowContentLayout() {
        binding?.recyclerView?.visibility = View.VISIBLE
        binding?.errorBinding?.errorContainer?.hide()
    }

    /**
     * Shows the error block but leaves the list's visibility as it is; onShowContentLayout hides
     * the block again.
     */
    override fun onShowFailedLayout() {
        binding?.errorBinding?.errorContainer?.visibility = View.VISIBLE
    }

    override fun onShowProgressView() {
        binding?.progressBar?.visibility = View.VISIBLE
    }

    override fun onHideProgressView() {
        binding?.progressBar?.hide()
    }

    override fun onShowRefreshView() {}

    override fun onHideRefreshView() {}

    override fun onShowNeedAuth() {}

    /**
     * A finished load shows the list and hides any error block.
     */
    override fun onLoaded() = onShowContentLayout()

    /**
     * For example, tab TAB_HOME with inner tab INNER_TAB_BOOKMARKS_COLLECTIONS opens collection
     * search, while the same tab with INNER_TAB_NONE opens release search. Only the release screen
     * receives searchBy.
     */
    companion object {
        const val DEFAULT_VALUE = 0

        /** The search screen of a section: its collections, else the releases. */
        fun newInstance(searchQuery: String, searchBy: Int, tab: String, innerTab: String): Fragment =
            when (tab) {
                "SECTION_MY_COLLECTIONS", "SECTION_COLLECTIONS" ->
                    CollectionSearchFragment.newInstance(searchQuery, tab, innerTab)
                // The bookmarks' collections page searches its collections; its other pages, their releases.
                else -> if (innerTab == "INNER_TAB_BOOKMARKS_COLLECTIONS") CollectionSearchFragment.newInstance(searchQuery, tab, innerTab)
                else ReleaseSearchFragment.newInstance(searchBy, searchQuery, tab, innerTab)
            }
    }
}
