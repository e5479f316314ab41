/*
 * The compact collection comment takes the id and title it exposes straight from the attached
 * CollectionCompact, passing on whatever title that object holds without substituting a default.
 */
package com.lanvolix.anixartd.database.entity.comment.collection

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.lanvolix.anixartd.database.entity.collection.CollectionCompact
import com.lanvolix.anixartd.database.entity.comment.CommentCompact

@JsonIgnoreProperties(ignoreUnknown = true)
class CollectionCommentCompact : CommentCompact() {
    lateinit var collection: CollectionCompact

    override val embeddableId: Long
        @JsonIgnore get() = collection.id

    override val embeddableTitle: String?
        @JsonIgnore get() = collection.title
}
