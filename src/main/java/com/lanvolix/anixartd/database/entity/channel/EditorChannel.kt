/*
 * Holds the few channel fields an editor list shows: title, id, avatar, blog flag and subscriber
 * count. Jackson skips any other incoming keys.
 */
package com.lanvolix.anixartd.database.entity.channel

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
class EditorChannel : Serializable {
    var title: String? = ""
    var id: Long = 0
    var avatar: String? = null

    @get:JsonProperty("is_blog")
    var isBlog: Boolean = false

    @get:JsonProperty("subscriber_count")
    var subscriberCount: Int = 0
}
