package com.lanvolix.anixartd.database.entity.notification.release

import com.lanvolix.anixartd.database.entity.comment.release.ReleaseComment
import com.lanvolix.anixartd.database.entity.notification.ProfileNotification
import androidx.room.Entity
import androidx.room.Ignore
import com.fasterxml.jackson.annotation.JsonIdentityInfo
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.ObjectIdGenerators

@Entity
@JsonIdentityInfo(generator = ObjectIdGenerators.IntSequenceGenerator::class, property = "@id")
@JsonIgnoreProperties(ignoreUnknown = true)
class ProfileReleaseCommentNotification : ProfileNotification() {

    /**
     * Room skips this field; it is set only from JSON, and reading it before then throws.
     */
    @Ignore
    lateinit var parentComment: ReleaseComment

    @Ignore
    lateinit var comment: ReleaseComment

    /**
     * Equality is by exact class and id alone; hashCode below matches it.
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
