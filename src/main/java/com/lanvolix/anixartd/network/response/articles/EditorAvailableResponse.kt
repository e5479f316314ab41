/*
 * Carries a media upload token read from media_upload_token, which stays null when the reply omits
 * it.
 */
package com.lanvolix.anixartd.network.response.articles

import com.fasterxml.jackson.annotation.JsonProperty
import com.lanvolix.anixartd.network.Response

class EditorAvailableResponse : Response() {
    @get:JsonProperty("media_upload_token")
    var mediaUploadToken: String? = null
}
