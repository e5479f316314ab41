/*
 * Notification about a comment on an article. It fixes the shared comment and parentComment fields
 * to the article comment compact type and adds nothing else.
 */
package com.lanvolix.anixartd.database.entity.notification.article

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.lanvolix.anixartd.database.entity.comment.article.ArticleCommentCompact
import com.lanvolix.anixartd.database.entity.notification.ProfileCommentNotification

@JsonIgnoreProperties(ignoreUnknown = true)
class ProfileArticleCommentNotification : ProfileCommentNotification<ArticleCommentCompact>()
