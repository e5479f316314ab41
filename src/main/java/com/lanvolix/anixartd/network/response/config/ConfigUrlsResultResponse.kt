package com.lanvolix.anixartd.network.response.config

import com.lanvolix.anixartd.network.Response

/**
 * The reply to ConfigApi.urls: the envelope, with the URL list and flags in result.
 */
class ConfigUrlsResultResponse : Response() {
    var result: ConfigUrlsResponse? = null
}
