/*
 * Moxy view state for the release screen: each ReleaseView call is wrapped in its own command,
 * recorded in the command queue, sent to every attached view and then taken out of the queue
 * again. The one-execution strategy means a call made while no view is attached is kept and
 * replayed once, in the order of issue, when a view attaches; after that it is gone. Commands with
 * arguments (release, comment, ids, strings, collection) keep them as fields for that replay.
 * Every command is an inner class, so it also refers to this view state.
 */
package com.lanvolix.anixartd.presentation.main.release

import com.lanvolix.anixartd.database.entity.comment.release.ReleaseComment
import com.lanvolix.anixartd.database.entity.collection.Collection
import com.lanvolix.anixartd.database.entity.release.Release
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements ReleaseView itself, so a presenter calls these methods as if on the screen, while the
 * real screens sit in views.
 */
class `ReleaseView$$State` : MvpViewState<ReleaseView>(), ReleaseView {
    /**
     * With no view attached, onShowLoading then onHideLoading leaves two commands queued; on
     * attach the view gets show, then hide, and the queue is empty again.
     */
    override fun onShowLoading() {
        // A fresh command per call, so two calls in a row are two queue entries, never one.
        val command = OnShowLoadingCommand()
        // Recording comes first so the call outlives a detached screen.
        viewCommands.beforeApply(command)
        // hasNotView is true when no view is attached; returning here skips afterApply, so the
        // command stays queued.
        if (hasNotView()) return
        // Calls the view method directly rather than through command.apply; with two views
        // attached both get it.
        views.forEach { it.onShowLoading() }
        // Runs once after all views and takes the command back out of the queue.
        viewCommands.afterApply(command)
    }

