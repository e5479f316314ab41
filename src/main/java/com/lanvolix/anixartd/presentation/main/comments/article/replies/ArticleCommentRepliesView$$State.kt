/*
 * Buffers calls to ArticleCommentRepliesView so a presenter can address its screen whether or not
 * one is attached. Each interface method wraps its arguments in a ViewCommand and passes it to the
 * inherited viewCommands queue through beforeApply. If views are attached, it then calls the same
 * method on each of them and finally reports afterApply. Every command here uses
 * OneExecutionStateStrategy, which keeps a command queued until it has been applied once. A call
 * made while no view is attached is therefore delivered when a view attaches, and then dropped.
 * The inner command classes hold the captured arguments and replay them through apply.
 */
package com.lanvolix.anixartd.presentation.main.comments.article.replies

import com.lanvolix.anixartd.database.entity.channel.ChannelBlock
import com.lanvolix.anixartd.database.entity.comment.article.ArticleComment
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

/**
 * Moxy's presenter calls this object in place of the real screen. The screens themselves sit in
 * the inherited views collection, and hasNotView is true when that collection is empty.
 */
class `ArticleCommentRepliesView$$State` : MvpViewState<ArticleCommentRepliesView>(), ArticleCommentRepliesView {
    /**
     * Worked example of the sequence every method here shares: calling with targetProfileId 42 and
     * a null channelBlock while no view is attached queues OnBlockCommand(42, null) and returns.
     * When a view attaches, the command's apply runs onBlock(42, null) on it, and the strategy
     * then removes the command. With two views attached, both receive the call directly, and the
     * command is removed once, after the loop.
     */
    override fun onBlock(targetProfileId: Long, channelBlock: ChannelBlock?) {
        // The command captures the argument values at call time, and a later replay passes them
        // unchanged, including a null channelBlock.
        val command: ViewCommand<ArticleCommentRepliesView> = OnBlockCommand(targetProfileId, channelBlock)
        // beforeApply must come before the attachment check so the command enters the queue even
        // when nothing can receive it yet. Reversing the order would lose calls made while
        // detached.
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, and that is what leaves the command queued for the next
        // view that attaches.
        if (hasNotView()) return
        // Attached views get the call directly rather than through command.apply; both paths
        // invoke the same method with the same arguments.
        for (view in views) {
            view.onBlock(targetProfileId, channelBlock)
        }
        // After delivery, the one-execution strategy removes the command, so a view that attaches
        // later does not receive it a second time.
        viewCommands.afterApply(command)
    }

