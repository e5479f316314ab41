/*
 * Builds the main comment list. It shows a header with the total count and sort position, a
 * placeholder when there are no comments, one full comment row per item, then a loading row or an
 * error row. Comments on a release also carry the episode they were posted at, the release's
 * episode total and its status id, while other kinds pass nulls for these. Duplicate ids are
 * filtered, and one listener serves the header, every row and the error row.
 */
package com.lanvolix.anixartd.ui.controller.main.comments

import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.comment.Comment
import com.lanvolix.anixartd.database.entity.comment.release.ReleaseComment
import com.lanvolix.anixartd.database.entity.profile.ProfileCompact
import com.lanvolix.anixartd.epoxy.Typed6EpoxyController
import com.lanvolix.anixartd.ui.model.common.ErrorModel
import com.lanvolix.anixartd.ui.model.common.ErrorModel_
import com.lanvolix.anixartd.ui.model.common.LoadingModel_
import com.lanvolix.anixartd.ui.model.main.comments.CommentModel
import com.lanvolix.anixartd.ui.model.main.comments.CommentModel_
import com.lanvolix.anixartd.ui.model.main.comments.ExtraCommentsModel
import com.lanvolix.anixartd.ui.model.main.comments.ExtraCommentsModel_
import com.lanvolix.anixartd.ui.model.main.comments.NoCommentsModel_

/**
 * U is the comment kind shown; rows read only members of Comment, apart from the release-specific
 * fields set in the loop.
 */
class CommentsUiController<U : Comment<out ProfileCompact>> :
    Typed6EpoxyController<List<U>, Long, Int, Boolean, Boolean, CommentsUiController.Listener>() {

    interface Listener : CommentModel.Listener, ExtraCommentsModel.Listener, ErrorModel.Listener {

    }

    init {
        isDebugLoggingEnabled = false
        setFilterDuplicates(true)
    }

    override fun buildModels(
        comments: List<U>,
        totalCount: Long,
        selectedSort: Int,
        isLoadable: Boolean,
        hasError: Boolean,
        listener: Listener
    ) {

        // Always added first with a fixed id, so it stays on top whether or not comments have
        // arrived.
        ExtraCommentsModel_()
            .id("extra")
            .countLabelRes(R.plurals.comments)
            .pluralType(R.string.comments_zero)
            .totalCount(totalCount)
            .sortPosition(selectedSort)
            .listener(listener)
            .addTo(this)

        // The placeholder appears only for an empty list. The loop then adds nothing, but the
        // footer is still checked, so an empty list with isLoadable true shows the placeholder and
        // the loading row together.
        if (comments.isEmpty()) {
            NoCommentsModel_()
                .id("no_comments")
                .addTo(this)
        }

        for (item in comments) {
            // Only a ReleaseComment has episode context, and for any other kind all three values
            // are null. statusId is also null when the release has no status, because status is
            // read with a safe call.
            val postedAtEpisode: Int?
            val episodesTotal: Int?
            val statusId: Long?

            if (item is ReleaseComment) {
                postedAtEpisode = item.postedAtEpisode
                episodesTotal = item.release.episodesTotal
                statusId = item.release.status?.id
            } else {
                postedAtEpisode = null
                episodesTotal = null
                statusId = null
            }

            // Unlike the replies screen, these rows pass repliesCount and the three context
            // values; each row is keyed by the comment id.
            CommentModel_()
                .id(item.id)
                .authorId(item.profile.id)
                .text(item.message)
                .isSpoiler(item.isSpoiler)
                .rating(item.voteCount)
                .layoutType(item.vote)
                .timestamp(item.timestamp)
                .isExpanded(item.isEdited)
                .isHidden(item.isDeleted)
                .repliesCount(item.replyCount)
                .avatarUrl(item.profile.avatar)
                .bodyText(item.profile.login)
                .animationId(item.profile.badgeId)
                .animationId(item.profile.badgeId)
                .isLiked(item.profile.badgeName)
                .attachmentType(item.profile.badgeType)
                .animationUrl(item.profile.badgeUrl)
                .isEdited(item.profile.isVerified)
                .contextId(postedAtEpisode)
                .contextEpisode(episodesTotal)
                .contextType(statusId)
                .listener(listener)
                .addTo(this)
        }

        // Adds the loading row when isLoadable is true and there is no error, and the error row
        // whenever hasError is true. Nothing is added when neither applies.
        if (isLoadable && !hasError) {
            LoadingModel_()
                .id("loading")
                .addTo(this)
            return
        }

        if (hasError) {
            ErrorModel_()
                .id("error")
                .listener(listener)
                .addTo(this)
        }
    }

    /**
     * Counts adapter items from the last build; the header makes this false after any build.
     */
    fun isEmpty(): Boolean {
        return this.adapter.itemCount == 0
    }
}
