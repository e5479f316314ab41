/*
 * Pages one status list of a profile from the profile list API into the shared
 * ProfileListsTabState and pushes the collected releases to ProfileListsTabUiController.
 * refreshFirstPage resets paging and starts loadList. In loadList, the doOnSubscribe and doFinally
 * pair brackets each request with isLoading and with the progress or refresh indicator chosen by
 * mode. Its success handler appends the page and rebuilds the controller through updateSpanCount.
 * The listener turns controller clicks into view commands; a changed sort only sends
 * onRefreshAfterSort and does not reload by itself.
 */
package com.lanvolix.anixartd.presentation.main.profile.lists

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.BookmarksRepository
import com.lanvolix.anixartd.ui.controller.main.profile.lists.ProfileListsTabUiController
import com.lanvolix.anixartd.ui.state.main.profile.lists.ProfileListsTabState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState

/**
 * One tab of another user's lists: the releases of one list status, 25 a page, sorted as picked
 * in the header, with a random pick among them.
 */
@InjectViewState
class ProfileListsTabPresenter(
    val bookmarksRepository: BookmarksRepository,
    val prefs: Prefs
) : BasePresenter<ProfileListsTabState, ProfileListsTabView>(ProfileListsTabState()) {

    val controller = ProfileListsTabUiController()

    /**
     * Release ids are looked up in the loaded list, so a click on an id missing from state.lists
     * does nothing.
     */
    val listener = object : ProfileListsTabUiController.Listener {
        override fun onRelease(releaseId: Long) {
            state.lists.firstOrNull { it.id == releaseId }?.let { viewState.onRelease(it) }
        }

        // A long click acts exactly like a click.
        override fun onReleaseLongClick(releaseId: Long) = onRelease(releaseId)

        override fun onFilterClick() = viewState.onShowFilter()

        override fun onSortSelected(sort: Int) {
            // Picking the sort that is already selected is ignored, so no second refresh is
            // requested.
            if (sort == state.selectedSort) return
            state.selectedSort = sort
            viewState.onRefreshAfterSort()
        }

        override fun onRandom() = viewState.onRandom(state.profileId, state.selectedInnerTab)

        override fun onResetFilter() = viewState.onResetFilter()
    }

    /** The list status of the tab (1 watching .. 5 dropped). */
    private val status
        get() = TABS.indexOf(state.selectedInnerTab) + 1

    /**
     * Clears isLoaded before the request so the controller's load-more flag (isLoaded &&
     * !isLastPage) stays false until a page arrives; mode 1 uses the refresh indicator.
     */
    fun refreshFirstPage() {
        state.currentPage = 0
        state.lists.clear()
        state.isLoaded = false
        loadList(this, 1)
    }

    fun refreshList() = refreshFirstPage()

    /**
     * Redraws from the kept state without any request, optionally showing the progress view first.
     */
    fun restoreState(showProgress: Boolean) {
        if (showProgress) viewState.onShowProgressView()
        updateSpanCount()
    }

    /**
     * Rebuilds the whole controller model from state; toList hands over a copy, so later additions
     * to state.lists do not change the model already set.
     */
    fun updateSpanCount() {
        controller.setData(
            prefs.counter, state.page, state.lists.toList(), state.selectedInnerTab, state.total.toLong(),
            state.selectedSort, true, state.sort != 0, state.isLoaded && !state.isLastPage, listener
        )
    }

    companion object {
        /**
         * Inner tab keys in status order: status is index + 1, so WATCHING gives 1 and DROPPED 5,
         * while a key not in the list gives indexOf -1 and so status 0.
         */
        val TABS = listOf(
            "INNER_TAB_PROFILE_LIST_WATCHING", "INNER_TAB_PROFILE_LIST_PLANS", "INNER_TAB_PROFILE_LIST_COMPLETED",
            "INNER_TAB_PROFILE_LIST_HOLD_ON", "INNER_TAB_PROFILE_LIST_DROPPED"
        )

        /** mode 3: the first load (progress view), 2: the next page, 1: a reload (refresh view). */
        @JvmStatic
        fun loadList(presenter: ProfileListsTabPresenter, mode: Int) = with(presenter) {
            val repository = bookmarksRepository
            // While a request is in flight any further call returns at once, so a refresh during
            // loading is dropped, not queued.
            if (state.isLoading) return@with
            repository.profileListApi.profileList(state.profileId, status, state.currentPage, state.selectedSort, repository.prefs.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // isLoading is set on subscribe and cleared in doFinally, which runs on
                    // success, error or disposal alike.
                    state.isLoading = true
                    if (mode == 3) viewState.onShowProgressView()
                    if (mode == 1) viewState.onShowRefreshView()
                }
                .doFinally {
                    state.isLoading = false
                    if (mode == 3) viewState.onHideProgressView()
                    if (mode == 1) viewState.onHideRefreshView()
                }
                .subscribe({ page ->
                    if (page.isFirst) state.lists.clear()
                    state.lists.addAll(page.content)
                    // A missing total count is stored as 0.
                    state.total = (page.totalCount ?: 0).toInt()
                    state.isLastPage = page.isLastPage
                    state.isLoaded = true
                    updateSpanCount()
                }, {
                    it.printStackTrace()
                    // On failure the loading view appears only when nothing is loaded yet;
                    // otherwise the releases already shown stay.
                    if (state.lists.isEmpty()) viewState.onShowLoadingView()
                })
        }
    }
}
