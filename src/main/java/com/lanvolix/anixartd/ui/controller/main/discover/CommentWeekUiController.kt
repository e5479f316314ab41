/*
 * Maps weekly comments to comment rows in an Epoxy list, one row per comment keyed by the comment
 * id. Each row gets the comment's text, vote count and flags, its author's profile and badge, and
 * the title of the release it belongs to.
 */
package com.lanvolix.anixartd.ui.controller.main.discover

import com.airbnb.epoxy.Typed2EpoxyController
import com.lanvolix.anixartd.database.entity.comment.CommentWeek
import com.lanvolix.anixartd.ui.model.main.discover.CommentModel_

class CommentWeekUiController : Typed2EpoxyController<List<CommentWeek>, CommentWeekUiController.Listener>() {
    init {
        setDebugLoggingEnabled(false)
    }

    public override fun buildModels(releaseComments: List<CommentWeek>, listener: Listener) {
        for(item in releaseComments) {
            val model = CommentModel_()
                .apply {
                    commentId = item.id
                    userId = item.profile.id
                    releaseId = item.release.id
                    timestamp = item.timestamp
                    text = item.message
                    rating = item.voteCount
                    spoiler = item.isSpoiler
                    edited = item.isEdited
                    verified = item.profile.isVerified
                    login = item.profile.login
                    avatarUrl = item.profile.avatar
                    // With no badge on the profile, the safe calls leave badge id, type and
                    // animation URL all null.
                    badgeId = item.profile.badge?.id
                    badgeType = item.profile.badge?.type
                    animationUrl = item.profile.badge?.badgeUrl
                    // A release with no titleRu shows an empty title, and note is always empty
                    // here.
                    title = item.release.titleRu ?: ""
                    note = ""
                    // The this. prefix targets the model's field; a bare listener inside apply
                    // names the parameter, which cannot be assigned.
                    this.listener = listener
                }
                .id(item.id)
            add(model)
        }
    }

    fun isEmpty(): Boolean {
        return adapter.itemCount == 0
    }

    @SuppressWarnings("WeakerAccess")
    interface Listener
}
