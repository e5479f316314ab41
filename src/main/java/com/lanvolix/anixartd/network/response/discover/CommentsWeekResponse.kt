/*
 * Carries comments as a nullable list, so it is null rather than empty when the key is absent.
 */
package com.lanvolix.anixartd.network.response.discover

import com.lanvolix.anixartd.database.entity.comment.CommentWeek
import com.lanvolix.anixartd.network.Response

class CommentsWeekResponse : Response() {
    var comments: List<CommentWeek>? = null
}
