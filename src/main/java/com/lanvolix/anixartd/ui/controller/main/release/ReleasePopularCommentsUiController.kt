/*
 * Turns a release's popular comments into one comment row each, or a single placeholder row when
 * the list is empty. Each row copies the comment's text, votes, flags and author profile fields
 * onto a CommentModel_ keyed by the comment id, and the shared listener receives every row's
 * interactions.
 */
package com.lanvolix.anixartd.ui.controller.main.release

import com.airbnb.epoxy.Typed2EpoxyController
import com.lanvolix.anixartd.database.entity.comment.release.ReleaseComment
import com.lanvolix.anixartd.ui.model.main.comments.CommentModel
import com.lanvolix.anixartd.ui.model.main.comments.CommentModel_
import com.lanvolix.anixartd.ui.model.main.comments.NoCommentsModel_

class ReleasePopularCommentsUiController :
    Typed2EpoxyController<List<ReleaseComment>, ReleasePopularCommentsUiController.Listener>() {
    interface Listener : CommentModel.Listener

    init {
        setDebugLoggingEnabled(false)
        setFilterDuplicates(true)
    }

    override fun buildModels(releaseComments: List<ReleaseComment>, listener: Listener) {
        if (!releaseComments.isEmpty()) {
            releaseComments.forEach { item ->
                var contextId: Int? = null
                var contextEpisode: Int? = null
                var contextType: Long? = null
                if (item != null) {
                    contextId = item.postedAtEpisode
                    contextEpisode = item.release.episodesTotal
                    contextType = item.release.status?.id
                }
                CommentModel_()
                    .id(item.id)
                    .authorId(item.profile.id)
                    .text(item.message)
                    .isSpoiler(item.isSpoiler)
                    .rating(item.voteCount)
                    .layoutType(item.vote)
                    .timestamp(item.timestamp)
                    .isEdited(item.isEdited)
                    .isHidden(item.isDeleted)
                    .repliesCount(item.replyCount)
                    .avatarUrl(item.profile.avatar)
                    .bodyText(item.profile.login)
                    .animationId(item.profile.badgeId)
                    .isLiked(item.profile.badgeName)
                    .attachmentType(item.profile.badgeType)
                    .animationUrl(item.profile.badgeUrl)
                    .isCompact(item.profile.isVerified)
                    .contextId(contextId)
                    .contextEpisode(contextEpisode)
                    .contextType(contextType)
                    .listener(listener)
                    .addTo(this)
            }
        } else {
            // The placeholder uses a fixed string id, so rebuilding with an empty list again keeps
            // the same model rather than creating a new one.
            NoCommentsModel_()
                .id("no_comments")
                .addTo(this)
        }
    }

    fun isEmpty(): Boolean {
        // Counts rows from the last build, which is at least one since the placeholder fills an
        // empty list.
        return getAdapter().getItemCount() == 0
    }
}
