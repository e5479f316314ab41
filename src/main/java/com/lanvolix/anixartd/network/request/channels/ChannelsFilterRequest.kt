/*
 * Filter payload for channel listings; every criterion is nullable, and sort has no default, so
 * callers must pass it.
 */
package com.lanvolix.anixartd.network.request.channels

import com.fasterxml.jackson.annotation.JsonProperty
import com.lanvolix.anixartd.network.Request

class ChannelsFilterRequest(
    val permission: Int? = null,
    @get:JsonProperty("is_blog")
    val isBlog: Boolean? = null,
    @get:JsonProperty("is_subscribed")
    val isSubscribed: Boolean? = null,
    val sort: Int?
) : Request() {

    /**
     * Known sort codes; sort itself is a plain Int?, so nothing here rejects other values.
     */
    companion object {
        const val SORT_NONE = 0
        const val SORT_SUBSCRIBER_COUNT = 1
    }
}
