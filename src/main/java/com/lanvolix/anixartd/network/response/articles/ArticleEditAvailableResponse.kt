/*
 * Response to a check on whether an article may be edited, carrying an optional media upload token
 * and one named status code.
 */
package com.lanvolix.anixartd.network.response.articles

import com.fasterxml.jackson.annotation.JsonProperty
import com.lanvolix.anixartd.network.Response

class ArticleEditAvailableResponse : Response() {

    @get:JsonProperty("media_upload_token")
    var mediaUploadToken: String? = null

    companion object {
        /**
         * Article editing is temporarily disabled
         * */
        const val TEMPORARY_DISABLED = 2
    }

}