    /**
     * One-execution commands are appended, not replaced. If this method is called with true and
     * then false while detached, both commands stay queued, and the view receives
     * onBlockManaged(true) followed by onBlockManaged(false) on attach.
     */
    override fun onBlockManaged(isBlocked: Boolean) {
        val command: ViewCommand<ArticleCommentRepliesView> = OnBlockManagedCommand(isBlocked)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onBlockManaged(isBlocked)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Parameterless commands take their tag and strategy from the call site. In every method of
     * this class the tag equals the method name and the strategy is one-execution.
     */
    override fun onShowProgressView() {
        val command: ViewCommand<ArticleCommentRepliesView> = OnShowProgressViewCommand("onShowProgressView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onShowProgressView()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Because queued commands replay in the order they were added, a show call followed by this
     * hide call while detached reaches the view as both calls in sequence rather than only the
     * final state.
     */
    override fun onHideProgressView() {
        val command: ViewCommand<ArticleCommentRepliesView> = OnHideProgressViewCommand("onHideProgressView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onHideProgressView()
        }
        viewCommands.afterApply(command)
    }

    override fun onShowRefreshView() {
        val command: ViewCommand<ArticleCommentRepliesView> = OnShowRefreshViewCommand("onShowRefreshView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onShowRefreshView()
        }
        viewCommands.afterApply(command)
    }

    override fun onHideRefreshView() {
        val command: ViewCommand<ArticleCommentRepliesView> = OnHideRefreshViewCommand("onHideRefreshView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onHideRefreshView()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The bottom refresh show/hide pair follows the same queue rules as the other show/hide pairs
     * and has no ordering link to them beyond call order.
     */
    override fun onShowBottomRefreshView() {
        val command: ViewCommand<ArticleCommentRepliesView> = OnShowBottomRefreshViewCommand("onShowBottomRefreshView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onShowBottomRefreshView()
        }
        viewCommands.afterApply(command)
    }

    override fun onHideBottomRefreshView() {
        val command: ViewCommand<ArticleCommentRepliesView> = OnHideBottomRefreshViewCommand("onHideBottomRefreshView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onHideBottomRefreshView()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The sending-comment progress commands are separate types from the general progress ones, so
     * the two pairs never affect each other in the queue.
     */
    override fun onShowSendingCommentProgressView() {
        val command: ViewCommand<ArticleCommentRepliesView> = OnShowSendingCommentProgressViewCommand("onShowSendingCommentProgressView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onShowSendingCommentProgressView()
        }
        viewCommands.afterApply(command)
    }

    override fun onHideSendingCommentProgressView() {
        val command: ViewCommand<ArticleCommentRepliesView> = OnHideSendingCommentProgressViewCommand("onHideSendingCommentProgressView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onHideSendingCommentProgressView()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The loading show/hide pair behaves like the progress pair: each call is queued on its own
     * and replayed in call order if no view is attached.
     */
    override fun onShowLoadingView() {
        val command: ViewCommand<ArticleCommentRepliesView> = OnShowLoadingViewCommand("onShowLoadingView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onShowLoadingView()
        }
        viewCommands.afterApply(command)
    }

    override fun onHideLoadingView() {
        val command: ViewCommand<ArticleCommentRepliesView> = OnHideLoadingViewCommand("onHideLoadingView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onHideLoadingView()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The command class for this method, OnShowEmptyViewCommand, is declared at the end of this
     * file, after OnReportSentCommand.
     */
    override fun onShowEmptyView() {
        val command: ViewCommand<ArticleCommentRepliesView> = OnShowEmptyViewCommand("onShowEmptyView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onShowEmptyView()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Like the other notifications here, this is queued while detached, so a view that attaches
     * later still receives it once.
     */
    override fun onShowNeedAuth() {
        val command: ViewCommand<ArticleCommentRepliesView> = OnShowNeedAuthCommand("onShowNeedAuth", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onShowNeedAuth()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The command stores the parentComment reference, not a copy, so any change made to that
     * object before replay is visible to the view that receives it.
     */
    override fun onParentCommentLoaded(parentComment: ArticleComment) {
        val command: ViewCommand<ArticleCommentRepliesView> = OnParentCommentLoadedCommand(parentComment)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onParentCommentLoaded(parentComment)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Takes no argument, so the command carries only its tag and strategy.
     */
    override fun onParentCommentRemoved() {
        val command: ViewCommand<ArticleCommentRepliesView> = OnParentCommentRemovedCommand("onParentCommentRemoved", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onParentCommentRemoved()
        }
        viewCommands.afterApply(command)
    }

    /**
     * embeddableId is stored as a Long value, so a replay passes exactly the id given in this
     * call.
     */
    override fun onEmbeddable(embeddableId: Long) {
        val command: ViewCommand<ArticleCommentRepliesView> = OnEmbeddableCommand(embeddableId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onEmbeddable(embeddableId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Queued and replayed like the other parameterless notifications.
     */
    override fun onRefreshAfterSort() {
        val command: ViewCommand<ArticleCommentRepliesView> = OnRefreshAfterSortCommand("onRefreshAfterSort", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onRefreshAfterSort()
        }
        viewCommands.afterApply(command)
    }

    /**
     * profileId is captured in OnProfileCommand; several calls made while detached replay as
     * several onProfile calls, one per queued id.
     */
    override fun onProfile(profileId: Long) {
        val command: ViewCommand<ArticleCommentRepliesView> = OnProfileCommand(profileId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onProfile(profileId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * onComment and onReply build different command types with different tags around the same kind
     * of ArticleComment argument, so each call is queued and replayed as its own entry.
     */
    override fun onComment(comment: ArticleComment) {
        val command: ViewCommand<ArticleCommentRepliesView> = OnCommentCommand(comment)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onComment(comment)
        }
        viewCommands.afterApply(command)
    }

    override fun onReply(comment: ArticleComment) {
        val command: ViewCommand<ArticleCommentRepliesView> = OnReplyCommand(comment)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onReply(comment)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The sent and deleted notifications are independent commands; a view attaching after both
     * receives them in the order they were called.
     */
    override fun onCommentSent() {
        val command: ViewCommand<ArticleCommentRepliesView> = OnCommentSentCommand("onCommentSent", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onCommentSent()
        }
        viewCommands.afterApply(command)
    }

    override fun onCommentDeleted() {
        val command: ViewCommand<ArticleCommentRepliesView> = OnCommentDeletedCommand("onCommentDeleted", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onCommentDeleted()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Carries no id, unlike onEmbeddable, so the view is told only that the lookup produced
     * nothing.
     */
    override fun onEmbeddableNotFound() {
        val command: ViewCommand<ArticleCommentRepliesView> = OnEmbeddableNotFoundCommand("onEmbeddableNotFound", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onEmbeddableNotFound()
        }
        viewCommands.afterApply(command)
    }

    /**
     * This method and the three vote-related ones below are parameterless notifications that share
     * the same queue-then-deliver sequence and are each delivered exactly once.
     */
    override fun onCommentLimitReached() {
        val command: ViewCommand<ArticleCommentRepliesView> = OnCommentLimitReachedCommand("onCommentLimitReached", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onCommentLimitReached()
        }
        viewCommands.afterApply(command)
    }

    override fun onCommentNegativeVoteLimitReached() {
        val command: ViewCommand<ArticleCommentRepliesView> = OnCommentNegativeVoteLimitReachedCommand("onCommentNegativeVoteLimitReached", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onCommentNegativeVoteLimitReached()
        }
        viewCommands.afterApply(command)
    }

    override fun onCommentVoteInsufficientAccountAge() {
        val command: ViewCommand<ArticleCommentRepliesView> = OnCommentVoteInsufficientAccountAgeCommand("onCommentVoteInsufficientAccountAge", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onCommentVoteInsufficientAccountAge()
        }
        viewCommands.afterApply(command)
    }

    override fun onCommentVoteBanned() {
        val command: ViewCommand<ArticleCommentRepliesView> = OnCommentVoteBannedCommand("onCommentVoteBanned", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onCommentVoteBanned()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Block-list and ban notifications are queued like the rest, so they still reach a view that
     * attaches after the call.
     */
    override fun onInBlockList() {
        val command: ViewCommand<ArticleCommentRepliesView> = OnInBlockListCommand("onInBlockList", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onInBlockList()
        }
        viewCommands.afterApply(command)
    }

    override fun onBanned() {
        val command: ViewCommand<ArticleCommentRepliesView> = OnBannedCommand("onBanned", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onBanned()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The comment reference is stored in the command and handed unchanged to the view on direct
     * delivery or on replay.
     */
    override fun onShowCommentReportFragment(comment: ArticleComment) {
        val command: ViewCommand<ArticleCommentRepliesView> = OnShowCommentReportFragmentCommand(comment)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onShowCommentReportFragment(comment)
        }
        viewCommands.afterApply(command)
    }

    override fun onReportSent() {
        val command: ViewCommand<ArticleCommentRepliesView> = OnReportSentCommand("onReportSent", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onReportSent()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Parameterised commands fix their tag and strategy in the superclass call instead of taking
     * them as constructor arguments; apply replays onBlock with the stored fields.
     */
    inner class OnBlockCommand(val targetProfileId: Long, val channelBlock: ChannelBlock?) : ViewCommand<ArticleCommentRepliesView>("onBlock", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ArticleCommentRepliesView) = view.onBlock(targetProfileId, channelBlock)
    }

    inner class OnBlockManagedCommand(val isBlocked: Boolean) : ViewCommand<ArticleCommentRepliesView>("onBlockManaged", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ArticleCommentRepliesView) = view.onBlockManaged(isBlocked)
    }

    /**
     * Parameterless commands receive tag and strategy only to pass them to the superclass, where
     * the strategy decides how the command is queued; apply uses neither.
     */
    inner class OnShowProgressViewCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ArticleCommentRepliesView>(tag, strategy) {
        override fun apply(view: ArticleCommentRepliesView) = view.onShowProgressView()
    }

    inner class OnHideProgressViewCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ArticleCommentRepliesView>(tag, strategy) {
        override fun apply(view: ArticleCommentRepliesView) = view.onHideProgressView()
    }

    inner class OnShowRefreshViewCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ArticleCommentRepliesView>(tag, strategy) {
        override fun apply(view: ArticleCommentRepliesView) = view.onShowRefreshView()
    }

    inner class OnHideRefreshViewCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ArticleCommentRepliesView>(tag, strategy) {
        override fun apply(view: ArticleCommentRepliesView) = view.onHideRefreshView()
    }

    inner class OnShowBottomRefreshViewCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ArticleCommentRepliesView>(tag, strategy) {
        override fun apply(view: ArticleCommentRepliesView) = view.onShowBottomRefreshView()
    }

    inner class OnHideBottomRefreshViewCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ArticleCommentRepliesView>(tag, strategy) {
        override fun apply(view: ArticleCommentRepliesView) = view.onHideBottomRefreshView()
    }

    inner class OnShowSendingCommentProgressViewCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ArticleCommentRepliesView>(tag, strategy) {
        override fun apply(view: ArticleCommentRepliesView) = view.onShowSendingCommentProgressView()
    }

    inner class OnHideSendingCommentProgressViewCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ArticleCommentRepliesView>(tag, strategy) {
        override fun apply(view: ArticleCommentRepliesView) = view.onHideSendingCommentProgressView()
    }

    inner class OnShowLoadingViewCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ArticleCommentRepliesView>(tag, strategy) {
        override fun apply(view: ArticleCommentRepliesView) = view.onShowLoadingView()
    }

    inner class OnHideLoadingViewCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ArticleCommentRepliesView>(tag, strategy) {
        override fun apply(view: ArticleCommentRepliesView) = view.onHideLoadingView()
    }

    inner class OnShowNeedAuthCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ArticleCommentRepliesView>(tag, strategy) {
        override fun apply(view: ArticleCommentRepliesView) = view.onShowNeedAuth()
    }

    /**
     * The stored parentComment is the same object the presenter passed in, so replay needs no
     * lookup.
     */
    inner class OnParentCommentLoadedCommand(val parentComment: ArticleComment) : ViewCommand<ArticleCommentRepliesView>("onParentCommentLoaded", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ArticleCommentRepliesView) = view.onParentCommentLoaded(parentComment)
    }

    inner class OnParentCommentRemovedCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ArticleCommentRepliesView>(tag, strategy) {
        override fun apply(view: ArticleCommentRepliesView) = view.onParentCommentRemoved()
    }

    /**
     * Replays onEmbeddable with the id captured when the command was built.
     */
    inner class OnEmbeddableCommand(val embeddableId: Long) : ViewCommand<ArticleCommentRepliesView>("onEmbeddable", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ArticleCommentRepliesView) = view.onEmbeddable(embeddableId)
    }

    inner class OnRefreshAfterSortCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ArticleCommentRepliesView>(tag, strategy) {
        override fun apply(view: ArticleCommentRepliesView) = view.onRefreshAfterSort()
    }

    /**
     * Replays onProfile with the captured profileId.
     */
    inner class OnProfileCommand(val profileId: Long) : ViewCommand<ArticleCommentRepliesView>("onProfile", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ArticleCommentRepliesView) = view.onProfile(profileId)
    }

    /**
     * Its tag differs from OnReplyCommand's even though both carry an ArticleComment.
     */
    inner class OnCommentCommand(val comment: ArticleComment) : ViewCommand<ArticleCommentRepliesView>("onComment", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ArticleCommentRepliesView) = view.onComment(comment)
    }

    inner class OnReplyCommand(val comment: ArticleComment) : ViewCommand<ArticleCommentRepliesView>("onReply", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ArticleCommentRepliesView) = view.onReply(comment)
    }

    /**
     * Like every parameterless command class, it depends on its call site to supply the tag and
     * strategy.
     */
    inner class OnCommentSentCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ArticleCommentRepliesView>(tag, strategy) {
        override fun apply(view: ArticleCommentRepliesView) = view.onCommentSent()
    }

    inner class OnCommentDeletedCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ArticleCommentRepliesView>(tag, strategy) {
        override fun apply(view: ArticleCommentRepliesView) = view.onCommentDeleted()
    }

    inner class OnEmbeddableNotFoundCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ArticleCommentRepliesView>(tag, strategy) {
        override fun apply(view: ArticleCommentRepliesView) = view.onEmbeddableNotFound()
    }

    /**
     * The limit, vote and ban command classes from here on differ only in which view method apply
     * calls.
     */
    inner class OnCommentLimitReachedCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ArticleCommentRepliesView>(tag, strategy) {
        override fun apply(view: ArticleCommentRepliesView) = view.onCommentLimitReached()
    }

    inner class OnCommentNegativeVoteLimitReachedCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ArticleCommentRepliesView>(tag, strategy) {
        override fun apply(view: ArticleCommentRepliesView) = view.onCommentNegativeVoteLimitReached()
    }

    inner class OnCommentVoteInsufficientAccountAgeCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ArticleCommentRepliesView>(tag, strategy) {
        override fun apply(view: ArticleCommentRepliesView) = view.onCommentVoteInsufficientAccountAge()
    }

    inner class OnCommentVoteBannedCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ArticleCommentRepliesView>(tag, strategy) {
        override fun apply(view: ArticleCommentRepliesView) = view.onCommentVoteBanned()
    }

    inner class OnInBlockListCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ArticleCommentRepliesView>(tag, strategy) {
        override fun apply(view: ArticleCommentRepliesView) = view.onInBlockList()
    }

    inner class OnBannedCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ArticleCommentRepliesView>(tag, strategy) {
        override fun apply(view: ArticleCommentRepliesView) = view.onBanned()
    }

    /**
     * Fixes the tag as the method name and one-execution as the strategy, and keeps the comment
     * for apply.
     */
    inner class OnShowCommentReportFragmentCommand(val comment: ArticleComment) : ViewCommand<ArticleCommentRepliesView>("onShowCommentReportFragment", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ArticleCommentRepliesView) = view.onShowCommentReportFragment(comment)
    }

    inner class OnReportSentCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ArticleCommentRepliesView>(tag, strategy) {
        override fun apply(view: ArticleCommentRepliesView) = view.onReportSent()
    }

    /**
     * Declared last, but it is used by onShowEmptyView exactly like the other parameterless
     * commands.
     */
    inner class OnShowEmptyViewCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ArticleCommentRepliesView>(tag, strategy) {
        override fun apply(view: ArticleCommentRepliesView) = view.onShowEmptyView()
    }
}
