package com.lanvolix.anixartd.ui.controller.main.profile.comments

import com.airbnb.epoxy.Typed4EpoxyController
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.comment.Comment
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
            ProfileCommentModel_().apply {
                id(comment.id)
                commentId = comment.id
                parentId = comment.profile.id
                replyToId = comment.parentCommentId ?: 0L
                creationTime = comment.timestamp
                body = comment.message
                content = comment.embeddableTitle
                username = comment.profile.login
                avatarUrl = comment.profile.avatar
                voteScore = comment.likesCount
                replyTotal = comment.replyCount
                isEdited = comment.isEdited
                isDeleted = comment.isDeleted
                isSpoiler = comment.isSpoiler
                this.listener = listener
            }.addTo(this)
        }
        if (isLoadable) LoadingModel_().id("loading").addTo(this)
    }
}
