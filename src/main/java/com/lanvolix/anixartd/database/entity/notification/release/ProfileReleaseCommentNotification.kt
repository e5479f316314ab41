/*
 * Release comment notification that fixes the generic comment notification to
 * ReleaseCommentCompact; Jackson builds it for the "releaseComment" type, and it adds only
 * identity rules.
 */
package com.lanvolix.anixartd.database.entity.notification.release

import com.lanvolix.anixartd.database.entity.comment.release.ReleaseCommentCompact
import com.lanvolix.anixartd.database.entity.notification.ProfileCommentNotification
import androidx.room.Entity
import com.fasterxml.jackson.annotation.JsonIdentityInfo
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.ObjectIdGenerators

@Entity
@JsonIdentityInfo(generator = ObjectIdGenerators.IntSequenceGenerator::class, property = "@id")
@JsonIgnoreProperties(ignoreUnknown = true)
class ProfileReleaseCommentNotification : ProfileCommentNotification<ReleaseCommentCompact>() {

    /**
     * Comparing javaClass, not an is-check, means an instance of any other class, even one sharing
     * the id, never matches.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ProfileReleaseCommentNotification

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
