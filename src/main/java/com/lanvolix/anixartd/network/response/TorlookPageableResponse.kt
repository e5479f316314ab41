/*
 * Carries one page of untyped results with a total count, a result date and a need_force flag,
 * each mapped from its snake_case key.
 */
package com.lanvolix.anixartd.network.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.lanvolix.anixartd.network.Response

class TorlookPageableResponse : Response() {
    /**
     * Typed as Any, so items stay whatever Jackson builds for untyped JSON values.
     */
    var content: List<Any> = emptyList()

    @get:JsonProperty("total_count")
    var totalCount: Long = 0

    @get:JsonProperty("result_date")
    var resultDate: String? = null

    @get:JsonProperty("need_force")
    var needForce: Boolean = false
}
