/*
 * Stands in for ArticleCommentsView: each call the presenter makes on its view becomes a command
 * object sent through Moxy's command queue. Each overriding method builds its command and lets
 * viewCommands apply the strategy through beforeApply. It returns early when no view is attached;
 * otherwise it calls the same method on every attached view and then calls afterApply. Every
 * command uses OneExecutionStateStrategy, so a command issued while detached stays queued and is
 * replayed once on the next attach. A command that reached live views is dropped after delivery.
 * The inner command classes keep the arguments needed for that replay.
 */
package com.lanvolix.anixartd.presentation.main.comments.article

import com.lanvolix.anixartd.database.entity.channel.ChannelBlock
import com.lanvolix.anixartd.database.entity.comment.article.ArticleComment

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

/**
 * Implementing the view interface lets the presenter call this object as if it were the view.
 * Methods inherited through CommentsView are overridden here with ArticleComment as the comment
 * type.
 */
open class `ArticleCommentsView$$State` : MvpViewState<ArticleCommentsView>(), ArticleCommentsView {

    /**
     * For example, onBlock(7, null) with no view attached queues OnBlockCommand(7, null) and
     * returns. When a view attaches, it receives onBlock(7, null) once, and the null channelBlock
     * passes through unchanged.
     */
    override fun onBlock(targetProfileId: Long, channelBlock: ChannelBlock?) {
        val command = OnBlockCommand(targetProfileId, channelBlock)
        // This must run before the view check so the command is queued even when no view can
        // receive it yet.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, and that is what keeps the command in the queue for
        // replay on the next attach.
        if (hasNotView()) return

        // Live views get the call directly rather than through the command's apply. If one view
        // throws, afterApply is not reached and the command stays queued.
        views.forEach { view -> view.onBlock(targetProfileId, channelBlock) }

        // Under the one-execution strategy this removes the command, so views attached later do
        // not see it again.
        viewCommands.afterApply(command)
    }

    /**
     * Follows the same queue-then-deliver sequence as onBlock. The Boolean is copied into the
     * command, so a replay delivers the value passed at call time.
     */
    override fun onBlockManaged(isBlocked: Boolean) {
        val command = OnBlockManagedCommand(isBlocked)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.onBlockManaged(isBlocked) }

