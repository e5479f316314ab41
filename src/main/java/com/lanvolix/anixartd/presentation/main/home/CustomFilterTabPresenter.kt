/*
 * Fetches pages of releases that match the selected filter and shows them through the tab's UI
 * controller. loadReleases builds a FilterRequest from state.selectedFilter, fetches state.page,
 * appends the results to state.customFilters, advances the page and rebinds. The companion
 * functions are the refresh and rebind entry points that the listener uses.
 */
package com.lanvolix.anixartd.presentation.main.home

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.network.request.filter.FilterRequest
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.FilterRepository
import com.lanvolix.anixartd.repository.HomeRepository
import com.lanvolix.anixartd.ui.controller.main.home.CustomFilterTabUiController
import com.lanvolix.anixartd.ui.state.main.home.CustomFilterTabState
import moxy.InjectViewState
import protection.strings.decoder.StringDecoder

@InjectViewState
class CustomFilterTabPresenter(
    val homeRepository: HomeRepository,
    val filterRepository: FilterRepository,
    val prefs: Prefs
) : BasePresenter<CustomFilterTabState, CustomFilterTabView>(
    CustomFilterTabState().apply {
        customFilters = ArrayList()
    }
) {
    val uiController = CustomFilterTabUiController()
    val listener = CustomFilterTabPresenterListener(this)

    // Does nothing once a page has come back empty or the controller has no rows. Otherwise it
    // rebinds with the load-more flag set when 25 or more items are held, so 30 items gives true
    // and 10 gives false.
    fun loadMore() {
        if (state.hasMore) {
            if (uiController.isEmpty()) return
            bindFilterData(this, state.customFilters.size >= 25)
        }
    }

    fun loadReleases(materialRefresh: Boolean, clear: Boolean) {
        // The page is read before the request, so the success handler advances from the page that
        // was actually requested.
        val page: Int = state.page
        val filterRequest = FilterRequest()
        // With no selected filter, the request goes out with the FilterRequest defaults.
        state.selectedFilter?.let { selectedFilter ->
            filterRequest.categoryId = selectedFilter.selectedCategoryId
            filterRequest.statusId = selectedFilter.selectedStatusId
            filterRequest.startYear = selectedFilter.selectedStartYear
            filterRequest.endYear = selectedFilter.selectedEndYear

            // Empty studio, source and country strings leave those request fields unset.
            if (!selectedFilter.selectedStudio.isEmpty()) {
                filterRequest.studio = selectedFilter.selectedStudio
            }
            if (!selectedFilter.selectedSource.isEmpty()) {
                filterRequest.source = selectedFilter.selectedSource
            }

            // Maps the episode choice to a range: 1 is 0 to 12, 2 is 13 to 25, 3 is 26 to 100, and
            // 4 is 100 and up. Any other value sends no bounds.
            when (selectedFilter.selectedEpisodes) {
                1 -> {
                    filterRequest.episodesFrom = 0
                    filterRequest.episodesTo = 12
                }
                2 -> {
                    filterRequest.episodesFrom = 13
                    filterRequest.episodesTo = 25
                }
                3 -> {
                    filterRequest.episodesFrom = 26
                    filterRequest.episodesTo = 100
                }
                4 -> {
                    filterRequest.episodesFrom = 100
                }
            }

            filterRequest.sort = selectedFilter.selectedSort ?: 0
            if (!selectedFilter.selectedCountry.isEmpty()) {
                filterRequest.country = selectedFilter.selectedCountry
            }
            filterRequest.season = selectedFilter.selectedSeason

            // Duration choices: 1 is 1 to 10, 2 is 11 to 30, and 3 is 31 and up. Other values send
            // no bounds.
            when (selectedFilter.selectedEpisodeDuration) {
                1 -> {
                    filterRequest.episodeDurationFrom = 1
                    filterRequest.episodeDurationTo = 10
                }
                2 -> {
                    filterRequest.episodeDurationFrom = 11
                    filterRequest.episodeDurationTo = 30
                }
                3 -> {
                    filterRequest.episodeDurationFrom = 31
                }
            }

            filterRequest.genres.addAll(selectedFilter.selectedGenres)
            filterRequest.profileListExclusions.addAll(selectedFilter.selectedProfileListExclusions.map { it.toInt() })
            filterRequest.types.addAll(selectedFilter.selectedTypes.map { it.toLong() })
            filterRequest.ageRatings.addAll(selectedFilter.selectedAgeRatings.map { it.toInt() })

            // Matching mode 0 with exclusion enabled becomes mode 2, and the exclude flag is true
            // only for mode 2. For example, mode 1 with exclusion enabled stays 1 with the flag
            // false.
            val genresMode =
                if (selectedFilter.genresMatchingMode == 0 && selectedFilter.isGenresExcludeModeEnabled) 2 else selectedFilter.genresMatchingMode
            filterRequest.genresMode = genresMode
            filterRequest.genresExcludeModeEnabled = genresMode == 2
        }

        val observable = filterRepository.getFilter(page, filterRequest)
        observable
            .doOnLifecycle({
                state.clear = clear
                viewState.onLoading(materialRefresh)
            }, {})
            .doFinally {
                viewState.onLoadingFinished()
            }
            .subscribe({
                state.page = page + 1
                // An empty page clears hasMore, and that stops loadMore.
                state.hasMore = it.content.isNotEmpty()
                state.customFilters.addAll(it.content)

                // Both counts are totalCount plus one, except that count stays 0 when totalCount
                // is 0. So 40 gives 41 and 41, and 0 gives 0 and 1.
                state.count = if (it.totalCount == 0L) 0 else (it.totalCount + 1).toInt()
                state.originalCount = it.totalCount.toInt() + 1

                bindFilterData(this)
            }, {})
    }

    companion object {
        const val INDEX = 0
        const val defaultIndex = 0

        /**
         * materialRefresh defaults to whether the controller is empty. The reload passes clear as
         * false and requests state.page, which the last success already advanced.
         */
        fun refreshFilters(presenter: CustomFilterTabPresenter, materialRefresh: Boolean = presenter.uiController.isEmpty()) {
            presenter.loadReleases(materialRefresh, false)
        }
        
        /**
         * Sends the whole accumulated list, the preference strings and the hint flag to the
         * controller. Called with no flags, both loadMore and clear are false.
         */
        fun bindFilterData(presenter: CustomFilterTabPresenter, loadMore: Boolean = false, clear: Boolean = false) {
            // The value read here is not used; the flag is always passed as false
            presenter.prefs.prefs.getBoolean(StringDecoder.decode(-39107784926774L), false)
            // Each string preference falls back to a StringDecoder default, and to a second one if
            // getString returns null. The final boolean defaults to true and is the value
            // onHideHint sets to false.
            presenter.uiController.setData(
                presenter.prefs.counter,
                presenter.state.tabIndex,
                defaultIndex.toLong(),
                presenter.state.customFilters,
                loadMore,
                clear,
                false,
                presenter.prefs.prefs.getString(StringDecoder.decode(-39279583618614L), StringDecoder.decode(-39352598062646L))
                    ?: StringDecoder.decode(-39356893029942L),
                presenter.prefs.prefs.getString(StringDecoder.decode(-39459972245046L), StringDecoder.decode(-39584526296630L))
                    ?: StringDecoder.decode(-39588821263926L),
                presenter.prefs.prefs.getString(StringDecoder.decode(-39743440086582L), StringDecoder.decode(-39842224334390L))
                    ?: StringDecoder.decode(-39846519301686L),
                presenter.prefs.prefs.getString(StringDecoder.decode(-39975368320566L), StringDecoder.decode(-40048382764598L))
                    ?: StringDecoder.decode(-40052677731894L),
                presenter.prefs.prefs.getBoolean(StringDecoder.decode(-44012637578806L), true),
                presenter.listener
            )
        }
    }
}
