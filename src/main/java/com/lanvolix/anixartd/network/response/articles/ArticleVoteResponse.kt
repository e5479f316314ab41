/*
 * Returns votes from its own key and voteCount from vote_count. Both default to 0 when absent.
 */
package com.lanvolix.anixartd.network.response.articles

import com.fasterxml.jackson.annotation.JsonProperty
import com.lanvolix.anixartd.network.Response

class ArticleVoteResponse : Response() {
    var votes: Int = 0

    @get:JsonProperty("vote_count")
    var voteCount: Int = 0
}
