/*
 * Fetches filtered releases: loadData turns the stored CustomFilter into a FilterRequest, requests
 * state.page, appends the content to state.releases and hands the list to the UI controller.
 * onRefresh resets paging and reloads, and loadMore goes on only while pages remain and no load is
 * running. Each load takes a new generation number, and only the newest load may change state,
 * clear loading or hide progress.
 */
package com.lanvolix.anixartd.presentation.main.filtered

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.database.entity.CustomFilter
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.network.request.filter.FilterRequest
import com.lanvolix.anixartd.network.response.PageableResponse
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.FilterRepository
import com.lanvolix.anixartd.repository.HomeRepository
import com.lanvolix.anixartd.repository.TypeRepository
import com.lanvolix.anixartd.ui.controller.main.filtered.FilteredUiController
import com.lanvolix.anixartd.ui.state.main.filtered.FilteredState
import com.lanvolix.anixartd.utils.events.ReleaseAddedEvent
import com.lanvolix.anixartd.utils.events.post
import moxy.InjectViewState

/** The releases that a filter built on the filter screen gives, page by page. */
@InjectViewState
class FilteredPresenter(
    val filterRepository: FilterRepository,
    val typeRepository: TypeRepository,
    val homeRepository: HomeRepository,
    val prefs: Prefs
) : BasePresenter<FilteredState, FilteredView>(FilteredState()) {

    val uiController = FilteredUiController()

    /**
     * loading keeps loadMore from starting a second request; loadGeneration numbers the requests
     * so that late replies can be told apart.
     */
    private var loading = false
    private var loadGeneration = 0

    val items: List<Release>
        get() = state.releases

    /**
     * Clicks carry only a release id, which is looked up in the loaded list; an id that is not
     * found is ignored.
     */
    val listener = object : FilteredUiController.Listener {
        override fun onRelease(releaseId: Long) {
            state.releases.firstOrNull { it.id == releaseId }?.let { viewState.onRelease(it) }
        }

        override fun onReleaseLongClick(releaseId: Long) {
            state.releases.firstOrNull { it.id == releaseId }?.let { post(ReleaseAddedEvent(it)) }
        }
    }

    fun updateData() = uiController.setData(state.releases, state.hasMore, listener)

    fun onRefresh() {
        // Paging is reset here, and loadData bumps the generation, so any reply still in flight
        // from before the refresh is ignored.
        state.releases.clear()
        state.page = 0
        state.hasMore = true
        loadData(true)
    }

    fun loadMore() {
        if (state.hasMore && !loading && !uiController.isEmpty()) loadData(false)
    }

    /** Stores the filter as the custom filter tab's, replacing the one stored before. */
    fun setToCustomFilterTab() = state.filter?.let { homeRepository.saveFilter(it) }

    fun loadData(showProgress: Boolean) {
        val page = state.page
        val generation = ++loadGeneration
        loading = true
        filterRepository.getFilter(page, request(state.filter))
            .doOnSubscribe { if (showProgress) viewState.onShowProgressView() }
            .doFinally {
                if (generation == loadGeneration) {
                    loading = false
                    viewState.onHideProgressView()
                }
            }
            .subscribe({ response ->
                if (generation != loadGeneration) return@subscribe
                @Suppress("UNCHECKED_CAST")
                val content = (response as PageableResponse<Release>).content
                state.page = page + 1
                // Example: with totalPageCount 3, loading page 2 sets page to 3, and 3 < 3 fails,
                // so hasMore turns false; an empty page ends paging too.
                state.hasMore = content.isNotEmpty() && state.page < response.totalPageCount
                state.releases.addAll(content)
                updateData()
            }, {
                it.printStackTrace()
                // A failure of an outdated request is only logged and not shown.
                if (generation != loadGeneration) return@subscribe
                viewState.onShowErrorView()
            })
    }

    private fun request(filter: CustomFilter?) = FilterRequest().apply {
        filter ?: return@apply
        categoryId = filter.selectedCategoryId
        statusId = filter.selectedStatusId
        startYear = filter.selectedStartYear
        endYear = filter.selectedEndYear
        // Empty strings mean nothing was chosen and are sent as null.
        studio = filter.selectedStudio.ifEmpty { null }
        source = filter.selectedSource.ifEmpty { null }
        country = filter.selectedCountry.ifEmpty { null }
        season = filter.selectedSeason
        sort = filter.selectedSort ?: 0
        // selectedEpisodes picks a range: 2 sends 13 to 25 episodes, 4 sends only a lower bound of
        // 100, and any other value sends no bound.
        when (filter.selectedEpisodes) {
            1 -> { episodesFrom = 0; episodesTo = 12 }
            2 -> { episodesFrom = 13; episodesTo = 25 }
            3 -> { episodesFrom = 26; episodesTo = 100 }
            4 -> episodesFrom = 100
        }
        when (filter.selectedEpisodeDuration) {
            1 -> { episodeDurationFrom = 1; episodeDurationTo = 10 }
            2 -> { episodeDurationFrom = 11; episodeDurationTo = 30 }
            3 -> episodeDurationFrom = 31
        }
        genres.addAll(filter.selectedGenres)
        profileListExclusions.addAll(filter.selectedProfileListExclusions.map { it.toInt() })
        types.addAll(filter.selectedTypes.map { it.toLong() })
        ageRatings.addAll(filter.selectedAgeRatings.map { it.toInt() })
        // Example: matching mode 0 with exclude mode enabled sends mode 2; any other mode is sent
        // as it is, and exclude mode is flagged only for mode 2.
        genresMode = if (filter.genresMatchingMode == 0 && filter.isGenresExcludeModeEnabled) 2 else filter.genresMatchingMode
        genresExcludeModeEnabled = genresMode == 2
    }
}
