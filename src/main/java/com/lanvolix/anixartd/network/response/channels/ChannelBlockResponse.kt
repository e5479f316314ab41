/*
 * Carries one ChannelBlock read from the channel_block key. It stays null when that key is absent.
 */
package com.lanvolix.anixartd.network.response.channels

import com.fasterxml.jackson.annotation.JsonProperty
import com.lanvolix.anixartd.database.entity.channel.ChannelBlock
import com.lanvolix.anixartd.network.Response

class ChannelBlockResponse : Response() {
    @get:JsonProperty("channel_block")
    var channelBlock: ChannelBlock? = null
}
