/*
 * Carries one ArticleComment, which stays null when the reply has none.
 */
package com.lanvolix.anixartd.network.response.comments

import com.lanvolix.anixartd.database.entity.comment.article.ArticleComment
import com.lanvolix.anixartd.network.Response

class ArticleCommentResponse : Response() {
    var comment: ArticleComment? = null
}
