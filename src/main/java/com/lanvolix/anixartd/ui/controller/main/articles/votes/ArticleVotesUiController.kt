/*
 * Builds the Epoxy list for an article's votes from one state snapshot and one listener. Each
 * build emits a header with the total count and sort position. It then emits one row per voting
 * profile, or a no-votes message when there are none. Last comes either a loading row or an error
 * row wired to the listener. The Listener interface combines the callbacks of the three model
 * types that take a listener.
 */
package com.lanvolix.anixartd.ui.controller.main.articles.votes

import com.airbnb.epoxy.Typed2EpoxyController
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.ui.controller.main.articles.votes.state.ArticleVotesUiControllerState
import com.lanvolix.anixartd.ui.model.common.ErrorModel
import com.lanvolix.anixartd.ui.model.common.error
import com.lanvolix.anixartd.ui.model.common.errorResource
import com.lanvolix.anixartd.ui.model.common.loading
import com.lanvolix.anixartd.ui.model.main.comments.ExtraProfileVotesModel
import com.lanvolix.anixartd.ui.model.main.comments.ProfileVoteModel
import com.lanvolix.anixartd.ui.model.main.comments.extraProfileVotes
import com.lanvolix.anixartd.ui.model.main.comments.profileVote

class ArticleVotesUiController : Typed2EpoxyController<ArticleVotesUiControllerState, ArticleVotesUiController.Listener>() {

    interface Listener :
        ExtraProfileVotesModel.Listener,
        ProfileVoteModel.Listener,
        ErrorModel.Listener

    init {
        setDebugLoggingEnabled(false)
        // With duplicate filtering on, Epoxy drops models whose id repeats, so a profile listed
        // twice yields a single row.
        setFilterDuplicates(true)
    }

    override fun buildModels(
        data: ArticleVotesUiControllerState,
        listener: Listener
    ) {
        val isError = data.isError

        extraProfileVotes {
            id("extra")
            labelRes(R.plurals.comment_votes)
            pluralType(R.string.comment_votes_zero)
            totalCount(data.totalCount)
            sortPosition(data.sortPosition)
            listener(listener)
        }

        // The no-votes message depends only on the profile list, not on the loading flag, so it
        // can appear together with the loading row below.
        if (data.profiles.isNotEmpty()) {
            data.profiles.forEach {
                profileVote {
                    id(it.id)
                    text(it.login)
                    imageUrl(it.avatar)
                    showCounter(it.isOnline)
                    mediaId(it.badgeId)
                    title(it.badgeName)
                    animationMode(it.badgeType)
                    animationUrl(it.badgeUrl)
                    showIndicator(it.isVerified)
                    voteType(it.vote)
                    listener(listener)
                }
            }
        } else {
            errorResource {
                id("errorResource")
                errorResourceId(R.string.error_no_comment_votes)
            }
        }
        // Loading shows only when there is no error: isLoading and isError both true gives the
        // error row alone, and both false adds neither row.
        if (data.isLoading && !isError) {
            loading {
                id("loading")
            }
        } else {
            if (isError) {
                error {
                    id("error")
                    listener(listener)
                }
            }
        }
    }

    /**
     * Reads the adapter's count from the last completed build, not from the state. After any build
     * the header is present, so the count is at least one.
     */
    val isEmpty: Boolean
        get() {
            return adapter.itemCount == 0
        }
}
