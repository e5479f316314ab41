/*
 * Carries subscription_count and is_subscribed. The annotations pin both keys, including the one
 * for the is-prefixed Boolean.
 */
package com.lanvolix.anixartd.network.response.feed

import com.fasterxml.jackson.annotation.JsonProperty
import com.lanvolix.anixartd.network.Response

class SubscriptionCountResponse : Response() {
    @get:JsonProperty("subscription_count")
    var subscriptionCount: Int = 0

    @get:JsonProperty("is_subscribed")
    var isSubscribed: Boolean = false
}
