package com.lanvolix.anixartd.ui.controller.main.profile.comments

import com.airbnb.epoxy.Typed4EpoxyController
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.comment.Comment
import com.lanvolix.anixartd.database.entity.comment.article.ArticleComment
import com.lanvolix.anixartd.database.entity.comment.collection.CollectionComment
import com.lanvolix.anixartd.ui.model.common.LoadingModel_
import com.lanvolix.anixartd.ui.model.main.profile.comments.ExtraProfileCommentsModel
import com.lanvolix.anixartd.ui.model.main.profile.comments.ProfileCommentModel
import com.lanvolix.anixartd.ui.model.main.profile.comments.ProfileCommentModel_

/**
 * A profile's comments of one kind: the count and sort header, the comments, then a loading row
 * while more can load.
 */
class ProfileCommentsTabUiController :
    Typed4EpoxyController<List<Comment<*>>, Long, Int, ProfileCommentsTabUiController.Listener>() {

    interface Listener : ProfileCommentModel.Listener {
        fun onSortClicked(sort: Int)
        fun onSortChanged(sort: Int) = onSortClicked(sort)
    }

    var isLoadable = false

    override fun buildModels(comments: List<Comment<*>>, totalCount: Long, sort: Int, listener: Listener) {
        object : ExtraProfileCommentsModel(R.layout.item_extra_profile_comments) {}.apply {
            id("header")
            this.totalCount = totalCount
            sortIndex = sort
            this.listener = listener
        }.addTo(this)
        for (comment in comments) {
            // Filled as the profile screen's comments tab fills it (ProfileUiController).
            ProfileCommentModel_().apply {
                id(comment.id)
                parentId(comment.profile.id)
                replyTotal(comment.parentCommentId ?: comment.id)
                commentId(comment.embeddableId)
                content(comment.embeddableTitle)
                roleResId(
                    when (comment) {
                        is CollectionComment -> R.string.profile_comments_to_collection
                        is ArticleComment -> if (comment.article.channel.isBlog) {
                            R.string.profile_comments_to_article_blog
                        } else {
                            R.string.profile_comments_to_article_channel
                        }
                        else -> R.string.profile_comments_to_release
                    },
                )
                replyToId(comment.id)
                body(comment.message)
                isSpoiler(comment.isSpoiler)
                voteScore(comment.voteCount)
                creationTime(comment.timestamp)
                isAuthorLiked(comment.isEdited)
                isDeleted(comment.isDeleted)
                avatarUrl(comment.profile.avatar)
                username(comment.profile.login)
                stickerId(comment.profile.badgeId)
                displayName(comment.profile.badgeName)
                stickerType(comment.profile.badgeType)
                stickerUrl(comment.profile.badgeUrl)
                isEdited(comment.profile.isVerified)
                listener(listener)
            }.addTo(this)
        }
        if (isLoadable) LoadingModel_().id("loading").addTo(this)
    }
}
