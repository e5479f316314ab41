package com.lanvolix.anixartd.database.entity

import java.io.Serializable

/**
 * The filter of the custom home tab, stored in the CustomFilter table. The lists hold ids or
 * positions as strings.
 */
class CustomFilter : Serializable {
    var id: Long = 0
    var selectedCategoryId: Long? = null
    var selectedStatusId: Long? = null
    var selectedStartYear: Int? = null
    var selectedEndYear: Int? = null
    var selectedStudio: String = ""
    var selectedSource: String = ""
    var selectedEpisodes: Int? = null
    var selectedSort: Int? = null
    var selectedCountry: String = ""
    var selectedSeason: Int? = null
    var selectedEpisodeDuration: Int? = null
    var selectedGenres: List<String> = emptyList()
    var selectedProfileListExclusions: List<String> = emptyList()
    var selectedTypes: List<String> = emptyList()
    var selectedAgeRatings: List<String> = emptyList()
    var isGenresExcludeModeEnabled: Boolean = false
    var genresMatchingMode: Int = 0
}
