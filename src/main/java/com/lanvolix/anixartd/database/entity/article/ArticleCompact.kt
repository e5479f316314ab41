/*
 * Holds a reduced article view, made up of id, a compact channel, creation and update times, and
 * the payload, read from JSON with unknown fields ignored.
 */
package com.lanvolix.anixartd.database.entity.article

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.lanvolix.anixartd.articles.models.ArticlePayload
import com.lanvolix.anixartd.database.entity.channel.ChannelCompact

import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
class ArticleCompact : Serializable {
    var id: Long = 0

    /**
     * Reading channel or payload before it is assigned throws.
     */
    lateinit var channel: ChannelCompact

    @get:JsonProperty("creation_date")
    var creationDate: Long = 0

    @get:JsonProperty("last_update_date")
    var lastUpdateDate: Long = 0

    lateinit var payload: ArticlePayload
}
