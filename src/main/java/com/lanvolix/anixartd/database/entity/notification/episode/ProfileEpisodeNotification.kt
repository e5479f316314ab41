/*
 * Notification entity pointing at an episode: the episode object comes only from JSON and is
 * skipped by Room, while equality and hash depend only on the exact class and the id.
 */
package com.lanvolix.anixartd.database.entity.notification.episode

import com.lanvolix.anixartd.database.entity.notification.ProfileNotification
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.fasterxml.jackson.annotation.JsonIdentityInfo
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.ObjectIdGenerators
import com.lanvolix.anixartd.database.entity.episode.Episode

@Entity
@JsonIdentityInfo(generator = ObjectIdGenerators.IntSequenceGenerator::class, property = "@id")
@JsonIgnoreProperties(ignoreUnknown = true)
class ProfileEpisodeNotification : ProfileNotification() {

    @PrimaryKey
    override var id = 0L

    /**
     * lateinit and ignored by Room, so a row loaded from the database has no episode until code
     * assigns one.
     */
    @Ignore
    lateinit var episode: Episode

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ProfileEpisodeNotification

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
