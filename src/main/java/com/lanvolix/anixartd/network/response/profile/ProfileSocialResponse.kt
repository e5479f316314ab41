/*
 * Holds a profile's five social page links, each read from its snake_case key and left as an empty
 * string when the reply omits it.
 */
package com.lanvolix.anixartd.network.response.profile

import com.fasterxml.jackson.annotation.JsonProperty
import com.lanvolix.anixartd.network.Response

class ProfileSocialResponse : Response() {
    @get:JsonProperty("vk_page")
    var vkPage: String = ""

    @get:JsonProperty("tg_page")
    var tgPage: String = ""

    @get:JsonProperty("inst_page")
    var instPage: String = ""

    @get:JsonProperty("tt_page")
    var ttPage: String = ""

    @get:JsonProperty("discord_page")
    var discordPage: String = ""
}
