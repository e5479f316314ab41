/*
 * Returns a url string, which stays null when the reply does not include one.
 */
package com.lanvolix.anixartd.network.response.channels

import com.lanvolix.anixartd.network.Response

class ChannelUploadCoverAvatarResponse : Response() {
    var url: String? = null
}
