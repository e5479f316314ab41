/*
 * Reply to the status call; both flags stay false when the JSON leaves them out.
 */
package com.lanvolix.anixartd.network.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.lanvolix.anixartd.network.Response

class StatusTransferResponse : Response(){

    @JsonProperty("is_bookmarks_transferred")
    var isBookmarksTransferred: Boolean = false

    @JsonProperty("is_sponsor_transferred")
    var isSponsorTransferred: Boolean = false

}
