/*
 * Combines a nullable Channel, a list of Article entities that starts empty, and three Boolean
 * flags on top of the base Response. Each flag starts as false, and @JsonProperty on its getter
 * gives it a snake_case JSON name.
 */
package com.lanvolix.anixartd.network.response.release.episode

import com.fasterxml.jackson.annotation.JsonProperty
import com.lanvolix.anixartd.database.entity.article.Article
import com.lanvolix.anixartd.database.entity.channel.Channel
import com.lanvolix.anixartd.network.Response

class TypeChannelResponse : Response() {
    // Channel for a given type
    var channel: Channel? = null
    // Related articles, if any
    var articles: List<Article> = emptyList()
    // Widget/status flags
    @get:JsonProperty("are_widgets_hidden_globally")
    var areWidgetsHiddenGlobally: Boolean = false
    @get:JsonProperty("is_hidden_by_user")
    var isHiddenByUser: Boolean = false
    @get:JsonProperty("is_widget_eligible")
    var isWidgetEligible: Boolean = false
}
