package com.lanvolix.anixartd.database.entity

import java.io.Serializable

/**
 * The home screen's saved filter, one row in the local table.
 */
class CustomFilter : Serializable {
    var id: Long = 0
    var name: String = ""
    var selectedCategoryId: Long? = null
    var selectedStatusId: Long? = null
    var selectedStartYear: Int? = null
    var selectedEndYear: Int? = null
    var selectedStudio: String? = null
    var selectedSource: String? = null
    var selectedEpisodes: Int? = null
    var selectedSort: Int? = null
    var selectedCountry: String? = null
    var selectedSeason: Int? = null
    var selectedEpisodeDuration: Int? = null
    var selectedGenres: List<String> = emptyList()
    var selectedProfileListExclusions: List<String> = emptyList()
    var selectedTypes: List<String> = emptyList()
    var selectedAgeRatings: List<String> = emptyList()
    var isGenresExcludeModeEnabled: Boolean = false
    var genresMatchingMode: Int = 0
}
