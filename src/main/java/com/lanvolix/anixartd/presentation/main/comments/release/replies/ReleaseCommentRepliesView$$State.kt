/*
 * Records and forwards every call on the release-comment replies view, so a presenter can talk to
 * the screen even while no view is attached. Each interface method wraps its call in a matching
 * command object and hands it to the shared command queue. It then calls the same method on each
 * attached view and tells the queue the command ran. All commands here use
 * OneExecutionStateStrategy, so a command issued while detached waits in the queue, is replayed
 * once on the next attach, and is then dropped. Every method keeps the order beforeApply, direct
 * delivery, afterApply.
 */
package com.lanvolix.anixartd.presentation.main.comments.release.replies

import com.lanvolix.anixartd.database.entity.comment.release.ReleaseComment
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

/**
 * Implements the view interface itself, so the presenter holds this object as its view. The views
 * set and the viewCommands queue come from MvpViewState and are shared by every method below.
 */
class `ReleaseCommentRepliesView$$State` : MvpViewState<ReleaseCommentRepliesView>(),
    ReleaseCommentRepliesView {
    /**
     * Used only when a queued progress call is replayed. The tag and strategy passed in are stored
     * by ViewCommand, and the queue reads the strategy to decide when to drop the command.
     */
    inner class OnShowProgressViewCommand(tag: String?, strategy: Class<out StateStrategy?>?) :
        ViewCommand<ReleaseCommentRepliesView>(tag, strategy) {
        /**
         * Invoked by the queue when replaying to a newly attached view. It is not on the direct
         * path in onShowProgressView, which calls the views itself.
         */
        public override fun apply(mvpView: ReleaseCommentRepliesView) {
            mvpView.onShowProgressView()
        }
    }

    /**
     * Every override in this class repeats this shape: build a command, queue it, deliver the call
     * straight to live views, then mark the command applied.
     */
    override fun onShowProgressView() {
        val onShowProgressViewCommand =
            OnShowProgressViewCommand("onShowProgressView", OneExecutionStateStrategy::class.java)
        // This must run before the early return below. Otherwise a call made while no view is
        // attached would be lost instead of waiting for the next attach.
        viewCommands.beforeApply(onShowProgressViewCommand)

        // With no view attached, the method stops here and the command stays queued. Under
        // OneExecutionStateStrategy it is replayed once when a view attaches and removed after
        // that replay.
        if (hasNotView()) {
            return
        }

        // Calls each attached view directly rather than going through the command's apply. The
        // command object is therefore only needed for a later replay.
        for (view: ReleaseCommentRepliesView in views) {
            view.onShowProgressView()
        }

        // For this strategy, afterApply removes the command from the queue, so a call that already
        // reached live views is not replayed to a view that attaches later. For example, with one
        // view attached the queue gains the command, the view runs it, and the queue returns to
        // its previous size.
        viewCommands.afterApply(onShowProgressViewCommand)
    }

    inner class OnHideProgressViewCommand(tag: String?, strategy: Class<out StateStrategy?>?) :
        ViewCommand<ReleaseCommentRepliesView>(tag, strategy) {
        public override fun apply(mvpView: ReleaseCommentRepliesView) {
            mvpView.onHideProgressView()
        }
    }

    /**
     * If onShowProgressView and then onHideProgressView are called while detached, both commands
     * stay queued in that order. They replay in that order on attach, so the view ends with
     * progress hidden.
     */
    override fun onHideProgressView() {
        val onHideProgressViewCommand =
            OnHideProgressViewCommand("onHideProgressView", OneExecutionStateStrategy::class.java)
        // This strategy does no merging by tag. Two hide calls made while detached queue two
        // separate commands, and both run on attach.
        viewCommands.beforeApply(onHideProgressViewCommand)

        if (hasNotView()) {
            return
        }

        for (view: ReleaseCommentRepliesView in views) {
            view.onHideProgressView()
        }

        viewCommands.afterApply(onHideProgressViewCommand)
    }

    /**
     * The tag string equals the method name, but nothing in this class reads it back; only the
     * queue holds it.
     */
    inner class OnShowRefreshViewCommand(tag: String?, strategy: Class<out StateStrategy?>?) :
        ViewCommand<ReleaseCommentRepliesView>(tag, strategy) {
        public override fun apply(mvpView: ReleaseCommentRepliesView) {
            mvpView.onShowRefreshView()
        }
    }

    /**
     * Reaches every view in views, so with two views attached, each gets onShowRefreshView once.
     * The queue still ends without this command.
     */
    override fun onShowRefreshView() {
        val onShowRefreshViewCommand =
            OnShowRefreshViewCommand("onShowRefreshView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(onShowRefreshViewCommand)

        if (hasNotView()) {
            return
        }

        for (view: ReleaseCommentRepliesView in views) {
            view.onShowRefreshView()
        }

        viewCommands.afterApply(onShowRefreshViewCommand)
    }

    inner class OnHideRefreshViewCommand(tag: String?, strategy: Class<out StateStrategy?>?) :
        ViewCommand<ReleaseCommentRepliesView>(tag, strategy) {
        public override fun apply(mvpView: ReleaseCommentRepliesView) {
            mvpView.onHideRefreshView()
        }
    }

    /**
     * The queue does not pair hide calls with show calls. Each is an independent one-shot command,
     * so a hide queued without an earlier show still replays on attach.
     */
    override fun onHideRefreshView() {
        val onHideRefreshViewCommand =
            OnHideRefreshViewCommand("onHideRefreshView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(onHideRefreshViewCommand)

        if (hasNotView()) {
            return
        }

        for (view: ReleaseCommentRepliesView in views) {
            view.onHideRefreshView()
        }

        viewCommands.afterApply(onHideRefreshViewCommand)
    }

    /**
     * Same argument-free command shape as above; only the method called on replay differs.
     */
    inner class OnShowBottomRefreshViewCommand(tag: String?, strategy: Class<out StateStrategy?>?) :
        ViewCommand<ReleaseCommentRepliesView>(tag, strategy) {
        public override fun apply(mvpView: ReleaseCommentRepliesView) {
            mvpView.onShowBottomRefreshView()
        }
    }

    /**
     * The show and hide bottom-refresh calls are queued and replayed separately from the top
     * refresh calls, so their relative order on replay follows the order the presenter issued
     * them.
     */
    override fun onShowBottomRefreshView() {
        val onShowBottomRefreshViewCommand =
            OnShowBottomRefreshViewCommand("onShowBottomRefreshView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(onShowBottomRefreshViewCommand)

        if (hasNotView()) {
            return
        }

        for (view: ReleaseCommentRepliesView in views) {
            view.onShowBottomRefreshView()
        }

        viewCommands.afterApply(onShowBottomRefreshViewCommand)
    }

    inner class OnHideBottomRefreshViewCommand(tag: String?, strategy: Class<out StateStrategy?>?) :
        ViewCommand<ReleaseCommentRepliesView>(tag, strategy) {
        public override fun apply(mvpView: ReleaseCommentRepliesView) {
            mvpView.onHideBottomRefreshView()
        }
    }

    /**
     * If a view detaches between a show and this hide, the hide is queued. The next attached view
     * then receives it even though that view never saw the show.
     */
    override fun onHideBottomRefreshView() {
        val onHideBottomRefreshViewCommand =
            OnHideBottomRefreshViewCommand("onHideBottomRefreshView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(onHideBottomRefreshViewCommand)

        if (hasNotView()) {
            return
        }

        for (view: ReleaseCommentRepliesView in views) {
            view.onHideBottomRefreshView()
        }

        viewCommands.afterApply(onHideBottomRefreshViewCommand)
    }

    inner class OnShowSendingCommentProgressViewCommand(tag: String?, strategy: Class<out StateStrategy?>?) :
        ViewCommand<ReleaseCommentRepliesView>(tag, strategy) {
        public override fun apply(mvpView: ReleaseCommentRepliesView) {
            mvpView.onShowSendingCommentProgressView()
        }
    }

    /**
     * Delivery is synchronous on the caller's thread. Each view's onShowSendingCommentProgressView
     * returns before afterApply removes the command.
     */
    override fun onShowSendingCommentProgressView() {
        val onShowSendingCommentProgressViewCommand =
            OnShowSendingCommentProgressViewCommand("onShowSendingCommentProgressView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(onShowSendingCommentProgressViewCommand)

        if (hasNotView()) {
            return
        }

        for (view: ReleaseCommentRepliesView in views) {
            view.onShowSendingCommentProgressView()
        }

        viewCommands.afterApply(onShowSendingCommentProgressViewCommand)
    }

    inner class OnHideSendingCommentProgressViewCommand(tag: String?, strategy: Class<out StateStrategy?>?) :
        ViewCommand<ReleaseCommentRepliesView>(tag, strategy) {
        public override fun apply(mvpView: ReleaseCommentRepliesView) {
            mvpView.onHideSendingCommentProgressView()
        }
    }

    /**
     * A hide that arrives while detached waits in the queue behind any earlier queued commands,
     * such as an unreplayed show, and is applied after them.
     */
    override fun onHideSendingCommentProgressView() {
        val onHideSendingCommentProgressViewCommand =
            OnHideSendingCommentProgressViewCommand("onHideSendingCommentProgressView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(onHideSendingCommentProgressViewCommand)

        if (hasNotView()) {
            return
        }

        for (view: ReleaseCommentRepliesView in views) {
            view.onHideSendingCommentProgressView()
        }

        viewCommands.afterApply(onHideSendingCommentProgressViewCommand)
    }

    inner class OnShowLoadingViewCommand(tag: String?, strategy: Class<out StateStrategy?>?) :
        ViewCommand<ReleaseCommentRepliesView>(tag, strategy) {
        public override fun apply(mvpView: ReleaseCommentRepliesView) {
            mvpView.onShowLoadingView()
        }
    }

    /**
     * Follows the same queue, deliver and remove sequence; nothing here checks whether a loading
     * view is already shown.
     */
    override fun onShowLoadingView() {
        val onShowLoadingViewCommand =
            OnShowLoadingViewCommand("onShowLoadingView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(onShowLoadingViewCommand)

        if (hasNotView()) {
            return
        }

        for (view: ReleaseCommentRepliesView in views) {
            view.onShowLoadingView()
        }

        viewCommands.afterApply(onShowLoadingViewCommand)
    }

    inner class OnHideLoadingViewCommand(tag: String?, strategy: Class<out StateStrategy?>?) :
        ViewCommand<ReleaseCommentRepliesView>(tag, strategy) {
        public override fun apply(mvpView: ReleaseCommentRepliesView) {
            mvpView.onHideLoadingView()
        }
    }

    /**
     * Called repeatedly while a view is attached, this method leaves the queue unchanged each
     * time, because each command is added and then removed.
     */
    override fun onHideLoadingView() {
        val onHideLoadingViewCommand =
            OnHideLoadingViewCommand("onHideLoadingView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(onHideLoadingViewCommand)

        if (hasNotView()) {
            return
        }

        for (view: ReleaseCommentRepliesView in views) {
            view.onHideLoadingView()
        }

        viewCommands.afterApply(onHideLoadingViewCommand)
    }

    inner class OnShowNeedAuthCommand(tag: String?, strategy: Class<out StateStrategy?>?) :
        ViewCommand<ReleaseCommentRepliesView>(tag, strategy) {
        public override fun apply(mvpView: ReleaseCommentRepliesView) {
            mvpView.onShowNeedAuth()
        }
    }

    /**
     * While detached, the command waits in the queue and is shown exactly once on the next attach,
     * not again on later attaches.
     */
    override fun onShowNeedAuth() {
        val onShowNeedAuthCommand =
            OnShowNeedAuthCommand("onShowNeedAuth", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(onShowNeedAuthCommand)

        if (hasNotView()) {
            return
        }

        for (view: ReleaseCommentRepliesView in views) {
            view.onShowNeedAuth()
        }

        viewCommands.afterApply(onShowNeedAuthCommand)
    }

    /**
     * Holds the comment given to onParentCommentLoaded, so a replay passes that same object. Here
     * the tag and strategy are fixed inside the class rather than passed in by the caller.
     */
    inner class OnParentCommentLoadedCommand(val comment: ReleaseComment) :
        ViewCommand<ReleaseCommentRepliesView>("onParentCommentLoaded", OneExecutionStateStrategy::class.java
        ) {
        public override fun apply(mvpView: ReleaseCommentRepliesView) {
            mvpView.onParentCommentLoaded(comment)
        }
    }

    /**
     * The comment goes straight to live views and is also captured in the command. A view
     * attaching later therefore receives the same object reference, including any changes made to
     * it since the call.
     */
    override fun onParentCommentLoaded(comment: ReleaseComment) {
        val onParentCommentLoadedCommand = OnParentCommentLoadedCommand(comment)
        viewCommands.beforeApply(onParentCommentLoadedCommand)

        if (hasNotView()) {
            return
        }

        for (view: ReleaseCommentRepliesView in views) {
            view.onParentCommentLoaded(comment)
        }

        viewCommands.afterApply(onParentCommentLoadedCommand)
    }

    inner class OnParentCommentRemovedCommand(tag: String?, strategy: Class<out StateStrategy?>?) :
        ViewCommand<ReleaseCommentRepliesView>(tag, strategy) {
        public override fun apply(mvpView: ReleaseCommentRepliesView) {
            mvpView.onParentCommentRemoved()
        }
    }

    /**
     * Carries no argument, so a replay cannot say which comment was removed; the view must rely on
     * state it already holds.
     */
    override fun onParentCommentRemoved() {
        val onParentCommentRemovedCommand =
            OnParentCommentRemovedCommand("onParentCommentRemoved", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(onParentCommentRemovedCommand)

        if (hasNotView()) {
            return
        }

        for (view: ReleaseCommentRepliesView in views) {
            view.onParentCommentRemoved()
        }

        viewCommands.afterApply(onParentCommentRemovedCommand)
    }

    /**
     * Captures releaseId at call time. A replay passes exactly that number, so a call with 42 made
     * while detached later delivers 42 on attach.
     */
    inner class OnEmbeddableCommand(val releaseId: Long) :
        ViewCommand<ReleaseCommentRepliesView>("onEmbeddable", OneExecutionStateStrategy::class.java) {
        public override fun apply(mvpView: ReleaseCommentRepliesView) {
            mvpView.onEmbeddable(releaseId)
        }
    }

    /**
     * Two calls made while detached with ids 5 and 9 queue two commands. On attach, the view
     * receives onEmbeddable(5) and then onEmbeddable(9).
     */
    override fun onEmbeddable(releaseId: Long) {
        val onEmbeddableCommand = OnEmbeddableCommand(releaseId)
        viewCommands.beforeApply(onEmbeddableCommand)

        if (hasNotView()) {
            return
        }

        for (view: ReleaseCommentRepliesView in views) {
            view.onEmbeddable(releaseId)
        }

        viewCommands.afterApply(onEmbeddableCommand)
    }

    inner class OnRefreshAfterSortCommand(tag: String?, strategy: Class<out StateStrategy?>?) :
        ViewCommand<ReleaseCommentRepliesView>(tag, strategy) {
        public override fun apply(mvpView: ReleaseCommentRepliesView) {
            mvpView.onRefreshAfterSort()
        }
    }

    /**
     * Same shape as the other argument-free commands. Its command is independent of the refresh
     * show and hide commands in the queue.
     */
    override fun onRefreshAfterSort() {
        val onRefreshAfterSortCommand =
            OnRefreshAfterSortCommand("onRefreshAfterSort", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(onRefreshAfterSortCommand)

        if (hasNotView()) {
            return
        }

        for (view: ReleaseCommentRepliesView in views) {
            view.onRefreshAfterSort()
        }

        viewCommands.afterApply(onRefreshAfterSortCommand)
    }

    /**
     * Stores profileId as a Long, in the same way OnEmbeddableCommand stores releaseId.
     */
    inner class OnProfileCommand(val profileId: Long) :
        ViewCommand<ReleaseCommentRepliesView>("onProfile", OneExecutionStateStrategy::class.java) {
        public override fun apply(mvpView: ReleaseCommentRepliesView) {
            mvpView.onProfile(profileId)
        }
    }

    /**
     * Each attached view is told to handle the same profileId. With no view, the id waits in the
     * queue until the next attach.
     */
    override fun onProfile(profileId: Long) {
        val onProfileCommand = OnProfileCommand(profileId)
        viewCommands.beforeApply(onProfileCommand)

        if (hasNotView()) {
            return
        }

        for (view: ReleaseCommentRepliesView in views) {
            view.onProfile(profileId)
        }

        viewCommands.afterApply(onProfileCommand)
    }

    /**
     * Each of the comment-carrying methods has its own command class, so a replay calls onComment
     * and not some other method, even though all of them carry one ReleaseComment.
     */
    inner class OnCommentCommand(val comment: ReleaseComment) :
        ViewCommand<ReleaseCommentRepliesView>("onComment", OneExecutionStateStrategy::class.java) {
        public override fun apply(mvpView: ReleaseCommentRepliesView) {
            mvpView.onComment(comment)
        }
    }

    override fun onComment(comment: ReleaseComment) {
        val onCommentCommand = OnCommentCommand(comment)
        viewCommands.beforeApply(onCommentCommand)

        if (hasNotView()) {
            return
        }

        for (view: ReleaseCommentRepliesView in views) {
            view.onComment(comment)
        }

        viewCommands.afterApply(onCommentCommand)
    }

    /**
     * Keeps the comment for a reply call separate from the one kept for onComment. Queued replies
     * and comment calls replay in issue order.
     */
    inner class OnReplyCommand(val comment: ReleaseComment) :
        ViewCommand<ReleaseCommentRepliesView>("onReply", OneExecutionStateStrategy::class.java) {
        public override fun apply(mvpView: ReleaseCommentRepliesView) {
            mvpView.onReply(comment)
        }
    }

    override fun onReply(comment: ReleaseComment) {
        val onReplyCommand = OnReplyCommand(comment)
        viewCommands.beforeApply(onReplyCommand)

        if (hasNotView()) {
            return
        }

        for (view: ReleaseCommentRepliesView in views) {
            view.onReply(comment)
        }

        viewCommands.afterApply(onReplyCommand)
    }

    inner class OnCommentSentCommand(tag: String?, strategy: Class<out StateStrategy?>?) :
        ViewCommand<ReleaseCommentRepliesView>(tag, strategy) {
        public override fun apply(mvpView: ReleaseCommentRepliesView) {
            mvpView.onCommentSent()
        }
    }

    /**
     * A notice queued while detached is shown on the next attach and then dropped, so it does not
     * repeat on later attaches.
     */
    override fun onCommentSent() {
        val onCommentSentCommand =
            OnCommentSentCommand("onCommentSent", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(onCommentSentCommand)

        if (hasNotView()) {
            return
        }

        for (view: ReleaseCommentRepliesView in views) {
            view.onCommentSent()
        }

        viewCommands.afterApply(onCommentSentCommand)
    }

    inner class OnCommentDeletedCommand(tag: String?, strategy: Class<out StateStrategy?>?) :
        ViewCommand<ReleaseCommentRepliesView>(tag, strategy) {
        public override fun apply(mvpView: ReleaseCommentRepliesView) {
            mvpView.onCommentDeleted()
        }
    }

    /**
     * Like onCommentSent, this carries no comment, so the view learns only that a deletion
     * happened.
     */
    override fun onCommentDeleted() {
        val onCommentDeletedCommand =
            OnCommentDeletedCommand("onCommentDeleted", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(onCommentDeletedCommand)

        if (hasNotView()) {
            return
        }

        for (view: ReleaseCommentRepliesView in views) {
            view.onCommentDeleted()
        }

        viewCommands.afterApply(onCommentDeletedCommand)
    }

    inner class OnEmbeddableNotFoundCommand(tag: String?, strategy: Class<out StateStrategy?>?) :
        ViewCommand<ReleaseCommentRepliesView>(tag, strategy) {
        public override fun apply(mvpView: ReleaseCommentRepliesView) {
            mvpView.onEmbeddableNotFound()
        }
    }

    /**
     * Not tied to any earlier onEmbeddable command. Both may sit in the queue together and replay
     * in order.
     */
    override fun onEmbeddableNotFound() {
        val onEmbeddableNotFoundCommand =
            OnEmbeddableNotFoundCommand("onEmbeddableNotFound", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(onEmbeddableNotFoundCommand)

        if (hasNotView()) {
            return
        }

        for (view: ReleaseCommentRepliesView in views) {
            view.onEmbeddableNotFound()
        }

        viewCommands.afterApply(onEmbeddableNotFoundCommand)
    }

    inner class OnCommentLimitReachedCommand(tag: String?, strategy: Class<out StateStrategy?>?) :
        ViewCommand<ReleaseCommentRepliesView>(tag, strategy) {
        public override fun apply(mvpView: ReleaseCommentRepliesView) {
            mvpView.onCommentLimitReached()
        }
    }

    /**
     * This notice and the vote notices below all share the same one-shot queue behaviour and
     * differ only in the view method called.
     */
    override fun onCommentLimitReached() {
        val onCommentLimitReachedCommand =
            OnCommentLimitReachedCommand("onCommentLimitReached", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(onCommentLimitReachedCommand)

        if (hasNotView()) {
            return
        }

        for (view: ReleaseCommentRepliesView in views) {
            view.onCommentLimitReached()
        }

        viewCommands.afterApply(onCommentLimitReachedCommand)
    }

    inner class OnCommentNegativeVoteLimitReachedCommand(tag: String?, strategy: Class<out StateStrategy?>?) :
        ViewCommand<ReleaseCommentRepliesView>(tag, strategy) {
        public override fun apply(mvpView: ReleaseCommentRepliesView) {
            mvpView.onCommentNegativeVoteLimitReached()
        }
    }

    /**
     * Repeated calls made while detached are not merged, so each queued copy reaches the view once
     * on attach.
     */
    override fun onCommentNegativeVoteLimitReached() {
        val onCommentNegativeVoteLimitReachedCommand =
            OnCommentNegativeVoteLimitReachedCommand("onCommentNegativeVoteLimitReached", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(onCommentNegativeVoteLimitReachedCommand)

        if (hasNotView()) {
            return
        }

        for (view: ReleaseCommentRepliesView in views) {
            view.onCommentNegativeVoteLimitReached()
        }

        viewCommands.afterApply(onCommentNegativeVoteLimitReachedCommand)
    }

    inner class OnCommentVoteInsufficientAccountAgeCommand(tag: String?, strategy: Class<out StateStrategy?>?) :
        ViewCommand<ReleaseCommentRepliesView>(tag, strategy) {
        public override fun apply(mvpView: ReleaseCommentRepliesView) {
            mvpView.onCommentVoteInsufficientAccountAge()
        }
    }

    /**
     * Delivered to every attached view. The command is removed only after all of them have
     * returned.
     */
    override fun onCommentVoteInsufficientAccountAge() {
        val onCommentVoteInsufficientAccountAgeCommand =
            OnCommentVoteInsufficientAccountAgeCommand("onCommentVoteInsufficientAccountAge", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(onCommentVoteInsufficientAccountAgeCommand)

        if (hasNotView()) {
            return
        }

        for (view: ReleaseCommentRepliesView in views) {
            view.onCommentVoteInsufficientAccountAge()
        }

        viewCommands.afterApply(onCommentVoteInsufficientAccountAgeCommand)
    }

    inner class OnCommentVoteBannedCommand(tag: String?, strategy: Class<out StateStrategy?>?) :
        ViewCommand<ReleaseCommentRepliesView>(tag, strategy) {
        public override fun apply(mvpView: ReleaseCommentRepliesView) {
            mvpView.onCommentVoteBanned()
        }
    }

    /**
     * Follows the same shape as onCommentVoteInsufficientAccountAge, with its own command class
     * and tag.
     */
    override fun onCommentVoteBanned() {
        val onCommentVoteBannedCommand =
            OnCommentVoteBannedCommand("onCommentVoteBanned", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(onCommentVoteBannedCommand)

        if (hasNotView()) {
            return
        }

        for (view: ReleaseCommentRepliesView in views) {
            view.onCommentVoteBanned()
        }

        viewCommands.afterApply(onCommentVoteBannedCommand)
    }

    inner class OnInBlockListCommand(tag: String?, strategy: Class<out StateStrategy?>?) :
        ViewCommand<ReleaseCommentRepliesView>(tag, strategy) {
        public override fun apply(mvpView: ReleaseCommentRepliesView) {
            mvpView.onInBlockList()
        }
    }

    /**
     * The queue keeps no state about block lists. This only forwards the call to the view.
     */
    override fun onInBlockList() {
        val onInBlockListCommand =
            OnInBlockListCommand("onInBlockList", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(onInBlockListCommand)

        if (hasNotView()) {
            return
        }

        for (view: ReleaseCommentRepliesView in views) {
            view.onInBlockList()
        }

        viewCommands.afterApply(onInBlockListCommand)
    }

    inner class OnBannedCommand(tag: String?, strategy: Class<out StateStrategy?>?) :
        ViewCommand<ReleaseCommentRepliesView>(tag, strategy) {
        public override fun apply(mvpView: ReleaseCommentRepliesView) {
            mvpView.onBanned()
        }
    }

    /**
     * Queued like the other notices. If no view is attached, the first view to attach receives it
     * once.
     */
    override fun onBanned() {
        val onBannedCommand =
            OnBannedCommand("onBanned", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(onBannedCommand)

        if (hasNotView()) {
            return
        }

        for (view: ReleaseCommentRepliesView in views) {
            view.onBanned()
        }

        viewCommands.afterApply(onBannedCommand)
    }

    /**
     * Fixes the tag and strategy in the class and keeps the ReleaseComment to pass on replay, like
     * OnParentCommentLoadedCommand.
     */
    inner class OnShowCommentReportFragmentCommand(val comment: ReleaseComment) :
        ViewCommand<ReleaseCommentRepliesView>("onShowCommentReportFragment", OneExecutionStateStrategy::class.java
        ) {
        public override fun apply(mvpView: ReleaseCommentRepliesView) {
            mvpView.onShowCommentReportFragment(comment)
        }
    }

    /**
     * A report request made while detached is kept in the queue with its comment. It is applied
     * when a view attaches, then removed.
     */
    override fun onShowCommentReportFragment(comment: ReleaseComment) {
        val onShowCommentReportFragmentCommand = OnShowCommentReportFragmentCommand(comment)
        viewCommands.beforeApply(onShowCommentReportFragmentCommand)

        if (hasNotView()) {
            return
        }

        for (view: ReleaseCommentRepliesView in views) {
            view.onShowCommentReportFragment(comment)
        }

        viewCommands.afterApply(onShowCommentReportFragmentCommand)
    }

    inner class OnReportSentCommand(tag: String?, strategy: Class<out StateStrategy?>?) :
        ViewCommand<ReleaseCommentRepliesView>(tag, strategy) {
        public override fun apply(mvpView: ReleaseCommentRepliesView) {
            mvpView.onReportSent()
        }
    }

    /**
     * Carries no data, so on replay the view is told only that a report was sent.
     */
    override fun onReportSent() {
        val onReportSentCommand =
            OnReportSentCommand("onReportSent", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(onReportSentCommand)

        if (hasNotView()) {
            return
        }

        for (view: ReleaseCommentRepliesView in views) {
            view.onReportSent()
        }

        viewCommands.afterApply(onReportSentCommand)
    }

    inner class OnShowEmptyViewCommand(tag: String?, strategy: Class<out StateStrategy?>?) :
        ViewCommand<ReleaseCommentRepliesView>(tag, strategy) {
        public override fun apply(mvpView: ReleaseCommentRepliesView) {
            mvpView.onShowEmptyView()
        }
    }

    /**
     * Last command in the class. It shows the empty state once per call, whether the call reaches
     * a live view now or is replayed after the next attach.
     */
    override fun onShowEmptyView() {
        val onShowEmptyViewCommand =
            OnShowEmptyViewCommand("onShowEmptyView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(onShowEmptyViewCommand)

        if (hasNotView()) {
            return
        }

        for (view: ReleaseCommentRepliesView in views) {
            view.onShowEmptyView()
        }

        // Removes the command only after the direct delivery above. If a view throws, this line is
        // not reached and the command stays in the queue.
        viewCommands.afterApply(onShowEmptyViewCommand)
    }
}
