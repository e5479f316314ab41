package com.lanvolix.anixartd.presentation.main.filter

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.database.entity.CustomFilter
import com.lanvolix.anixartd.database.entity.episode.type.Type
import com.lanvolix.anixartd.network.response.common.TypeResponse
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.HomeRepository
import com.lanvolix.anixartd.repository.TypeRepository
import com.lanvolix.anixartd.ui.state.main.filter.FilterState
import io.reactivex.Observable
import moxy.InjectViewState

/**
 * The filter form: the translation types it offers come from the server; the filter built from
 * the form is stored as the custom tab's filter (repository) or opens the results.
 */
@InjectViewState
class FilterPresenter(
    val repository: HomeRepository,
    val typeRepository: TypeRepository,
    val prefs: Prefs
) : BasePresenter<FilterState, FilterView>(FilterState()) {

    /** The server's address, which the filter's share link starts with. */
    val urlProvider: Prefs get() = prefs

    /** The window's insets as the screen last read them; the form's bottom rows keep clear of them. */
    val windowInsets = WindowInsets()

    class WindowInsets {
        var bottomInset = 0
    }

    /** The translation types the form offers. */
    @Suppress("UNCHECKED_CAST")
    fun loadTypes(): Observable<List<Type>> =
        (typeRepository.getTypes() as Observable<TypeResponse>).map { it.types ?: emptyList() }

    fun createFilter(
        categoryId: Long?,
        statusId: Long?,
        startYear: Int?,
        endYear: Int?,
        studio: String,
        source: String,
        episodes: Int?,
        sort: Int?,
        country: String,
        season: Int?,
        episodeDuration: Int?,
        genres: List<String>,
        profileListExclusions: Collection<Int>,
        typeIds: Collection<Long>,
        ageRatings: Collection<Int>,
        genresMatchingMode: Int
    ): CustomFilter = CustomFilter().apply {
        selectedCategoryId = categoryId
        selectedStatusId = statusId
        selectedStartYear = startYear
        selectedEndYear = endYear
        selectedStudio = studio
        selectedSource = source
        selectedEpisodes = episodes
        selectedSort = sort
        selectedCountry = country
        selectedSeason = season
        selectedEpisodeDuration = episodeDuration
        selectedGenres = ArrayList(genres)
        selectedProfileListExclusions = profileListExclusions.map { it.toString() }
        selectedTypes = typeIds.map { it.toString() }
        selectedAgeRatings = ageRatings.map { it.toString() }
        this.genresMatchingMode = genresMatchingMode
    }
}
