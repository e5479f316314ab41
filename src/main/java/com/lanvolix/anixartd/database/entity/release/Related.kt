/*
 * Serializable bean with an id, nameRu, releaseCount, description, a single image and an optional
 * list of images; unknown JSON keys are ignored.
 */
package com.lanvolix.anixartd.database.entity.release

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.lanvolix.anixartd.database.util.Identifiable

@JsonIgnoreProperties(ignoreUnknown = true)
class Related : Identifiable<Long>, java.io.Serializable {

    override var id: Long = 0

    @get:JsonProperty("name_ru")
    var nameRu: String = ""

    @get:JsonProperty("release_count")
    var releaseCount: Long = 0
    /**
     * Unlike the other fields, this defaults to null rather than an empty value.
     */
    var images: List<String>? = null
    var description: String = ""
    var image: String = ""
}
