/*
 * Serializable banner with name, image, actionId, value and isNew, read from the JSON keys
 * action_id and is_new.
 */
package com.lanvolix.anixartd.database.entity.release.video

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class ReleaseVideoBanner : java.io.Serializable {


    var name: String = ""

    var image: String = ""

    @get:JsonProperty("action_id")
    var actionId: Long = 0


    var value: String = ""

    @get:JsonProperty("is_new")
    var isNew: Boolean = false

    /**
     * These are the known actionId codes. Because actionId defaults to 0, a banner read without
     * action_id matches ACTION_VIDEO_CATEGORY.
     */
    companion object {

        const val ACTION_VIDEO_CATEGORY: Long = 0
        const val ACTION_URL: Long = 1
    }
}
