/*
 * Response subclass with nullable lists of Type entities and Long ids, both null until set.
 */
package com.lanvolix.anixartd.network.response.common

import com.fasterxml.jackson.annotation.JsonProperty
import com.lanvolix.anixartd.database.entity.episode.type.Type
import com.lanvolix.anixartd.network.Response

class TypeResponse : Response() {
    var types: List<Type>? = null

    /**
     * The getter annotation makes Jackson use the key popular_type_ids.
     */
    @get:JsonProperty("popular_type_ids")
    var popularTypeIds: List<Long>? = null
}
