/*
 * Buffers calls meant for CollectionCommentRepliesView and forwards them to whichever views are
 * attached, using Moxy's view state. Each view method wraps its call in a ViewCommand subclass and
 * registers it through viewCommands.beforeApply. It then runs the call on every attached view and
 * finishes with afterApply. Every command here uses OneExecutionStateStrategy, so a call made
 * while no view is attached stays queued, is replayed once when a view attaches, and is then
 * dropped. Commands with arguments keep them as fields, so a replay sees the values given at call
 * time.
 */
package com.lanvolix.anixartd.presentation.main.comments.collection.replies

import com.lanvolix.anixartd.database.entity.comment.collection.CollectionComment
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

/**
 * Implements the view interface itself, so callers hold this object in place of a real view. The
 * views set may be empty, hold one view or hold many, and each method fans out to all of them.
 */
class `CollectionCommentRepliesView$$State` :
    MvpViewState<CollectionCommentRepliesView>(),
    CollectionCommentRepliesView {
    /**
     * Every method below follows this sequence. beforeApply must come first so the command is
     * queued even when hasNotView() returns early. afterApply runs only after every view got the
     * call, and removes the command so it isn't replayed on the next attach.
     */
    override fun onRefreshAfterSort() {
        val command: ViewCommand<CollectionCommentRepliesView> =
            OnRefreshAfterSortCommand("onRefreshAfterSort", OneExecutionStateStrategy::class.java)
        // With no view attached, this queued command is what a later attach replays. For example,
        // onRefreshAfterSort called while detached runs once on the next view that attaches.
        viewCommands.beforeApply(command)

        // The early return skips afterApply, and that skip is what leaves the command pending in
        // the queue.
        if (hasNotView()) return

        // Iterates all attached views. With two views attached, each receives one call from this
        // same command object.
        for (view: CollectionCommentRepliesView in this.views) {
            view.onRefreshAfterSort()
        }

        // Removes the command now that it has run, so re-attaching a view later won't repeat it.
        viewCommands.afterApply(command)
    }

    /**
     * profileId is stored in the command object, so a queued replay uses the id from this call.
     * For example, 42 passed while detached reaches the view as 42 on attach.
     */
    override fun onProfile(profileId: Long) {
        val command: ViewCommand<CollectionCommentRepliesView> =
            OnProfileCommand(profileId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: CollectionCommentRepliesView in this.views) {
            view.onProfile(profileId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Showing and hiding progress are two independent queued commands. If onShowProgressView and
     * then onHideProgressView are both called while detached, both replay in that order on attach,
     * and the view ends hidden.
     */
    override fun onShowProgressView() {
        val command: ViewCommand<CollectionCommentRepliesView> =
            OnShowProgressViewCommand("onShowProgressView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: CollectionCommentRepliesView in this.views) {
            view.onShowProgressView()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The queue keeps call order, so calling hide before show while detached replays in that
     * reversed order as well.
     */
    override fun onHideProgressView() {
        val command: ViewCommand<CollectionCommentRepliesView> =
            OnHideProgressViewCommand("onHideProgressView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: CollectionCommentRepliesView in this.views) {
            view.onHideProgressView()
        }

        viewCommands.afterApply(command)
    }

    /**
     * OnReplyCommand holds the comment reference until the command is applied and removed. While
     * detached, that means until the next attach.
     */
    override fun onReply(comment: CollectionComment) {
        val command: ViewCommand<CollectionCommentRepliesView> =
            OnReplyCommand(comment)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: CollectionCommentRepliesView in this.views) {
            view.onReply(comment)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Nothing here checks whether a hide has a matching show, so an unpaired hide is still
     * delivered.
     */
    override fun onShowRefreshView() {
        val command: ViewCommand<CollectionCommentRepliesView> =
            OnShowRefreshViewCommand("onShowRefreshView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: CollectionCommentRepliesView in this.views) {
            view.onShowRefreshView()
        }

        viewCommands.afterApply(command)
    }

    /**
     * If no view is attached, this hide waits for the next attach rather than being dropped.
     */
    override fun onHideRefreshView() {
        val command: ViewCommand<CollectionCommentRepliesView> =
            OnHideRefreshViewCommand("onHideRefreshView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: CollectionCommentRepliesView in this.views) {
            view.onHideRefreshView()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The tag string passed in equals the method name. The command class never inspects it, and
     * apply always calls onShowBottomRefreshView.
     */
    override fun onShowBottomRefreshView() {
        val command: ViewCommand<CollectionCommentRepliesView> =
            OnShowBottomRefreshViewCommand(
                "onShowBottomRefreshView",
                OneExecutionStateStrategy::class.java
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: CollectionCommentRepliesView in this.views) {
            view.onShowBottomRefreshView()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each call queues its own command with nothing merged, so three hides sent while detached
     * replay as three calls.
     */
    override fun onHideBottomRefreshView() {
        val command: ViewCommand<CollectionCommentRepliesView> =
            OnHideBottomRefreshViewCommand(
                "onHideBottomRefreshView",
                OneExecutionStateStrategy::class.java
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: CollectionCommentRepliesView in this.views) {
            view.onHideBottomRefreshView()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Forwards the comment through OnCommentCommand, whose tag and strategy are fixed in its
     * constructor instead of being passed from here.
     */
    override fun onComment(comment: CollectionComment) {
        val command: ViewCommand<CollectionCommentRepliesView> =
            OnCommentCommand(comment)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: CollectionCommentRepliesView in this.views) {
            view.onComment(comment)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Sending-progress show and hide are kept separate from the general progress commands above,
     * so each pair is queued and replayed on its own.
     */
    override fun onShowSendingCommentProgressView() {
        val command: ViewCommand<CollectionCommentRepliesView> =
            OnShowSendingCommentProgressViewCommand(
                "onShowSendingCommentProgressView",
                OneExecutionStateStrategy::class.java
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: CollectionCommentRepliesView in this.views) {
            view.onShowSendingCommentProgressView()
        }

        viewCommands.afterApply(command)
    }

    /**
     * If a view attaches between show and hide, the show runs at attach time and this hide runs
     * live through the loop below.
     */
    override fun onHideSendingCommentProgressView() {
        val command: ViewCommand<CollectionCommentRepliesView> =
            OnHideSendingCommentProgressViewCommand(
                "onHideSendingCommentProgressView",
                OneExecutionStateStrategy::class.java
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: CollectionCommentRepliesView in this.views) {
            view.onHideSendingCommentProgressView()
        }

        viewCommands.afterApply(command)
    }

    /**
     * embeddableId is captured the same way as profileId, so the value passed while detached is
     * the value the view later receives.
     */
    override fun onEmbeddable(embeddableId: Long) {
        val command: ViewCommand<CollectionCommentRepliesView> =
            OnEmbeddableCommand(embeddableId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: CollectionCommentRepliesView in this.views) {
            view.onEmbeddable(embeddableId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Takes no arguments, so its command is built only from the literal tag and the strategy
     * class.
     */
    override fun onCommentSent() {
        val command: ViewCommand<CollectionCommentRepliesView> =
            OnCommentSentCommand("onCommentSent", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: CollectionCommentRepliesView in this.views) {
            view.onCommentSent()
        }

        viewCommands.afterApply(command)
    }

    /**
     * No data travels with this notice. A view attached at the time of the call gets it at once,
     * and otherwise it waits for the next attach.
     */
    override fun onCommentDeleted() {
        val command: ViewCommand<CollectionCommentRepliesView> =
            OnCommentDeletedCommand("onCommentDeleted", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: CollectionCommentRepliesView in this.views) {
            view.onCommentDeleted()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Delivers the given comment to every attached view. With none attached, the comment waits
     * inside OnParentCommentLoadedCommand.
     */
    override fun onParentCommentLoaded(comment: CollectionComment) {
        val command: ViewCommand<CollectionCommentRepliesView> =
            OnParentCommentLoadedCommand(comment)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: CollectionCommentRepliesView in this.views) {
            view.onParentCommentLoaded(comment)
        }

        viewCommands.afterApply(command)
    }

    /**
     * If onParentCommentLoaded and this method are both queued while detached, replay delivers
     * them in call order, so the later call wins on screen.
     */
    override fun onParentCommentRemoved() {
        val command: ViewCommand<CollectionCommentRepliesView> =
            OnParentCommentRemovedCommand(
                "onParentCommentRemoved",
                OneExecutionStateStrategy::class.java
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: CollectionCommentRepliesView in this.views) {
            view.onParentCommentRemoved()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Like the other no-argument notices, it is queued, delivered once and then removed by
     * afterApply.
     */
    override fun onEmbeddableNotFound() {
        val command: ViewCommand<CollectionCommentRepliesView> =
            OnEmbeddableNotFoundCommand(
                "onEmbeddableNotFound",
                OneExecutionStateStrategy::class.java
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: CollectionCommentRepliesView in this.views) {
            view.onEmbeddableNotFound()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each limit and vote-restriction notice from here down is a one-shot command. A notice sent
     * while detached appears on the next attach and never again after that.
     */
    override fun onCommentLimitReached() {
        val command: ViewCommand<CollectionCommentRepliesView> =
            OnCommentLimitReachedCommand(
                "onCommentLimitReached",
                OneExecutionStateStrategy::class.java
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: CollectionCommentRepliesView in this.views) {
            view.onCommentLimitReached()
        }

        viewCommands.afterApply(command)
    }

    /**
     * A second call before any view attaches queues a second command, so the view receives this
     * notice twice on attach.
     */
    override fun onCommentNegativeVoteLimitReached() {
        val command: ViewCommand<CollectionCommentRepliesView> =
            OnCommentNegativeVoteLimitReachedCommand(
                "onCommentNegativeVoteLimitReached",
                OneExecutionStateStrategy::class.java
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: CollectionCommentRepliesView in this.views) {
            view.onCommentNegativeVoteLimitReached()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Same queue-then-remove path as the limit notices, with no argument attached.
     */
    override fun onCommentVoteInsufficientAccountAge() {
        val command: ViewCommand<CollectionCommentRepliesView> =
            OnCommentVoteInsufficientAccountAgeCommand(
                "onCommentVoteInsufficientAccountAge",
                OneExecutionStateStrategy::class.java
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: CollectionCommentRepliesView in this.views) {
            view.onCommentVoteInsufficientAccountAge()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Reaches every attached view in the loop. It stays pending only when hasNotView() is true.
     */
    override fun onCommentVoteBanned() {
        val command: ViewCommand<CollectionCommentRepliesView> =
            OnCommentVoteBannedCommand(
                "onCommentVoteBanned",
                OneExecutionStateStrategy::class.java
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: CollectionCommentRepliesView in this.views) {
            view.onCommentVoteBanned()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Shares the one-execution path, so a block-list notice is never re-shown to a view that
     * already received it.
     */
    override fun onInBlockList() {
        val command: ViewCommand<CollectionCommentRepliesView> =
            OnInBlockListCommand("onInBlockList", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: CollectionCommentRepliesView in this.views) {
            view.onInBlockList()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Carries no data. Its command is created fresh on each call and removed after it has run.
     */
    override fun onBanned() {
        val command: ViewCommand<CollectionCommentRepliesView> =
            OnBannedCommand("onBanned", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: CollectionCommentRepliesView in this.views) {
            view.onBanned()
        }

        viewCommands.afterApply(command)
    }

    /**
     * A need-auth notice raised while detached is delivered once when a view attaches.
     */
    override fun onShowNeedAuth() {
        val command: ViewCommand<CollectionCommentRepliesView> =
            OnShowNeedAuthCommand("onShowNeedAuth", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: CollectionCommentRepliesView in this.views) {
            view.onShowNeedAuth()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The comment passed here is stored in OnShowCommentReportFragmentCommand and handed unchanged
     * to the view's method.
     */
    override fun onShowCommentReportFragment(comment: CollectionComment) {
        val command: ViewCommand<CollectionCommentRepliesView> =
            OnShowCommentReportFragmentCommand(comment)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: CollectionCommentRepliesView in this.views) {
            view.onShowCommentReportFragment(comment)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Delivered live when a view is attached, or queued for a single replay when none is.
     */
    override fun onReportSent() {
        val command: ViewCommand<CollectionCommentRepliesView> =
            OnReportSentCommand("onReportSent", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: CollectionCommentRepliesView in this.views) {
            view.onReportSent()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Loading, empty and progress are separate commands. This object keeps no flag tying them
     * together, so their ordering is entirely up to the caller.
     */
    override fun onShowLoadingView() {
        val command: ViewCommand<CollectionCommentRepliesView> =
            OnShowLoadingViewCommand("onShowLoadingView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: CollectionCommentRepliesView in this.views) {
            view.onShowLoadingView()
        }

        viewCommands.afterApply(command)
    }

    /**
     * If both loading commands are queued while detached, replay runs show then hide in call order
     * before any later command.
     */
    override fun onHideLoadingView() {
        val command: ViewCommand<CollectionCommentRepliesView> =
            OnHideLoadingViewCommand("onHideLoadingView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: CollectionCommentRepliesView in this.views) {
            view.onHideLoadingView()
        }

        viewCommands.afterApply(command)
    }

    /**
     * With several views attached, each one receives this call before afterApply removes the
     * command.
     */
    override fun onShowEmptyView() {
        val command: ViewCommand<CollectionCommentRepliesView> =
            OnShowEmptyViewCommand("onShowEmptyView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: CollectionCommentRepliesView in this.views) {
            view.onShowEmptyView()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Command classes give the queue something to replay. apply performs the matching view call,
     * and the base class receives the tag and strategy given to the constructor.
     */
    inner class OnRefreshAfterSortCommand(tag: String, strategy: Class<out StateStrategy?>) :
        ViewCommand<CollectionCommentRepliesView>(tag, strategy) {
        override fun apply(view: CollectionCommentRepliesView) = view.onRefreshAfterSort()
    }

    /**
     * Keeps profileId as a val so apply passes the same id whether it runs live or during replay.
     * Tag and strategy are fixed in the constructor.
     */
    inner class OnProfileCommand(val profileId: Long) :
        ViewCommand<CollectionCommentRepliesView>(
            "onProfile",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: CollectionCommentRepliesView) = view.onProfile(profileId)
    }

    inner class OnShowProgressViewCommand(tag: String, strategy: Class<out StateStrategy?>) :
        ViewCommand<CollectionCommentRepliesView>(tag, strategy) {
        override fun apply(view: CollectionCommentRepliesView) = view.onShowProgressView()
    }

    inner class OnHideProgressViewCommand(tag: String, strategy: Class<out StateStrategy?>) :
        ViewCommand<CollectionCommentRepliesView>(tag, strategy) {
        override fun apply(view: CollectionCommentRepliesView) = view.onHideProgressView()
    }

    /**
     * The tag "onReply" and the one-execution strategy are fixed. Only the comment varies per
     * instance.
     */
    inner class OnReplyCommand(val comment: CollectionComment) :
        ViewCommand<CollectionCommentRepliesView>("onReply", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CollectionCommentRepliesView) = view.onReply(comment)
    }

    inner class OnShowRefreshViewCommand(tag: String, strategy: Class<out StateStrategy?>) :
        ViewCommand<CollectionCommentRepliesView>(tag, strategy) {
        override fun apply(view: CollectionCommentRepliesView) = view.onShowRefreshView()
    }

    inner class OnHideRefreshViewCommand(tag: String, strategy: Class<out StateStrategy?>) :
        ViewCommand<CollectionCommentRepliesView>(tag, strategy) {
        override fun apply(view: CollectionCommentRepliesView) = view.onHideRefreshView()
    }

    inner class OnShowBottomRefreshViewCommand(tag: String, strategy: Class<out StateStrategy?>) :
        ViewCommand<CollectionCommentRepliesView>(tag, strategy) {
        override fun apply(view: CollectionCommentRepliesView) = view.onShowBottomRefreshView()
    }

    inner class OnHideBottomRefreshViewCommand(tag: String, strategy: Class<out StateStrategy?>) :
        ViewCommand<CollectionCommentRepliesView>(tag, strategy) {
        override fun apply(view: CollectionCommentRepliesView) = view.onHideBottomRefreshView()
    }

    /**
     * Same shape as OnReplyCommand, but apply calls onComment with the stored comment.
     */
    inner class OnCommentCommand(val comment: CollectionComment) :
        ViewCommand<CollectionCommentRepliesView>("onComment", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CollectionCommentRepliesView) = view.onComment(comment)
    }

    inner class OnShowSendingCommentProgressViewCommand(tag: String, strategy: Class<out StateStrategy?>) :
        ViewCommand<CollectionCommentRepliesView>(tag, strategy) {
        override fun apply(view: CollectionCommentRepliesView) = view.onShowSendingCommentProgressView()
    }

    inner class OnHideSendingCommentProgressViewCommand(tag: String, strategy: Class<out StateStrategy?>) :
        ViewCommand<CollectionCommentRepliesView>(tag, strategy) {
        override fun apply(view: CollectionCommentRepliesView) = view.onHideSendingCommentProgressView()
    }

    /**
     * Holds the Long for apply. No range check is done, so any value, including zero or a negative
     * one, is forwarded.
     */
    inner class OnEmbeddableCommand(val embeddableId: Long) :
        ViewCommand<CollectionCommentRepliesView>("onEmbeddable", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CollectionCommentRepliesView) = view.onEmbeddable(embeddableId)
    }

    inner class OnCommentSentCommand(tag: String, strategy: Class<out StateStrategy?>) :
        ViewCommand<CollectionCommentRepliesView>(tag, strategy) {
        override fun apply(view: CollectionCommentRepliesView) = view.onCommentSent()
    }

    inner class OnCommentDeletedCommand(tag: String, strategy: Class<out StateStrategy?>) :
        ViewCommand<CollectionCommentRepliesView>(tag, strategy) {
        override fun apply(view: CollectionCommentRepliesView) = view.onCommentDeleted()
    }

    /**
     * A new instance is made on each onParentCommentLoaded call, so two calls queue two commands,
     * each with its own comment.
     */
    inner class OnParentCommentLoadedCommand(val comment: CollectionComment) :
        ViewCommand<CollectionCommentRepliesView>("onParentCommentLoaded", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CollectionCommentRepliesView) = view.onParentCommentLoaded(comment)
    }

    /**
     * Carries no fields. apply only calls onParentCommentRemoved on the view it is given.
     */
    inner class OnParentCommentRemovedCommand(tag: String, strategy: Class<out StateStrategy?>) :
        ViewCommand<CollectionCommentRepliesView>(tag, strategy) {
        override fun apply(view: CollectionCommentRepliesView) = view.onParentCommentRemoved()
    }

    inner class OnEmbeddableNotFoundCommand(tag: String, strategy: Class<out StateStrategy?>) :
        ViewCommand<CollectionCommentRepliesView>(tag, strategy) {
        override fun apply(view: CollectionCommentRepliesView) = view.onEmbeddableNotFound()
    }

    /**
     * Gets its tag and strategy from onCommentLimitReached above, and apply ignores both.
     */
    inner class OnCommentLimitReachedCommand(tag: String, strategy: Class<out StateStrategy?>) :
        ViewCommand<CollectionCommentRepliesView>(tag, strategy) {
        override fun apply(view: CollectionCommentRepliesView) = view.onCommentLimitReached()
    }

    inner class OnCommentNegativeVoteLimitReachedCommand(tag: String, strategy: Class<out StateStrategy?>) :
        ViewCommand<CollectionCommentRepliesView>(tag, strategy) {
        override fun apply(view: CollectionCommentRepliesView) = view.onCommentNegativeVoteLimitReached()
    }

    inner class OnCommentVoteInsufficientAccountAgeCommand(tag: String, strategy: Class<out StateStrategy?>) :
        ViewCommand<CollectionCommentRepliesView>(tag, strategy) {
        override fun apply(view: CollectionCommentRepliesView) = view.onCommentVoteInsufficientAccountAge()
    }

    inner class OnCommentVoteBannedCommand(tag: String, strategy: Class<out StateStrategy?>) :
        ViewCommand<CollectionCommentRepliesView>(tag, strategy) {
        override fun apply(view: CollectionCommentRepliesView) = view.onCommentVoteBanned()
    }

    /**
     * Each apply call acts only on the single view passed in. Fan-out to several views happens in
     * the state methods, not here.
     */
    inner class OnInBlockListCommand(tag: String, strategy: Class<out StateStrategy?>) :
        ViewCommand<CollectionCommentRepliesView>(tag, strategy) {
        override fun apply(view: CollectionCommentRepliesView) = view.onInBlockList()
    }

    inner class OnBannedCommand(tag: String, strategy: Class<out StateStrategy?>) :
        ViewCommand<CollectionCommentRepliesView>(tag, strategy) {
        override fun apply(view: CollectionCommentRepliesView) = view.onBanned()
    }

    /**
     * apply hands the stored comment to onShowCommentReportFragment on the given view.
     */
    inner class OnShowCommentReportFragmentCommand(val comment: CollectionComment) :
        ViewCommand<CollectionCommentRepliesView>("onShowCommentReportFragment", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CollectionCommentRepliesView) = view.onShowCommentReportFragment(comment)
    }

    inner class OnReportSentCommand(tag: String, strategy: Class<out StateStrategy?>) :
        ViewCommand<CollectionCommentRepliesView>(tag, strategy) {
        override fun apply(view: CollectionCommentRepliesView) = view.onReportSent()
    }

    /**
     * The empty-view command carries no data, so apply reduces to the bare view call.
     */
    inner class OnShowEmptyViewCommand(tag: String, strategy: Class<out StateStrategy?>) :
        ViewCommand<CollectionCommentRepliesView>(tag, strategy) {
        override fun apply(view: CollectionCommentRepliesView) = view.onShowEmptyView()
    }

    /**
     * Paired with OnHideLoadingViewCommand below. Each is an independent command with no link
     * between them.
     */
    inner class OnShowLoadingViewCommand(tag: String, strategy: Class<out StateStrategy?>) :
        ViewCommand<CollectionCommentRepliesView>(tag, strategy) {
        override fun apply(view: CollectionCommentRepliesView) = view.onShowLoadingView()
    }

    inner class OnHideLoadingViewCommand(tag: String, strategy: Class<out StateStrategy?>) :
        ViewCommand<CollectionCommentRepliesView>(tag, strategy) {
        override fun apply(view: CollectionCommentRepliesView) = view.onHideLoadingView()
    }

    /**
     * Like the other no-argument commands, it only forwards the call, and onShowNeedAuth above
     * supplies its strategy.
     */
    inner class OnShowNeedAuthCommand(tag: String, strategy: Class<out StateStrategy?>) :
        ViewCommand<CollectionCommentRepliesView>(tag, strategy) {
        override fun apply(view: CollectionCommentRepliesView) = view.onShowNeedAuth()
    }
}
