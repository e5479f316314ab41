/*
 * Converts filter selections to and from a filter URI. buildFilterUrl writes each set value as a
 * query parameter under the given base. The getter helpers read single, integer and list
 * parameters back, and they treat absent or unreadable values as empty. FilterParams holds one
 * full selection, using empty strings and lists rather than nulls for text and list fields.
 */
package com.lanvolix.anixartd.utils.network

import android.net.Uri

object FilterDeepLinkParser {

    data class FilterParams(
        val selectedCategoryId: Long?,
        val selectedStatusId: Long?,
        val selectedStartYear: Int?,
        val selectedEndYear: Int?,
        val selectedStudio: String,
        val selectedSource: String,
        val selectedEpisodes: Int?,
        val selectedSort: Int?,
        val selectedCountry: String,
        val selectedSeason: Int?,
        val selectedEpisodeDuration: Int?,
        val selectedGenres: ArrayList<String>,
        val selectedProfileListExclusions: ArrayList<Number>,
        val selectedTypes: ArrayList<Number>,
        val selectedAgeRatings: ArrayList<Number>,
        val genresMatchingMode: Int,
    )
    fun getIntQueryParam(uri: Uri, name: String): Int? =
        getTrimmedQueryParam(uri, name).toIntOrNull()

    /**
     * An absent parameter, or an exception from getQueryParameter, gives an empty string, which
     * getIntQueryParam turns into null; " 12 " becomes 12.
     */
    fun getTrimmedQueryParam(uri: Uri, name: String): String =
        runCatching { uri.getQueryParameter(name) }.getOrNull()?.trim().orEmpty()

    /**
     * Repeated and comma-separated values merge: genres=a,b&genres=c yields [a, b, c], and blank
     * entries are dropped.
     */
    fun getListQueryParam(uri: Uri, name: String): ArrayList<String> = ArrayList(
        runCatching { uri.getQueryParameters(name) }
            .getOrDefault(emptyList())
            .flatMap { it.split(",") }
            .map { it.trim() }
            .filter { it.isNotEmpty() }
    )

    @JvmStatic
    fun buildFilterUrl(
        path: String,
        categoryId: Long?,
        statusId: Long?,
        startYear: Int?,
        endYear: Int?,
        studio: String?,
        source: String?,
        episodes: Int?,
        sort: Int?,
        country: String?,
        season: Int?,
        episodeDuration: Int?,
        genres: Collection<String>,
        profileListExclusions: Collection<Number>,
        types: Collection<Number>,
        ageRatings: Collection<Number>,
        genresMatchingMode: Int,
    ): String {
        val normalizedPath = path.trimEnd('/').ifEmpty { "anixart:/" }
        val uri = Uri.parse("$normalizedPath/filter").buildUpon()
        // Null values and blank text are left out entirely rather than written as empty
        // parameters.
        if (categoryId != null) uri.appendQueryParameter("category", categoryId.toString())
        if (statusId != null) uri.appendQueryParameter("status", statusId.toString())
        if (startYear != null) uri.appendQueryParameter("start_year", startYear.toString())
        if (endYear != null) uri.appendQueryParameter("end_year", endYear.toString())
        if (!studio.isNullOrBlank()) uri.appendQueryParameter("studio", studio)
        if (!source.isNullOrBlank()) uri.appendQueryParameter("source", source)
        if (episodes != null) uri.appendQueryParameter("episodes", episodes.toString())
        if (sort != null) uri.appendQueryParameter("sort", sort.toString())
        if (!country.isNullOrBlank()) uri.appendQueryParameter("country", country)
        if (season != null) uri.appendQueryParameter("season", season.toString())
        if (episodeDuration != null) uri.appendQueryParameter("duration", episodeDuration.toString())
        // List fields repeat their key once per item. Exclusions and age ratings pass through
        // toInt, which drops any fraction, and types pass through toLong.
        genres.forEach { uri.appendQueryParameter("genres", it) }
        profileListExclusions.forEach {
            uri.appendQueryParameter("profile_list_exclusions", it.toInt().toString())
        }
        types.forEach { uri.appendQueryParameter("types", it.toLong().toString()) }
        ageRatings.forEach { uri.appendQueryParameter("age_ratings", it.toInt().toString()) }
        // The matching mode is written only when at least one genre is present.
        if (genres.isNotEmpty()) {
            uri.appendQueryParameter("genres_mode", genresMatchingMode.toString())
        }
        return uri.build().toString()
    }
}