    /**
     * A separate command from onShowLoading: while detached, show and hide both queue and replay
     * in that order, so the view still gets hide last.
     */
    override fun onHideLoading() {
        val command = OnHideLoadingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onHideLoading() }
        viewCommands.afterApply(command)
    }

    /**
     * Has its own command and tag, apart from onShowRefreshView; the view gets only the method
     * that was called.
     */
    override fun onShowRefresh() {
        val command = OnShowRefreshCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onShowRefresh() }
        viewCommands.afterApply(command)
    }

    /**
     * Closes what onShowRefresh opened; if several shows and hides queue up while detached, each
     * one replays and none is merged.
     */
    override fun onHideRefresh() {
        val command = OnHideRefreshCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onHideRefresh() }
        viewCommands.afterApply(command)
    }

    /**
     * Progress calls take no data, so the command is only a tag plus the call to repeat.
     */
    override fun onShowProgressView() {
        val command = OnShowProgressViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onShowProgressView() }
        viewCommands.afterApply(command)
    }

    /**
     * Example: show, then hide, then show while detached replays all three on attach, ending with
     * the show call.
     */
    override fun onHideProgressView() {
        val command = OnHideProgressViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onHideProgressView() }
        viewCommands.afterApply(command)
    }

    /**
     * Distinct from onShowRefresh: each reaches the view only through its own method.
     */
    override fun onShowRefreshView() {
        val command = OnShowRefreshViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onShowRefreshView() }
        viewCommands.afterApply(command)
    }

    /**
     * The hide half of the refresh-view pair; it reaches all attached views before leaving the
     * queue.
     */
    override fun onHideRefreshView() {
        val command = OnHideRefreshViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onHideRefreshView() }
        viewCommands.afterApply(command)
    }

    /**
     * onHideLoadingView pairs with onShowLoadingView further down, not with onShowLoading.
     */
    override fun onHideLoadingView() {
        val command = OnHideLoadingViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onHideLoadingView() }
        viewCommands.afterApply(command)
    }

    /**
     * Ends the comment-sending progress started by onShowSendingCommentProgressView; no argument
     * is kept.
     */
    override fun onHideSendingCommentProgressView() {
        val command = OnHideSendingCommentProgressViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onHideSendingCommentProgressView() }
        viewCommands.afterApply(command)
    }

    /**
     * Hides the progress view opened by onShowDelVoteProgressView; queued when the screen is
     * detached.
     */
    override fun onHideDelVoteProgressView() {
        val command = OnHideDelVoteProgressViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onHideDelVoteProgressView() }
        viewCommands.afterApply(command)
    }

    /**
     * Counterpart of onShowVotingProgressView; a hide with no matching show still replays and
     * reaches the view.
     */
    override fun onHideVotingProgressView() {
        val command = OnHideVotingProgressViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onHideVotingProgressView() }
        viewCommands.afterApply(command)
    }

    /**
     * The command stores this Release, so a view attaching later is handed the object passed here.
     */
    override fun onReleaseLoaded(release: Release) {
        val command = OnReleaseLoadedCommand(release)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onReleaseLoaded(release) }
        viewCommands.afterApply(command)
    }

    /**
     * A load error with no view attached is not dropped; the next view to attach receives it once.
     */
    override fun onReleaseLoadError() {
        val command = OnReleaseLoadErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onReleaseLoadError() }
        viewCommands.afterApply(command)
    }

    /**
     * Takes no details of the error; the view learns only that the call was made.
     */
    override fun onCommentsError() {
        val command = OnCommentsErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onCommentsError() }
        viewCommands.afterApply(command)
    }

    /**
     * Keeps both the comment and the Int vote; replay passes them back in the same order.
     */
    override fun onVoteComment(comment: ReleaseComment, vote: Int) {
        val command = OnVoteCommentCommand(comment, vote)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onVoteComment(comment, vote) }
        viewCommands.afterApply(command)
    }

    /**
     * Issued twice while detached, this replays twice on attach, since one-execution commands are
     * never merged.
     */
    override fun onShowNeedAuth() {
        val command = OnShowNeedAuthCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onShowNeedAuth() }
        viewCommands.afterApply(command)
    }

    /**
     * The comment to reply to is held in OnReplyCommand until delivered.
     */
    override fun onReply(comment: ReleaseComment) {
        val command = OnReplyCommand(comment)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onReply(comment) }
        viewCommands.afterApply(command)
    }

    /**
     * Same shape as onReply and onReplies: one ReleaseComment stored and passed back, each under
     * its own tag.
     */
    override fun onComment(comment: ReleaseComment) {
        val command = OnCommentCommand(comment)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onComment(comment) }
        viewCommands.afterApply(command)
    }

    /**
     * Passes the comment given here; the command holds it until a view has it.
     */
    override fun onReplies(comment: ReleaseComment) {
        val command = OnRepliesCommand(comment)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onReplies(comment) }
        viewCommands.afterApply(command)
    }

    /**
     * Only the Long id is stored; a call with 42 while detached replays onProfile(42) on attach.
     */
    override fun onProfile(profileId: Long) {
        val command = OnProfileCommand(profileId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onProfile(profileId) }
        viewCommands.afterApply(command)
    }

    /**
     * Starts the loading view that onHideLoadingView ends.
     */
    override fun onShowLoadingView() {
        val command = OnShowLoadingViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onShowLoadingView() }
        viewCommands.afterApply(command)
    }

    /**
     * Paired with onHideSendingCommentProgressView above.
     */
    override fun onShowSendingCommentProgressView() {
        val command = OnShowSendingCommentProgressViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onShowSendingCommentProgressView() }
        viewCommands.afterApply(command)
    }

    /**
     * Paired with onHideDelVoteProgressView above; both carry no data.
     */
    override fun onShowDelVoteProgressView() {
        val command = OnShowDelVoteProgressViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onShowDelVoteProgressView() }
        viewCommands.afterApply(command)
    }

    /**
     * Paired with onHideVotingProgressView; the view gets the two in the order the presenter calls
     * them.
     */
    override fun onShowVotingProgressView() {
        val command = OnShowVotingProgressViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onShowVotingProgressView() }
        viewCommands.afterApply(command)
    }

    /**
     * A dialog request made while the screen is gone reaches it once on its return rather than
     * being lost.
     */
    override fun onChooseTypeDialog() {
        val command = OnChooseTypeDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onChooseTypeDialog() }
        viewCommands.afterApply(command)
    }

    /**
     * Three failures while detached mean three onRequestFailed calls on attach, one per command.
     */
    override fun onRequestFailed() {
        val command = OnRequestFailedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onRequestFailed() }
        viewCommands.afterApply(command)
    }

    /**
     * Failure signal that carries no reason, only the call itself.
     */
    override fun onDelVoteFailed() {
        val command = OnDelVoteFailedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onDelVoteFailed() }
        viewCommands.afterApply(command)
    }

    /**
     * Failure signal with no argument; the view decides what to show.
     */
    override fun onVoteFailed() {
        val command = OnVoteFailedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onVoteFailed() }
        viewCommands.afterApply(command)
    }

    /**
     * Keeps the Long release id for replay.
     */
    override fun onRelease(releaseId: Long) {
        val command = OnReleaseCommand(releaseId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onRelease(releaseId) }
        viewCommands.afterApply(command)
    }

    /**
     * The image URL string is kept as given and passed back unchanged.
     */
    override fun onScreenshot(imageUrl: String) {
        val command = OnScreenshotCommand(imageUrl)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onScreenshot(imageUrl) }
        viewCommands.afterApply(command)
    }

    /**
     * Both values are stored in OnVideoCategoryCommand so a replay repeats the exact id and name
     * pair.
     */
    override fun onVideoCategory(categoryId: Long, name: String) {
        val command = OnVideoCategoryCommand(categoryId, name)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onVideoCategory(categoryId, name) }
        viewCommands.afterApply(command)
    }

    /**
     * The comment to report travels in the command; a replay hands the view that same object.
     */
    override fun onShowCommentReportFragment(comment: ReleaseComment) {
        val command = OnShowCommentReportFragmentCommand(comment)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onShowCommentReportFragment(comment) }
        viewCommands.afterApply(command)
    }

    /**
     * The Collection passed here is what the view receives, now or on replay.
     */
    override fun onCollectionReleaseAdded(collection: Collection) {
        val command = OnCollectionReleaseAddedCommand(collection)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onCollectionReleaseAdded(collection) }
        viewCommands.afterApply(command)
    }

    /**
     * Like onCollectionReleaseLimitReached it takes no argument, unlike onCollectionReleaseAdded.
     */
    override fun onCollectionReleaseAlreadyInCollection() {
        val command = OnCollectionReleaseAlreadyInCollectionCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onCollectionReleaseAlreadyInCollection() }
        viewCommands.afterApply(command)
    }

    /**
     * Carries no limit value; any number to show must come from the view itself.
     */
    override fun onCollectionReleaseLimitReached() {
        val command = OnCollectionReleaseLimitReachedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onCollectionReleaseLimitReached() }
        viewCommands.afterApply(command)
    }

    /**
     * Argument-free; on replay the view gets a bare onVideos call.
     */
    override fun onVideos() {
        val command = OnVideosCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onVideos() }
        viewCommands.afterApply(command)
    }

    /**
     * The tag is the method name; apply is what a replay runs on a newly attached view.
     */
    inner class OnShowLoadingCommand() : ViewCommand<ReleaseView>("onShowLoading", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseView) = view.onShowLoading()
    }

    inner class OnHideLoadingCommand() : ViewCommand<ReleaseView>("onHideLoading", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseView) = view.onHideLoading()
    }

    inner class OnShowRefreshCommand() : ViewCommand<ReleaseView>("onShowRefresh", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseView) = view.onShowRefresh()
    }

    inner class OnHideRefreshCommand() : ViewCommand<ReleaseView>("onHideRefresh", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseView) = view.onHideRefresh()
    }

    inner class OnShowProgressViewCommand() : ViewCommand<ReleaseView>("onShowProgressView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseView) = view.onShowProgressView()
    }

    inner class OnHideProgressViewCommand() : ViewCommand<ReleaseView>("onHideProgressView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseView) = view.onHideProgressView()
    }

    inner class OnShowRefreshViewCommand() : ViewCommand<ReleaseView>("onShowRefreshView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseView) = view.onShowRefreshView()
    }

    inner class OnHideRefreshViewCommand() : ViewCommand<ReleaseView>("onHideRefreshView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseView) = view.onHideRefreshView()
    }

    inner class OnHideLoadingViewCommand() : ViewCommand<ReleaseView>("onHideLoadingView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseView) = view.onHideLoadingView()
    }

    inner class OnHideSendingCommentProgressViewCommand() : ViewCommand<ReleaseView>("onHideSendingCommentProgressView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseView) = view.onHideSendingCommentProgressView()
    }

    inner class OnHideDelVoteProgressViewCommand() : ViewCommand<ReleaseView>("onHideDelVoteProgressView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseView) = view.onHideDelVoteProgressView()
    }

    inner class OnHideVotingProgressViewCommand() : ViewCommand<ReleaseView>("onHideVotingProgressView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseView) = view.onHideVotingProgressView()
    }

    /**
     * Holds the release as a val until the command leaves the queue.
     */
    inner class OnReleaseLoadedCommand(val release: Release) : ViewCommand<ReleaseView>("onReleaseLoaded", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseView) = view.onReleaseLoaded(release)
    }

    inner class OnReleaseLoadErrorCommand() : ViewCommand<ReleaseView>("onReleaseLoadError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseView) = view.onReleaseLoadError()
    }

    inner class OnCommentsErrorCommand() : ViewCommand<ReleaseView>("onCommentsError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseView) = view.onCommentsError()
    }

    /**
     * Two fields, passed to the view in declaration order.
     */
    inner class OnVoteCommentCommand(val comment: ReleaseComment, val vote: Int) : ViewCommand<ReleaseView>("onVoteComment", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseView) = view.onVoteComment(comment, vote)
    }

    inner class OnShowNeedAuthCommand() : ViewCommand<ReleaseView>("onShowNeedAuth", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseView) = view.onShowNeedAuth()
    }

    inner class OnReplyCommand(val comment: ReleaseComment) : ViewCommand<ReleaseView>("onReply", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseView) = view.onReply(comment)
    }

    inner class OnCommentCommand(val comment: ReleaseComment) : ViewCommand<ReleaseView>("onComment", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseView) = view.onComment(comment)
    }

    inner class OnRepliesCommand(val comment: ReleaseComment) : ViewCommand<ReleaseView>("onReplies", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseView) = view.onReplies(comment)
    }

    /**
     * Long id only; nothing about the profile is looked up here.
     */
    inner class OnProfileCommand(val profileId: Long) : ViewCommand<ReleaseView>("onProfile", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseView) = view.onProfile(profileId)
    }

    inner class OnShowLoadingViewCommand() : ViewCommand<ReleaseView>("onShowLoadingView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseView) = view.onShowLoadingView()
    }

    inner class OnShowSendingCommentProgressViewCommand() : ViewCommand<ReleaseView>("onShowSendingCommentProgressView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseView) = view.onShowSendingCommentProgressView()
    }

    inner class OnShowDelVoteProgressViewCommand() : ViewCommand<ReleaseView>("onShowDelVoteProgressView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseView) = view.onShowDelVoteProgressView()
    }

    inner class OnShowVotingProgressViewCommand() : ViewCommand<ReleaseView>("onShowVotingProgressView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseView) = view.onShowVotingProgressView()
    }

    inner class OnChooseTypeDialogCommand() : ViewCommand<ReleaseView>("onChooseTypeDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseView) = view.onChooseTypeDialog()
    }

    inner class OnRequestFailedCommand() : ViewCommand<ReleaseView>("onRequestFailed", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseView) = view.onRequestFailed()
    }

    inner class OnDelVoteFailedCommand() : ViewCommand<ReleaseView>("onDelVoteFailed", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseView) = view.onDelVoteFailed()
    }

    inner class OnVoteFailedCommand() : ViewCommand<ReleaseView>("onVoteFailed", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseView) = view.onVoteFailed()
    }

    /**
     * Same name and shape as the related screen's command, but bound to ReleaseView.
     */
    inner class OnReleaseCommand(val releaseId: Long) : ViewCommand<ReleaseView>("onRelease", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseView) = view.onRelease(releaseId)
    }

    /**
     * The URL string is its only state.
     */
    inner class OnScreenshotCommand(val imageUrl: String) : ViewCommand<ReleaseView>("onScreenshot", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseView) = view.onScreenshot(imageUrl)
    }

    /**
     * categoryId first, name second, matching the interface method.
     */
    inner class OnVideoCategoryCommand(val categoryId: Long, val name: String) : ViewCommand<ReleaseView>("onVideoCategory", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseView) = view.onVideoCategory(categoryId, name)
    }

    inner class OnVideosCommand() : ViewCommand<ReleaseView>("onVideos", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseView) = view.onVideos()
    }

    /**
     * Declared out of interface order; placement has no effect on delivery.
     */
    inner class OnShowCommentReportFragmentCommand(val comment: ReleaseComment) : ViewCommand<ReleaseView>("onShowCommentReportFragment", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseView) = view.onShowCommentReportFragment(comment)
    }

    /**
     * Keeps the Collection reference for replay.
     */
    inner class OnCollectionReleaseAddedCommand(val collection: Collection) : ViewCommand<ReleaseView>("onCollectionReleaseAdded", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseView) = view.onCollectionReleaseAdded(collection)
    }

    inner class OnCollectionReleaseAlreadyInCollectionCommand() : ViewCommand<ReleaseView>("onCollectionReleaseAlreadyInCollection", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseView) = view.onCollectionReleaseAlreadyInCollection()
    }

    inner class OnCollectionReleaseLimitReachedCommand() : ViewCommand<ReleaseView>("onCollectionReleaseLimitReached", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseView) = view.onCollectionReleaseLimitReached()
    }

    /**
     * Declared after the command classes, but follows the same record, deliver, remove steps.
     */
    override fun onCommentVoteNegativeLimitReached() {
        val command = OnCommentVoteNegativeLimitReachedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onCommentVoteNegativeLimitReached() }
        viewCommands.afterApply(command)
    }

    /**
     * Each command class is inner, so every queued instance also refers to this view state.
     */
    inner class OnCommentVoteNegativeLimitReachedCommand() : ViewCommand<ReleaseView>("onCommentVoteNegativeLimitReached", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseView) = view.onCommentVoteNegativeLimitReached()
    }

    /**
     * No account data is passed; the command is just its tag and the call.
     */
    override fun onCommentVoteInsufficientAccountAge() {
        val command = OnCommentVoteInsufficientAccountAgeCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onCommentVoteInsufficientAccountAge() }
        viewCommands.afterApply(command)
    }

    inner class OnCommentVoteInsufficientAccountAgeCommand() : ViewCommand<ReleaseView>("onCommentVoteInsufficientAccountAge", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseView) = view.onCommentVoteInsufficientAccountAge()
    }

    /**
     * Queued if the screen is detached and replayed once when it returns.
     */
    override fun onCommentVoteBanned() {
        val command = OnCommentVoteBannedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onCommentVoteBanned() }
        viewCommands.afterApply(command)
    }

    inner class OnCommentVoteBannedCommand() : ViewCommand<ReleaseView>("onCommentVoteBanned", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseView) = view.onCommentVoteBanned()
    }
    /**
     * Argument-free, so its replays differ from one another only in their order.
     */
    override fun onCommentLimitReached() {
        val command = OnCommentLimitReachedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onCommentLimitReached() }
        viewCommands.afterApply(command)
    }

    inner class OnCommentLimitReachedCommand() : ViewCommand<ReleaseView>("onCommentLimitReached", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseView) = view.onCommentLimitReached()
    }

    /**
     * Two onBanned calls while detached give the view two onBanned calls on attach.
     */
    override fun onBanned() {
        val command = OnBannedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onBanned() }
        viewCommands.afterApply(command)
    }

    inner class OnBannedCommand() : ViewCommand<ReleaseView>("onBanned", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseView) = view.onBanned()
    }

    /**
     * The comment itself is not passed, only the bare call.
     */
    override fun onCommentSent() {
        val command = OnCommentSentCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onCommentSent() }
        viewCommands.afterApply(command)
    }

    inner class OnCommentSentCommand() : ViewCommand<ReleaseView>("onCommentSent", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseView) = view.onCommentSent()
    }

    /**
     * Like every call here, it is removed from the queue once every attached view has it.
     */
    override fun onCommentDeleted() {
        val command = OnCommentDeletedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onCommentDeleted() }
        viewCommands.afterApply(command)
    }

    inner class OnCommentDeletedCommand() : ViewCommand<ReleaseView>("onCommentDeleted", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseView) = view.onCommentDeleted()
    }
}
