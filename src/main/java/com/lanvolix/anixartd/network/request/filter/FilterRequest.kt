/*
 * Builds the release filter that is sent as JSON. Each property becomes a field, and
 * @get:JsonProperty gives the snake_case name Jackson writes from the getter. Nullable criteria
 * start as null and the lists start empty for callers to fill. The two settings that are never
 * null start at 0 and false.
 */
package com.lanvolix.anixartd.network.request.filter

import com.fasterxml.jackson.annotation.JsonProperty
import com.lanvolix.anixartd.network.Request

/**
 * The release filter. Every criterion left null or empty is not applied.
 */
class FilterRequest : Request() {
    @get:JsonProperty("category_id")
    var categoryId: Long? = null

    @get:JsonProperty("status_id")
    var statusId: Long? = null

    var country: String? = null

    @get:JsonProperty("start_year")
    var startYear: Int? = null

    @get:JsonProperty("end_year")
    var endYear: Int? = null

    var studio: String? = null

    var source: String? = null

    @get:JsonProperty("episodes_from")
    var episodesFrom: Int? = null

    @get:JsonProperty("episodes_to")
    var episodesTo: Int? = null

    @get:JsonProperty("episode_duration_from")
    var episodeDurationFrom: Int? = null

    @get:JsonProperty("episode_duration_to")
    var episodeDurationTo: Int? = null

    var season: Int? = null

    var sort: Int? = null

    /**
     * The list is a read-only reference, so callers add to it rather than replace it. The same
     * holds for profileListExclusions, types and ageRatings.
     */
    val genres = ArrayList<String>()

    @get:JsonProperty("genres_mode")
    var genresMode: Int = 0

    @get:JsonProperty("is_genres_exclude_mode_enabled")
    var genresExcludeModeEnabled: Boolean = false

    @get:JsonProperty("profile_list_exclusions")
    val profileListExclusions = ArrayList<Int>()

    val types = ArrayList<Long>()

    @get:JsonProperty("age_ratings")
    val ageRatings = ArrayList<Int>()
}
