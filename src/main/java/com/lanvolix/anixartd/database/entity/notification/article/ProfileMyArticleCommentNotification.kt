/*
 * Notification about the user's own article comment. It binds the abstract comment to an article
 * comment compact.
 */
package com.lanvolix.anixartd.database.entity.notification.article

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.lanvolix.anixartd.database.entity.comment.article.ArticleCommentCompact
import com.lanvolix.anixartd.database.entity.notification.ProfileMyCommentNotification

@JsonIgnoreProperties(ignoreUnknown = true)
class ProfileMyArticleCommentNotification : ProfileMyCommentNotification<ArticleCommentCompact>() {

    /**
     * The getter is exposed to Jackson as article_comment rather than comment, which gives this
     * subclass its own JSON key.
     */
    @get:JsonProperty("article_comment")
    override var comment: ArticleCommentCompact? = null
}
