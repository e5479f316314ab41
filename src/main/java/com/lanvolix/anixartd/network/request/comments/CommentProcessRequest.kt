/*
 * Moderation payload for a comment, carrying text and reason alongside spoiler, delete and ban
 * flags, with ban reason and expiry as nullable values.
 */
package com.lanvolix.anixartd.network.request.comments

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * reason is the only defaulted parameter and sits mid-list, so omitting it requires naming the
 * later arguments.
 */
class CommentProcessRequest(message: String?, reason: String? = null, banReason: String?, banExpires: Long?, @get:JsonProperty(value = "is_spoiler") val isSpoiler: Boolean, @get:JsonProperty(value = "is_deleted") val isDeleted: Boolean, @get:JsonProperty(value = "is_banned") val isBanned: Boolean) {

    val message: String?
    val reason: String?
    val banReason: String?
    val banExpires: Long?

    init {
        this.message = message
        this.reason = reason
        this.banReason = banReason
        this.banExpires = banExpires
    }
}
