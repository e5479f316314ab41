/*
 * Notification about a comment on a collection. It fixes the shared comment and parentComment
 * fields to the collection comment compact type and adds nothing else.
 */
package com.lanvolix.anixartd.database.entity.notification.collection

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.lanvolix.anixartd.database.entity.comment.collection.CollectionCommentCompact
import com.lanvolix.anixartd.database.entity.notification.ProfileCommentNotification

@JsonIgnoreProperties(ignoreUnknown = true)
class ProfileCollectionCommentNotification : ProfileCommentNotification<CollectionCommentCompact>()
