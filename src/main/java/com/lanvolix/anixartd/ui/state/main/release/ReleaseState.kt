/*
 * Holds what a release screen shows: the release, favorite, saved, vote and pin flags, id, tag and
 * genre arrays, and lateinit lists of related releases, collections, links, video banners and
 * comments. hasRelease tells whether release is set, and removeComment deletes a comment by id
 * while lowering the release's comment count to match. The lateinit lists must be assigned before
 * any read or method touches them.
 */
package com.lanvolix.anixartd.ui.state.main.release

import com.lanvolix.anixartd.database.entity.comment.release.ReleaseComment
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.database.entity.release.video.ReleaseVideoBanner
import com.lanvolix.anixartd.ui.state.BaseState

class ReleaseState : BaseState() {
    var isLoading = false
    var isLoaded = false
    @JvmField
    var isRefreshing = false
    @JvmField
    var isFavorite = false
    var isSaved = false
    var isVoted = false
    var isPinned = false
    var hasMore = false
    @JvmField
    var releaseId = 0L
    var lastCommentId = 0L
    var commentsCount = 0
    var timestamp = 0L
    var page = 0
    @JvmField
    var ids: LongArray? = null
    @JvmField
    var categoryIds: LongArray? = null
    @JvmField
    var tags: Array<String>? = null
    @JvmField
    var genres: Array<String>? = null
    var position = 0

    @JvmField
    var release: Release? = null

    lateinit var related: ArrayList<Release>

    lateinit var collections: ArrayList<String>

    lateinit var links: ArrayList<Release>

    lateinit var videos: ArrayList<ReleaseVideoBanner>

    lateinit var comments: ArrayList<ReleaseComment>

    lateinit var selectedIds: MutableSet<Long>

    fun hasRelease(): Boolean {
        return release != null
    }

    /**
     * Finds the first comment whose id equals the given one, removes it and decrements
     * release.commentCount; for ids 1, 5, 9 and a comment with id 5 it removes index 1 and returns
     * true, while an absent id changes nothing and returns false.
     */
    fun removeComment(comment: ReleaseComment?): Boolean {
        var index = -1
        for ((i, release) in comments.withIndex()) {
            // A null comment throws here once the list has any item; with an empty list the loop
            // never runs and false comes back.
            if (release.id == comment!!.id) {
                index = i
                break
            }
        }

        if (index >= 0) {
            // release must be non-null whenever a match is found, or this throws before the
            // comment is removed.
            release!!.commentCount -= 1
            comments.removeAt(index)
        }

        return index >= 0
    }

    /** The release's type-notification settings as the last load gave them. */
    @JvmField
    var notificationPreferenceCount = 0
    @JvmField
    var notificationsEnabled = false

    /** Whether a load filled each list, so the next load replaces its items instead of adding them again. */
    @JvmField
    var videoBannersLoaded = false
    @JvmField
    var screenshotsLoaded = false
    @JvmField
    var relatedReleasesLoaded = false
    @JvmField
    var recommendedReleasesLoaded = false
    @JvmField
    var commentsLoaded = false
}
