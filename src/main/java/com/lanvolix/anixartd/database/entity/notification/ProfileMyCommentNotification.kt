/*
 * Generic notification base that leaves the comment abstract, so each subclass binds it to its own
 * JSON field name.
 */
package com.lanvolix.anixartd.database.entity.notification

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.lanvolix.anixartd.database.entity.comment.CommentCompact

@JsonIgnoreProperties(ignoreUnknown = true)
abstract class ProfileMyCommentNotification<T: CommentCompact> : ProfileNotification() {
    abstract var comment: T?
}
