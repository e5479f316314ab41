/*
 * Filters an article listing by an optional channel id and a date code.
 */
package com.lanvolix.anixartd.network.request.articles

import com.fasterxml.jackson.annotation.JsonProperty
import com.lanvolix.anixartd.network.Request

class ArticlesFilterRequest(
    @get:JsonProperty("channel_id")
    val channelId: Long? = null,
    val date: Int
) : Request() {
    /**
     * Codes for date run from DATE_NONE at 0 to DATE_WHOLE_TIME at 5. Since date is a plain Int,
     * other values are not rejected here.
     */
    companion object {
        const val DATE_NONE = 0
        const val DATE_DAY = 1
        const val DATE_WEEK = 2
        const val DATE_MONTH = 3
        const val DATE_YEAR = 4
        const val DATE_WHOLE_TIME = 5
    }
}
