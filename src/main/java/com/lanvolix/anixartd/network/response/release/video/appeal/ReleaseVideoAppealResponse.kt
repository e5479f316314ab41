/*
 * Adds no fields to Response, only nine integer constants, numbered 2 through 10, that name
 * outcomes of a video appeal.
 */
package com.lanvolix.anixartd.network.response.release.video.appeal

import com.lanvolix.anixartd.network.Response

class ReleaseVideoAppealResponse : Response() {
    /**
     * The constants are listed by name, not by value, so check that a new code does not reuse one
     * of 2 to 10.
     */
    companion object {
        const val APPEAL_ALREADY_SENT = 6
        const val APPEAL_DISABLED = 10
        const val APPEAL_NOT_FOUND = 9
        const val APPEAL_NOT_OWNED = 8
        const val INVALID_CATEGORY = 4
        const val INVALID_RELEASE_ID = 2
        const val INVALID_TITLE = 3
        const val INVALID_URL = 5
        const val TOO_MANY_APPEALS = 7
    }
}
