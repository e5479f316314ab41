/*
 * Body for socialPagesEdit, with five nullable page fields. Jackson writes each one under its
 * snake_case name, such as vk_page.
 */
package com.lanvolix.anixartd.network.request.profile

import com.fasterxml.jackson.annotation.JsonProperty
import com.lanvolix.anixartd.network.Request

class SocialPagesEditRequest(
    @get:JsonProperty("vk_page")
    val vkPage: String?,
    @get:JsonProperty("tg_page")
    val tgPage: String?,
    @get:JsonProperty("inst_page")
    val instPage: String?,
    @get:JsonProperty("tt_page")
    val ttPage: String?,
    @get:JsonProperty("discord_page")
    val discordPage: String?
) : Request()
