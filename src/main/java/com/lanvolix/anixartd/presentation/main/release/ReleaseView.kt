/*
 * Declares the commands a presenter can send to the release page, with no logic of its own. They
 * cover paired show and hide calls for several progress indicators, the loaded release or its load
 * error, comment actions with their refusal outcomes, and moves to profiles, other releases,
 * screenshots, video categories, videos and collections.
 */
package com.lanvolix.anixartd.presentation.main.release

import com.lanvolix.anixartd.database.entity.comment.release.ReleaseComment
import com.lanvolix.anixartd.database.entity.collection.Collection
import com.lanvolix.anixartd.database.entity.release.Release
import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The release page as ReleasePresenter drives it; each command runs once on the attached view.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface ReleaseView : MvpView {
    /**
     * Each show call has a hide counterpart further down the list. The two are linked only by
     * their names, so a caller that raises an indicator must also send its hide call.
     */
    fun onShowLoading()
    fun onHideLoading()
    fun onShowRefresh()
    fun onHideRefresh()
    fun onShowProgressView()
    fun onHideProgressView()
    fun onShowRefreshView()
    fun onHideRefreshView()
    fun onHideLoadingView()
    fun onHideSendingCommentProgressView()
    fun onHideDelVoteProgressView()
    fun onHideVotingProgressView()
    fun onReleaseLoaded(release: Release)
    fun onReleaseLoadError()
    fun onCommentsError()
    fun onVoteComment(comment: ReleaseComment, vote: Int)
    fun onShowNeedAuth()
    fun onReply(comment: ReleaseComment)
    fun onComment(comment: ReleaseComment)
    fun onReplies(comment: ReleaseComment)
    fun onProfile(profileId: Long)
    fun onShowLoadingView()
    fun onShowSendingCommentProgressView()
    fun onShowDelVoteProgressView()
    fun onShowVotingProgressView()
    fun onChooseTypeDialog()
    /**
     * These are the failure counterparts of the progress views: the general request, vote removal
     * and voting.
     */
    fun onRequestFailed()
    fun onDelVoteFailed()
    fun onVoteFailed()
    fun onRelease(releaseId: Long)
    fun onScreenshot(imageUrl: String)
    fun onVideoCategory(categoryId: Long, name: String)
    fun onVideos()
    fun onShowCommentReportFragment(comment: ReleaseComment)
    fun onCollectionReleaseAdded(collection: Collection)
    fun onCollectionReleaseAlreadyInCollection()
    fun onCollectionReleaseLimitReached()
    /**
     * These are separate refusal outcomes, so the page can tell each cause apart instead of
     * receiving the general onRequestFailed.
     */
    fun onCommentVoteNegativeLimitReached()
    fun onCommentVoteInsufficientAccountAge()
    fun onCommentVoteBanned()
    fun onCommentLimitReached()
    fun onBanned()
    fun onCommentSent()
    fun onCommentDeleted()
}