        viewCommands.afterApply(command)
    }

    /**
     * onError takes no arguments, so its command needs only the tag and strategy fixed in its own
     * class header.
     */
    override fun onError() {
        val command = OnErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.onError() }

        viewCommands.afterApply(command)
    }

    /**
     * The command classes with fixed tag and OneExecutionStateStrategy in their header are this
     * one, the other two below it, and the commands for the profile and comment callbacks. The
     * other no-argument commands take both values from the call site.
     */
    inner class OnErrorCommand : ViewCommand<ArticleCommentsView>(
        "onError",
        OneExecutionStateStrategy::class.java
    ) {
        /**
         * Moxy calls this when replaying the queued command to a view that attached after onError
         * was issued.
         */
        override fun apply(view: ArticleCommentsView) {
            view.onError()
        }
    }

    /**
     * Both arguments are stored as properties, so a replay passes the exact profile id and the
     * possibly null block given to onBlock.
     */
    inner class OnBlockCommand(
        val targetProfileId: Long,
        val channelBlock: ChannelBlock?
    ) : ViewCommand<ArticleCommentsView>(
        "onBlock",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ArticleCommentsView) {
            view.onBlock(targetProfileId, channelBlock)
        }
    }

    inner class OnBlockManagedCommand(
        val isBlocked: Boolean
    ) : ViewCommand<ArticleCommentsView>(
        "onBlockManaged",
        OneExecutionStateStrategy::class.java
    ) {
        /**
         * The delivered flag is the one captured when onBlockManaged was called.
         */
        override fun apply(view: ArticleCommentsView) {
            view.onBlockManaged(isBlocked)
        }
    }

    /**
     * Unlike onBlock, this method passes the tag and strategy in at the call site. Here and in
     * each similar method below, the tag string equals the method name.
     */
    override fun onCommentVoteInsufficientAccountAge() {
        val command = OnCommentVoteInsufficientAccountAgeCommand("onCommentVoteInsufficientAccountAge", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.onCommentVoteInsufficientAccountAge()}

        viewCommands.afterApply(command)
    }

    /**
     * Show and hide calls queue separate commands in call order. If onShowProgressView and then
     * onHideProgressView both arrive while detached, the view that attaches later receives show
     * and then hide.
     */
    override fun onShowProgressView() {
        val command = OnShowProgressViewCommand("onShowProgressView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.onShowProgressView()}

        viewCommands.afterApply(command)
    }

    override fun onHideProgressView() {
        val command = OnHideProgressViewCommand("onHideProgressView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.onHideProgressView()}

        viewCommands.afterApply(command)
    }

    /**
     * This pairs with onHideRefreshView. Neither command replaces the other in the queue, because
     * one-execution commands leave it only after delivery.
     */
    override fun onShowRefreshView() {
        val command = OnShowRefreshViewCommand("onShowRefreshView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.onShowRefreshView()}

        viewCommands.afterApply(command)
    }

    override fun onHideRefreshView() {
        val command = OnHideRefreshViewCommand("onHideRefreshView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.onHideRefreshView()}

        viewCommands.afterApply(command)
    }

    /**
     * Same show and hide pairing as the progress view. Both commands use the one-execution
     * strategy, so a view attaching late sees each call it missed.
     */
    override fun onShowSendingCommentProgressView() {
        val command = OnShowSendingCommentProgressViewCommand("onShowSendingCommentProgressView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.onShowSendingCommentProgressView()}

        viewCommands.afterApply(command)
    }

    override fun onHideSendingCommentProgressView() {
        val command = OnHideSendingCommentProgressViewCommand("onHideSendingCommentProgressView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.onHideSendingCommentProgressView()}

        viewCommands.afterApply(command)
    }

    /**
     * Loading show and hide follow the same ordered replay as the other show and hide pairs.
     */
    override fun onShowLoadingView() {
        val command = OnShowLoadingViewCommand("onShowLoadingView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.onShowLoadingView()}

        viewCommands.afterApply(command)
    }

    override fun onHideLoadingView() {
        val command = OnHideLoadingViewCommand("onHideLoadingView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.onHideLoadingView()}

        viewCommands.afterApply(command)
    }

    /**
     * If this is issued while detached, it stays queued, so the next view to attach still gets
     * onShowNeedAuth.
     */
    override fun onShowNeedAuth() {
        val command = OnShowNeedAuthCommand("onShowNeedAuth", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.onShowNeedAuth()}

        viewCommands.afterApply(command)
    }

    /**
     * Each call is delivered once. Two calls while detached queue two commands, and the next view
     * gets onRefreshAfterSort twice.
     */
    override fun onRefreshAfterSort() {
        val command = OnRefreshAfterSortCommand("onRefreshAfterSort", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.onRefreshAfterSort()}

        viewCommands.afterApply(command)
    }

    /**
     * The id is stored as it is, with no check on its value, so zero or negative ids reach the
     * view unchanged. For example, onProfile(42) made while detached replays as onProfile(42).
     */
    override fun onProfile(profileId: Long) {
        val command = OnProfileCommand(profileId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.onProfile(profileId)}

        viewCommands.afterApply(command)
    }

    /**
     * The command keeps a reference to the given comment object. Changes made to that object
     * before replay are what the view sees.
     */
    override fun onComment(comment: ArticleComment) {
        val command = OnCommentCommand(comment)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.onComment(comment)}

        viewCommands.afterApply(command)
    }

    /**
     * Captures the comment the same way onComment does, and replays it once on attach if no view
     * was present.
     */
    override fun onReply(comment: ArticleComment) {
        val command = OnReplyCommand(comment)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.onReply(comment)}

        viewCommands.afterApply(command)
    }

    /**
     * Captures the comment the same way; several calls while detached queue several commands, each
     * replayed in turn.
     */
    override fun onReplies(comment: ArticleComment) {
        val command = OnRepliesCommand(comment)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.onReplies(comment)}

        viewCommands.afterApply(command)
    }

    /**
     * Each report request is its own queued command, so a late-attaching view gets one
     * onShowCommentReportFragment per call, in call order.
     */
    override fun onShowCommentReportFragment(comment: ArticleComment) {
        val command = OnShowCommentReportFragmentCommand(comment)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.onShowCommentReportFragment(comment)}

        viewCommands.afterApply(command)
    }

    override fun onReportSent() {
        val command = OnReportSentCommand("onReportSent", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.onReportSent()}

        viewCommands.afterApply(command)
    }

    /**
     * The command carries no data, so a replay cannot tell which comment was sent.
     */
    override fun onCommentSent() {
        val command = OnCommentSentCommand("onCommentSent", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.onCommentSent()}

        viewCommands.afterApply(command)
    }

    override fun onCommentDeleted() {
        val command = OnCommentDeletedCommand("onCommentDeleted", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.onCommentDeleted()}

        viewCommands.afterApply(command)
    }

    override fun onEmbeddableNotFound() {
        val command = OnEmbeddableNotFoundCommand("onEmbeddableNotFound", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.onEmbeddableNotFound()}

        viewCommands.afterApply(command)
    }

    /**
     * The limit, ban and block outcomes from here down are separate commands. Several can be
     * queued during one detach and replayed together on the next attach.
     */
    override fun onCommentLimitReached() {
        val command = OnCommentLimitReachedCommand("onCommentLimitReached", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.onCommentLimitReached()}

        viewCommands.afterApply(command)
    }

    override fun onCommentNegativeVoteLimitReached() {
        val command = OnCommentNegativeVoteLimitReachedCommand("onCommentNegativeVoteLimitReached", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.onCommentNegativeVoteLimitReached()}

        viewCommands.afterApply(command)
    }

    override fun onCommentVoteBanned() {
        val command = OnCommentVoteBannedCommand("onCommentVoteBanned", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.onCommentVoteBanned()}

        viewCommands.afterApply(command)
    }

    override fun onInBlockList() {
        val command = OnInBlockListCommand("onInBlockList", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.onInBlockList()}

        viewCommands.afterApply(command)
    }

    override fun onBanned() {
        val command = OnBannedCommand("onBanned", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.onBanned()}

        viewCommands.afterApply(command)
    }

    /**
     * Builds OnEmptyCommand rather than a command named after this method, but the tag passed is
     * still the method name.
     */
    override fun onShowEmptyView() {
        val command = OnEmptyCommand("onShowEmptyView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.onShowEmptyView()}

        viewCommands.afterApply(command)
    }



    /**
     * The first parameter fills ViewCommand's tag despite its name, and the second is the strategy
     * class. All call sites pass the view method's name and OneExecutionStateStrategy.
     */
    inner class OnShowProgressViewCommand(
        strategyName: String,
        type: Class<out StateStrategy?>?
    ) : ViewCommand<ArticleCommentsView>(strategyName, type) {
        /**
         * Used on replay only; live delivery in onShowProgressView calls the view directly.
         */
        override fun apply(view: ArticleCommentsView) {
            view.onShowProgressView()
        }
    }

    inner class OnHideProgressViewCommand(
        strategyName: String,
        type: Class<out StateStrategy?>?
    ) : ViewCommand<ArticleCommentsView>(strategyName, type) {
        override fun apply(view: ArticleCommentsView) {
            view.onHideProgressView()
        }
    }

    inner class OnShowRefreshViewCommand(
        strategyName: String,
        type: Class<out StateStrategy?>?
    ) : ViewCommand<ArticleCommentsView>(strategyName, type) {
        override fun apply(view: ArticleCommentsView) {
            view.onShowRefreshView()
        }
    }

    inner class OnHideRefreshViewCommand(
        strategyName: String,
        type: Class<out StateStrategy?>?
    ) : ViewCommand<ArticleCommentsView>(strategyName, type) {
        override fun apply(view: ArticleCommentsView) {
            view.onHideRefreshView()
        }
    }

    inner class OnShowSendingCommentProgressViewCommand(
        strategyName: String,
        type: Class<out StateStrategy?>?
    ) : ViewCommand<ArticleCommentsView>(strategyName, type) {
        override fun apply(view: ArticleCommentsView) {
            view.onShowSendingCommentProgressView()
        }
    }

    inner class OnHideSendingCommentProgressViewCommand(
        strategyName: String,
        type: Class<out StateStrategy?>?
    ) : ViewCommand<ArticleCommentsView>(strategyName, type) {
        override fun apply(view: ArticleCommentsView) {
            view.onHideSendingCommentProgressView()
        }
    }

    inner class OnShowLoadingViewCommand(
        strategyName: String,
        type: Class<out StateStrategy?>?
    ) : ViewCommand<ArticleCommentsView>(strategyName, type) {
        override fun apply(view: ArticleCommentsView) {
            view.onShowLoadingView()
        }
    }

    inner class OnHideLoadingViewCommand(
        strategyName: String,
        type: Class<out StateStrategy?>?
    ) : ViewCommand<ArticleCommentsView>(strategyName, type) {
        override fun apply(view: ArticleCommentsView) {
            view.onHideLoadingView()
        }
    }

    /**
     * Takes its tag and strategy from onShowNeedAuth, like the other no-argument commands.
     */
    inner class OnShowNeedAuthCommand(
        strategyName: String,
        type: Class<out StateStrategy?>?
    ) : ViewCommand<ArticleCommentsView>(strategyName, type) {
        override fun apply(view: ArticleCommentsView) {
            view.onShowNeedAuth()
        }
    }

    inner class OnRefreshAfterSortCommand(
        strategyName: String,
        type: Class<out StateStrategy?>?
    ) : ViewCommand<ArticleCommentsView>(strategyName, type) {
        override fun apply(view: ArticleCommentsView) {
            view.onRefreshAfterSort()
        }
    }

    /**
     * The tag and strategy are fixed here, as in OnBlockCommand, and the captured profileId is
     * replayed unchanged.
     */
    inner class OnProfileCommand(
        val profileId: Long
    ) : ViewCommand<ArticleCommentsView>("onProfile", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ArticleCommentsView) {
            view.onProfile(profileId)
        }
    }

    /**
     * The comment-carrying commands share this shape: a fixed tag, one-execution strategy and a
     * stored ArticleComment reference.
     */
    inner class OnCommentCommand(
        val comment: ArticleComment
    ) : ViewCommand<ArticleCommentsView>("onComment", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ArticleCommentsView) {
            view.onComment(comment)
        }
    }

    inner class OnReplyCommand(
        val comment: ArticleComment
    ) : ViewCommand<ArticleCommentsView>("onReply", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ArticleCommentsView) {
            view.onReply(comment)
        }
    }

    inner class OnRepliesCommand(
        val comment: ArticleComment
    ) : ViewCommand<ArticleCommentsView>("onReplies", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ArticleCommentsView) {
            view.onReplies(comment)
        }
    }

    inner class OnShowCommentReportFragmentCommand(
        val comment: ArticleComment
    ) : ViewCommand<ArticleCommentsView>("onShowCommentReportFragment", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ArticleCommentsView) {
            view.onShowCommentReportFragment(comment)
        }
    }

    /**
     * The no-argument result commands from here on differ only in which view method apply calls.
     */
    inner class OnReportSentCommand(
        strategyName: String,
        type: Class<out StateStrategy?>?
    ) : ViewCommand<ArticleCommentsView>(strategyName, type) {
        override fun apply(view: ArticleCommentsView) {
            view.onReportSent()
        }
    }

    inner class OnCommentSentCommand(
        strategyName: String,
        type: Class<out StateStrategy?>?
    ) : ViewCommand<ArticleCommentsView>(strategyName, type) {
        override fun apply(view: ArticleCommentsView) {
            view.onCommentSent()
        }
    }

    inner class OnCommentDeletedCommand(
        strategyName: String,
        type: Class<out StateStrategy?>?
    ) : ViewCommand<ArticleCommentsView>(strategyName, type) {
        override fun apply(view: ArticleCommentsView) {
            view.onCommentDeleted()
        }
    }

    inner class OnEmbeddableNotFoundCommand(
        strategyName: String,
        type: Class<out StateStrategy?>?
    ) : ViewCommand<ArticleCommentsView>(strategyName, type) {
        override fun apply(view: ArticleCommentsView) {
            view.onEmbeddableNotFound()
        }
    }

    inner class OnCommentLimitReachedCommand(
        strategyName: String,
        type: Class<out StateStrategy?>?
    ) : ViewCommand<ArticleCommentsView>(strategyName, type) {
        override fun apply(view: ArticleCommentsView) {
            view.onCommentLimitReached()
        }
    }

    inner class OnCommentNegativeVoteLimitReachedCommand(
        strategyName: String,
        type: Class<out StateStrategy?>?
    ) : ViewCommand<ArticleCommentsView>(strategyName, type) {
        override fun apply(view: ArticleCommentsView) {
            view.onCommentNegativeVoteLimitReached()
        }
    }

    /**
     * This class is declared among the other caller-configured commands, though its method sits
     * near the top of the class. Declaration order has no effect on queue order, which follows
     * call order.
     */
    inner class OnCommentVoteInsufficientAccountAgeCommand(
        strategyName: String,
        type: Class<out StateStrategy?>?
    ) : ViewCommand<ArticleCommentsView>(strategyName, type) {
        override fun apply(view: ArticleCommentsView) {
            view.onCommentVoteInsufficientAccountAge()
        }
    }

    inner class OnCommentVoteBannedCommand(
        strategyName: String,
        type: Class<out StateStrategy?>?
    ) : ViewCommand<ArticleCommentsView>(strategyName, type) {
        override fun apply(view: ArticleCommentsView) {
            view.onCommentVoteBanned()
        }
    }

    inner class OnInBlockListCommand(
        strategyName: String,
        type: Class<out StateStrategy?>?
    ) : ViewCommand<ArticleCommentsView>(strategyName, type) {
        override fun apply(view: ArticleCommentsView) {
            view.onInBlockList()
        }
    }

    inner class OnBannedCommand(
        strategyName: String,
        type: Class<out StateStrategy?>?
    ) : ViewCommand<ArticleCommentsView>(strategyName, type) {
        override fun apply(view: ArticleCommentsView) {
            view.onBanned()
        }
    }

    /**
     * The tag comes from onShowEmptyView, not from this class.
     */
    inner class OnEmptyCommand(
        tag: String,
        strategy: Class<out StateStrategy?>?
    ) : ViewCommand<ArticleCommentsView>(tag, strategy) {
        /**
         * Replays onShowEmptyView, the method whose call site supplies this command's tag.
         */
        override fun apply(view: ArticleCommentsView) {
            view.onShowEmptyView()
        }
    }
}
