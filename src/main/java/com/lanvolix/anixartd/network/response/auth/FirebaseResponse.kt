/*
 * Carries a topic name read from topic_name, which stays null when the reply omits it.
 */
package com.lanvolix.anixartd.network.response.auth

import com.fasterxml.jackson.annotation.JsonProperty
import com.lanvolix.anixartd.network.Response

class FirebaseResponse : Response() {
    @get:JsonProperty("topic_name")
    var topicName: String? = null
}
