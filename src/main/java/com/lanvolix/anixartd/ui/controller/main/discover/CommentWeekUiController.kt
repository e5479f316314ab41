package com.lanvolix.anixartd.ui.controller.main.discover

import com.airbnb.epoxy.Typed2EpoxyController
import com.lanvolix.anixartd.database.entity.comment.CommentWeek
import com.lanvolix.anixartd.ui.model.main.discover.CommentModel_

/**
 * Builds one card per comment, combining the author's profile fields with the id and title of the
 * commented release.
 */
class CommentWeekUiController : Typed2EpoxyController<List<CommentWeek>, CommentWeekUiController.Listener>() {
    /**
     * Turns off Epoxy's debug logging of builds and diffs.
     */
    init {
        setDebugLoggingEnabled(false)
    }

    public override fun buildModels(releaseComments: List<CommentWeek>, listener: Listener) {
        for(item in releaseComments) {
            // The comment id keys the model, so it must be unique within the list.
            val model = CommentModel_()
                .id(item.id)
                .profileId(item.profile.id)
                .message(item.message)
                .isSpoiler(item.isSpoiler)
                .voteCount(item.voteCount)
                .timestamp(item.timestamp)
                .isEdited(item.isEdited)
                .avatarUrl(item.profile.avatar)
                .login(item.profile.login)
                .login(item.profile.login)
                .badgeId(item.profile.badgeId)
                .badgeName(item.profile.badgeName)
                .badgeType(item.profile.badgeType)
                .badgeUrl(item.profile.badgeUrl)
                .isVerified(item.profile.isVerified)
                .releaseId(item.release.id)
                .releaseTitle(item.release.titleRu)
                .listener(listener)
            add(model)
        }
    }

    /**
     * Stays true until data with at least one comment has been built.
     */
    fun isEmpty(): Boolean {
        return adapter.itemCount == 0
    }

    @SuppressWarnings("WeakerAccess")
    interface Listener
}
