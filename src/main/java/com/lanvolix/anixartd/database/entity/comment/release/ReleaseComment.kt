/*
 * A comment under a release: the id, title and image used for embedding come from the release, and
 * a null Russian title or image becomes an empty string. The episode reached at posting is read
 * from its own JSON field.
 */
package com.lanvolix.anixartd.database.entity.comment.release

import com.fasterxml.jackson.annotation.JsonIdentityInfo
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.ObjectIdGenerators
import com.lanvolix.anixartd.database.entity.comment.Comment
import com.lanvolix.anixartd.database.entity.profile.ProfileCompact
import com.lanvolix.anixartd.database.entity.release.Release

@JsonIdentityInfo(generator = ObjectIdGenerators.IntSequenceGenerator::class, property = "@id")
@JsonIgnoreProperties(ignoreUnknown = true)
class ReleaseComment : Comment<ProfileCompact>() {
    /**
     * Left unset, it makes every embeddable getter throw, as lateinit properties do.
     */
    lateinit var release: Release

    /** The episode the author had reached when posting, if the server knows it. */
    @get:JsonProperty("posted_at_episode")
    var postedAtEpisode: Int? = null

    override val embeddableId: Long
        @JsonIgnore get() = release.id

    override val embeddableTitle: String
        @JsonIgnore get() = release.titleRu ?: ""

    override val embeddableImage: String
        @JsonIgnore get() = release.image ?: ""
}
