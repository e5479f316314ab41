/*
 * Payload for editing a comment: replacement text, possibly null, plus a spoiler flag.
 */
package com.lanvolix.anixartd.network.request.comments

class CommentEditRequest(message: String?, spoiler: Boolean) {

    val message: String?
    val spoiler: Boolean

    init {
        this.message = message
        this.spoiler = spoiler
    }
}
