/*
 * Report payload for a comment: optional message text plus a numeric reason code.
 */
package com.lanvolix.anixartd.network.request.comments

class CommentReportRequest(message: String?, reason: Long) {

    val message: String?
    val reason: Long

    init {
        this.message = message
        this.reason = reason
    }
}
