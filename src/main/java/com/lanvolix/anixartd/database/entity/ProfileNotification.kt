package com.lanvolix.anixartd.database.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.fasterxml.jackson.annotation.JsonProperty
import com.lanvolix.anixartd.database.util.Identifiable
import java.io.Serializable

/**
 * Base for the typed notifications; Room includes these inherited fields in each subclass entity.
 */
@Entity
open class ProfileNotification : Identifiable<Long>, Serializable {

    @PrimaryKey
    override var id = 0L

    /**
     * Not persisted; reading it before assignment throws.
     */
    @Ignore
    lateinit var profile: Profile

    var timestamp = 0L

    @JsonProperty("is_pushed")
    var isPushed = false

    @JsonProperty("is_new")
    var isNew = false
}
