/*
 * Lists editor channels under channels, which stays an empty list when the key is absent.
 */
package com.lanvolix.anixartd.network.response.articles

import com.lanvolix.anixartd.database.entity.channel.EditorChannel
import com.lanvolix.anixartd.network.Response

class EditorChannelsResponse : Response() {
    var channels: List<EditorChannel> = emptyList()
}
