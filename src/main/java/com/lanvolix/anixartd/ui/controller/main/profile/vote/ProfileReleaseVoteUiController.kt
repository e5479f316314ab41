/*
 * Builds the list of rated releases, and through a second setData the unrated list too. Both
 * setData overloads store values in fields and request a build. buildModels reads showHeader to
 * choose between the unvoted link and sort header or an optional empty row. It then adds one
 * rating row per release and a loading row until the last page. The listener comes in through the
 * constructor and is shared by every row.
 */
package com.lanvolix.anixartd.ui.controller.main.profile.vote

import android.view.MenuItem
import com.airbnb.epoxy.EpoxyController
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.ui.model.common.LoadingModel_
import com.lanvolix.anixartd.ui.model.main.profile.vote.EmptyModel
import com.lanvolix.anixartd.ui.model.main.profile.vote.ExtraReleaseUnvotedModel
import com.lanvolix.anixartd.ui.model.main.profile.vote.ExtraReleaseVoteModel
import com.lanvolix.anixartd.ui.model.main.profile.vote.ReleaseVoteModel

/**
 * A profile's rated releases: on one's own list a row to the completed but unrated releases, the
 * count and sort header, the releases with their ratings, then a loading row while more can load.
 * Releases are also the models of the unrated list (ProfileReleaseUnvotedPresenter).
 */
class ProfileReleaseVoteUiController(private val listener: Listener) : EpoxyController() {

    interface Listener : ReleaseVoteModel.Listener {
        fun onReleaseUnvotedClick()
        fun onSortChange(item: MenuItem)
    }

    private var votes: List<Release> = emptyList()
    private var totalCount = 0L
    private var isLastPage = true
    private var isOwnList = false
    private var hasUnvoted = false
    private var isError = false
    private var sortMode = 1
    private var showHeader = true

    val isEmpty: Boolean get() = adapter.itemCount == 0

    fun setData(
        votes: List<Release>, totalCount: Long, isLastPage: Boolean, voteCount: Long,
        isOwnList: Boolean, hasUnvoted: Boolean, isError: Boolean, sortMode: Int
    ) {
        this.votes = votes.toList()
        this.totalCount = totalCount
        this.isLastPage = isLastPage
        this.isOwnList = isOwnList
        this.hasUnvoted = hasUnvoted
        this.isError = isError
        this.sortMode = sortMode
        requestModelBuild()
    }

    /** The unrated list: no header, and an empty row when there is nothing to rate. */
    fun setData(releases: List<Release>, profileId: Long, isLastPage: Boolean, showEmpty: Boolean) {
        // Nothing here sets showHeader back to true, so after this call the first overload does
        // not bring the header back on this instance.
        showHeader = false
        this.votes = releases.toList()
        // Rows of the unrated list get isVoteVisible true. showEmpty is kept in isError, which
        // buildModels reads for the empty row.
        this.isOwnList = true
        this.isLastPage = isLastPage
        this.isError = showEmpty
        requestModelBuild()
    }

    override fun buildModels() {
        if (showHeader) {
            // The unvoted link needs both one's own list and hasUnvoted.
            if (isOwnList && hasUnvoted) {
                object : ExtraReleaseUnvotedModel(R.layout.item_release_unvoted) {}.apply {
                    id("unvoted")
                    listener = this@ProfileReleaseVoteUiController.listener
                }.addTo(this)
            }
            object : ExtraReleaseVoteModel(R.layout.item_extra_vote) {}.apply {
                id("header")
                listener = this@ProfileReleaseVoteUiController.listener
                sortIndex = sortMode
                voteCount = totalCount
            }.addTo(this)
        } else if (isError && votes.isEmpty()) {
            // The empty row appears only without the header, with the flag set and no releases. A
            // nonempty list with the flag set shows just its rows.
            object : EmptyModel(R.layout.item_empty_center_top) {}.apply {
                id("empty")
                messageRes = R.string.profile_unvoted_empty
            }.addTo(this)
        }
        for (release in votes) {
            object : ReleaseVoteModel(R.layout.item_release_vote) {}.apply {
                id(release.id)
                // A missing Russian title falls back to the original title.
                title = release.titleRu ?: release.titleOriginal
                episodesReleased = release.episodesReleased
                episodesTotal = release.episodesTotal
                status = release.profileListStatus ?: 0
                score = release.grade
                // A vote of 0 or below counts as none: 0 gives null and 4 gives 4.
                userRating = release.myVote?.takeIf { it > 0 }
                imageUrl = release.image
                isVoteVisible = isOwnList
                time = release.votedAt
                isFavorite = release.isFavorite
                listener = this@ProfileReleaseVoteUiController.listener
            }.addTo(this)
        }
        if (!isLastPage) LoadingModel_().id("loading").addTo(this)
    }
}
