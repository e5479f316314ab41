/*
 * Feed search state holding four separate result lists and three last-id cursors. reset clears the
 * base state, all four lists and the loaded flag, but keeps the cursor values.
 */
package com.lanvolix.anixartd.ui.logic.main.search

class FeedSearchUiLogic(query: String?) : SearchUiLogic(query) {
    lateinit var feedPosts: ArrayList<Any>
    lateinit var feedComments: ArrayList<Any>
    lateinit var feedProfiles: ArrayList<Any>
    lateinit var feedReleases: ArrayList<Any>
    var lastFeedId: Long = 0
    var lastPostId: Long = 0
    var lastCommentId: Long = 0
    var feedsLoaded: Boolean = false

    override fun reset() {
        super.reset()
        feedPosts.clear()
        feedComments.clear()
        feedProfiles.clear()
        feedReleases.clear()
        feedsLoaded = false
    }
}
