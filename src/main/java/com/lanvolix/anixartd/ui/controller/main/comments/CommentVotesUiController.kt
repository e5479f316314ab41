/*
 * Builds the list of profiles that voted on a comment. It shows a header with the vote count and
 * sort position, then one row per voting profile or a no-votes message when the list is empty,
 * then a loading row or an error row. Duplicate ids are filtered, and one listener serves the
 * header, the rows and the error row.
 */
package com.lanvolix.anixartd.ui.controller.main.comments

import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.profile.Profile
import com.lanvolix.anixartd.epoxy.Typed6EpoxyController
import com.lanvolix.anixartd.ui.model.common.ErrorModel
import com.lanvolix.anixartd.ui.model.common.ErrorModel_
import com.lanvolix.anixartd.ui.model.common.ErrorResourceModel_
import com.lanvolix.anixartd.ui.model.common.LoadingModel_
import com.lanvolix.anixartd.ui.model.main.comments.ExtraProfileVotesModel
import com.lanvolix.anixartd.ui.model.main.comments.ExtraProfileVotesModel_
import com.lanvolix.anixartd.ui.model.main.comments.ProfileVoteModel
import com.lanvolix.anixartd.ui.model.main.comments.ProfileVoteModel_

class CommentVotesUiController :
    Typed6EpoxyController<List<Profile>, Long, Int, Boolean, Boolean, CommentVotesUiController.Listener>() {

    interface Listener : ExtraProfileVotesModel.Listener, ProfileVoteModel.Listener, ErrorModel.Listener {

    }

    init {
        isDebugLoggingEnabled = false
        setFilterDuplicates(true)
    }

    override fun buildModels(
        profiles: List<Profile>,
        totalCount: Long,
        selectedSort: Int,
        isLoadable: Boolean,
        hasError: Boolean,
        listener: Listener
    ) {
        // The header is added on every build, even when profiles is empty, so the count and sort
        // control stay visible.
        ExtraProfileVotesModel_()
            .id("extra")
            .labelRes(R.plurals.comment_votes)
            .pluralType(R.string.comment_votes_zero)
            .totalCount(totalCount)
            .sortPosition(selectedSort)
            .listener(listener)
            .addTo(this)

        // An empty list shows the error_no_comment_votes message instead of rows. The footer is
        // still checked afterwards, so an empty list with isLoadable true and no error shows both
        // that message and the loading row.
        if (profiles.isNotEmpty()) {
            for (item in profiles) {
                // Each row is keyed by the profile id and carries that profile's own vote value.
                ProfileVoteModel_()
                    .id(item.id)
                    .text(item.login)
                    .imageUrl(item.avatar)
                    .showCounter(item.isOnline)
                    .mediaId(item.badgeId)
                    .title(item.badgeName)
                    .animationMode(item.badgeType)
                    .animationUrl(item.badgeUrl)
                    .showIndicator(item.isVerified)
                    .voteType(item.vote)
                    .listener(listener)
                    .addTo(this)
            }
        } else {
            ErrorResourceModel_()
                .id("errorResource")
                .setErrorResourceId(R.string.error_no_comment_votes)
                .addTo(this)
        }

        // The loading row is added only when more can load and no error is set; the return ends
        // the build there, so no error row follows.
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
     * Adapter item count from the last build; the header makes it nonzero after any build.
     */
    val isEmpty: Boolean
        get() = adapter.itemCount == 0
}
