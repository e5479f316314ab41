/*
 * Binds a comment to its collection, whose id, title and image become the comment's embeddable
 * values, all left out of JSON. @JsonIdentityInfo writes a repeated comment as an integer @id
 * reference after its first full appearance.
 */
package com.lanvolix.anixartd.database.entity.comment.collection

import com.fasterxml.jackson.annotation.JsonIdentityInfo
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.ObjectIdGenerators
import com.lanvolix.anixartd.database.entity.collection.Collection
import com.lanvolix.anixartd.database.entity.comment.Comment
import com.lanvolix.anixartd.database.entity.profile.ProfileCompact

@JsonIdentityInfo(generator = ObjectIdGenerators.IntSequenceGenerator::class, property = "@id")
@JsonIgnoreProperties(ignoreUnknown = true)
class CollectionComment : Comment<ProfileCompact>() {
    /**
     * Until this is assigned, every embeddable getter throws, as lateinit properties do.
     */
    lateinit var collection: Collection

    override val embeddableId: Long
        @JsonIgnore get() = collection.id

    override val embeddableTitle: String
        @JsonIgnore get() = collection.title

    override val embeddableImage: String
        @JsonIgnore get() = collection.image
}
