/*
 * Carries a collection and five Long counts read from snake_case keys: watching, plan, completed,
 * hold_on and dropped. Each count stays 0 when its key is absent.
 */
package com.lanvolix.anixartd.network.response.collection

import com.fasterxml.jackson.annotation.JsonProperty
import com.lanvolix.anixartd.database.entity.collection.Collection
import com.lanvolix.anixartd.network.Response

class CollectionResponse : Response() {
    var collection: Collection? = null

    @get:JsonProperty("watching_count")
    var watchingCount: Long = 0

    @get:JsonProperty("plan_count")
    var planCount: Long = 0

    @get:JsonProperty("completed_count")
    var completedCount: Long = 0

    @get:JsonProperty("hold_on_count")
    var holdOnCount: Long = 0

    @get:JsonProperty("dropped_count")
    var droppedCount: Long = 0
}
