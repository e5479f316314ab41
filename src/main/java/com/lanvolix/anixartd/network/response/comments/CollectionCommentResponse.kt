/*
 * Carries one CollectionComment in comment, which stays null when the reply has none.
 */
package com.lanvolix.anixartd.network.response.comments

import com.lanvolix.anixartd.database.entity.comment.collection.CollectionComment
import com.lanvolix.anixartd.network.Response

class CollectionCommentResponse : Response() {
    var comment: CollectionComment? = null
}
