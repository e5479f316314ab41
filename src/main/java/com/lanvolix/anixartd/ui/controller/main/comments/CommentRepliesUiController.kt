/*
 * Builds the list for a comment's replies screen from eight values given to the controller. The
 * list can start with a block linking to the item the parent comment belongs to. It then has a
 * header with the reply count and sort position, the parent comment in full size, each reply in
 * compact size, and finally a loading row or an error row. Each model gets a stable id and
 * duplicates are filtered, so Epoxy can diff a rebuild against the previous list by id. One
 * listener is passed to every interactive model, which is why it combines their listener
 * interfaces.
 */
package com.lanvolix.anixartd.ui.controller.main.comments

import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.comment.Comment
import com.lanvolix.anixartd.database.entity.comment.article.ArticleComment
import com.lanvolix.anixartd.database.entity.comment.collection.CollectionComment
import com.lanvolix.anixartd.database.entity.comment.release.ReleaseComment
import com.lanvolix.anixartd.database.entity.profile.ProfileCompact
import com.lanvolix.anixartd.epoxy.Typed8EpoxyController
import com.lanvolix.anixartd.ui.model.common.ErrorModel
import com.lanvolix.anixartd.ui.model.common.ErrorModel_
import com.lanvolix.anixartd.ui.model.common.LoadingModel_
import com.lanvolix.anixartd.ui.model.main.comments.CommentModel
import com.lanvolix.anixartd.ui.model.main.comments.CommentModel_
import com.lanvolix.anixartd.ui.model.main.comments.ExtraCommentsModel
import com.lanvolix.anixartd.ui.model.main.comments.ExtraCommentsModel_
import com.lanvolix.anixartd.ui.model.main.replies.ExtraRepliesModel_

/**
 * T fixes one comment kind for both the parent and its replies, and the type arguments give the
 * order of the buildModels parameters.
 */
class CommentRepliesUiController<T : Comment<out ProfileCompact>> :
    Typed8EpoxyController<T, Boolean, List<T>, Long, Int, Boolean, Boolean, CommentRepliesUiController.Listener>() {

    /**
     * Single callback object for the whole screen; onViewRepliesClick carries a comment id.
     */
    interface Listener : ExtraCommentsModel.Listener, CommentModel.Listener, ErrorModel.Listener {
        fun onViewRepliesClick(id: Long)

    }

    init {
        isDebugLoggingEnabled = false
        // With duplicate filtering on, Epoxy drops any model whose id repeats an earlier one in
        // the same build, so a reply sharing the parent's id is not shown twice.
        setFilterDuplicates(true)
    }

    /**
     * Adds the block linking back to the commented item, labelled by that item's kind. A comment
     * of none of the three listed kinds falls back to the collection label. For example, an
     * ArticleComment whose channel has isBlog true gets article_blog_comment, and otherwise
     * article_channel_comment.
     */
    private fun composeExtraRepliesModel(comment: T, listener: Listener) {
        val label = when (comment) {
            is ReleaseComment -> R.string.release_comment
            is CollectionComment -> R.string.collection_comment
            is ArticleComment -> if (comment.article.channel.isBlog)
                R.string.article_blog_comment
            else
                R.string.article_channel_comment

            else -> R.string.collection_comment
        }
        // The empty title and image set first are overwritten by the embeddable values set later
        // in the chain, because the last setter wins.
        ExtraRepliesModel_(R.layout.item_extra_replies)
            .title("")
            .image("")
            .id("extra_replies")
            .embeddableId(comment.embeddableId)
            .labelRes(label)
            .title(comment.embeddableTitle)
            .image(comment.embeddableImage)
            .listener(listener)
            .addTo(this)
    }

    override fun buildModels(
        parentComment: T,
        isDirectLoad: Boolean,
        replies: List<T>,
        totalCount: Long,
        selectedSort: Int,
        isLoadable: Boolean,
        hasError: Boolean,
        listener: Listener
    ) {
        // The link block is added only when isDirectLoad is true, and before the header so it sits
        // at the top.
        if (isDirectLoad) {
            composeExtraRepliesModel(
                comment = parentComment,
                listener = listener
            )
        }

        ExtraCommentsModel_()
            .id("extra_comments")
            .countLabelRes(R.plurals.replies)
            .pluralType(R.string.replies_zero)
            .totalCount(totalCount)
            .sortPosition(selectedSort)
            .listener(listener)
            .addTo(this)

        // The parent comment is always added right after the header, with isCompact false, and
        // keyed by its own id.
        CommentModel_()
            .id(parentComment.id)
            .authorId(parentComment.profile.id)
            .text(parentComment.message)
            .isSpoiler(parentComment.isSpoiler)
            .rating(parentComment.voteCount)
            .layoutType(parentComment.vote)
            .timestamp(parentComment.timestamp)
            .isExpanded(parentComment.isEdited)
            .isHidden(parentComment.isDeleted)
            .avatarUrl(parentComment.profile.avatar)
            .bodyText(parentComment.profile.login)
            .animationId(parentComment.profile.badgeId)
            .isLiked(parentComment.profile.badgeName)
            .attachmentType(parentComment.profile.badgeType)
            .animationUrl(parentComment.profile.badgeUrl)
            .isEdited(parentComment.profile.isVerified)
            .isCompact(false)
            .listener(listener)
            .addTo(this)

        // Replies follow in list order with isCompact true; an empty list adds nothing here.
        for (item in replies) {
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
                .avatarUrl(item.profile.avatar)
                .bodyText(item.profile.login)
                .animationId(item.profile.badgeId)
                .isLiked(item.profile.badgeName)
                .attachmentType(item.profile.badgeType)
                .animationUrl(item.profile.badgeUrl)
                .isEdited(item.profile.isVerified)
                .isCompact(true)
                .listener(listener)
                .addTo(this)
        }

        // With isLoadable true and hasError false, only the loading row is added. With hasError
        // true, the error row is added whatever isLoadable is, so (true, true) shows the error.
        // The pair (false, false) adds neither row.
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
     * Reads the adapter's item count from the last build; since every build adds the header and
     * the parent, it is true only before any models are built.
     */
    val isEmpty: Boolean
        get() = adapter.itemCount == 0
}
