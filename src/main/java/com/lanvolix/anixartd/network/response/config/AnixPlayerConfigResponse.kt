/*
 * Response subclass with a version code, a string-to-string map and a text field, which default to
 * 0, an empty map and an empty string, so none is null.
 */
package com.lanvolix.anixartd.network.response.config

import com.fasterxml.jackson.annotation.JsonProperty
import com.lanvolix.anixartd.network.Response

class AnixPlayerConfigResponse : Response() {
    @get:JsonProperty("last_version_code")
    var lastVersionCode: Long = 0

    @get:JsonProperty("download_links")
    var downloadLinks: Map<String, String> = emptyMap()

    @get:JsonProperty("whats_new")
    var whatsNew: String = ""
}
