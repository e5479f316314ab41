/*
 * Carries one channel and a suggestion count read from suggestion_count. The count stays 0 when
 * absent.
 */
package com.lanvolix.anixartd.network.response.channels

import com.fasterxml.jackson.annotation.JsonProperty
import com.lanvolix.anixartd.database.entity.channel.Channel
import com.lanvolix.anixartd.network.Response

class ChannelResponse : Response() {
    var channel: Channel? = null

    @get:JsonProperty("suggestion_count")
    var suggestionCount: Long = 0
}
