/*
 * Generic notification base carrying a comment and its parent comment. Both are typed to one
 * CommentCompact subtype and both may be null.
 */
package com.lanvolix.anixartd.database.entity.notification

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.lanvolix.anixartd.database.entity.comment.CommentCompact

@JsonIgnoreProperties(ignoreUnknown = true)
abstract class ProfileCommentNotification<T: CommentCompact> : ProfileNotification() {
    var comment: T? = null
    var parentComment: T? = null
}
