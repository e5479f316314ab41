/*
 * Lists channels under the key mutes, which stays empty when the reply omits it.
 */
package com.lanvolix.anixartd.network.response.channels

import com.lanvolix.anixartd.database.entity.channel.Channel
import com.lanvolix.anixartd.network.Response

class ChannelMutesResponse : Response() {
    var mutes: List<Channel> = emptyList()
}
