/*
 * Notification about the user's own collection comment. It binds the abstract comment to a
 * collection comment compact.
 */
package com.lanvolix.anixartd.database.entity.notification.collection

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.lanvolix.anixartd.database.entity.comment.collection.CollectionCommentCompact
import com.lanvolix.anixartd.database.entity.notification.ProfileMyCommentNotification

@JsonIgnoreProperties(ignoreUnknown = true)
class ProfileMyCollectionCommentNotification : ProfileMyCommentNotification<CollectionCommentCompact>() {

    /**
     * The getter is exposed to Jackson as collection_comment rather than comment, which gives this
     * subclass its own JSON key.
     */
    @get:JsonProperty("collection_comment")
    override var comment: CollectionCommentCompact? = null
}
