/*
 * Outlines a reduced comment with a slim author. Subclasses give the embeddable id and title and
 * may override the description, which otherwise stays null.
 */
package com.lanvolix.anixartd.database.entity.comment

import com.fasterxml.jackson.annotation.JsonProperty
import com.lanvolix.anixartd.database.entity.profile.ProfileSlim

abstract class CommentCompact {
    var id: Long = 0

    lateinit var profile: ProfileSlim

    lateinit var message: String

    @get:JsonProperty("is_spoiler")
    var isSpoiler: Boolean = false

    abstract val embeddableId: Long

    abstract val embeddableTitle: String?

    open val embeddableDescription: String? = null
}
