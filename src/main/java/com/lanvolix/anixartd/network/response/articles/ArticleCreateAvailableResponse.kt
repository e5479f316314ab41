package com.lanvolix.anixartd.network.response.articles

import com.fasterxml.jackson.annotation.JsonProperty
import com.lanvolix.anixartd.network.Response

/**
 * Codes are per endpoint: 2 here means creation is disabled, while the repost create call treats
 * code 2 as an invalid repost.
 */
class ArticleCreateAvailableResponse : Response() {

    @get:JsonProperty("media_upload_token")
    var mediaUploadToken: String? = null

    companion object {
        /**
         * Article creation is temporarily disabled
         * */
        const val TEMPORARY_DISABLED = 2

        /**
         * The article limit has been reached
         * */
        const val ARTICLE_LIMIT_REACHED = 3
    }

}
