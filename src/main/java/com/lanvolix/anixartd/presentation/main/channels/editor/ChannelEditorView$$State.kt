/*
 * Sits between ChannelEditorPresenter and its attached views. Each ChannelEditorView call becomes
 * a ViewCommand that Moxy's viewCommands queue records before the call is forwarded. Every
 * override follows one pattern: build the command, let beforeApply store it by its strategy,
 * return early when no view is attached, otherwise call every attached view and let afterApply
 * update the queue. Under OneExecutionStateStrategy a command stays queued until a view has
 * received it once, so a command issued while the screen is detached is replayed on reattach and
 * then dropped. The inner command classes do that replay by calling the same method on the
 * restored view.
 */
package com.lanvolix.anixartd.presentation.main.channels.editor

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

class `ChannelEditorView$$State` : MvpViewState<ChannelEditorView>(), ChannelEditorView {
    /**
     * deleteChannel's doFinally sends this after both success and failure. The tag is the method
     * name and the strategy is OneExecutionStateStrategy, the same as the interface annotation.
     */
    override fun onHideLoadingView() {
        val command =
            OnHideLoadingViewCommand("onHideLoadingView", OneExecutionStateStrategy::class.java)
        // beforeApply runs before the no-view check so the command is queued even when nothing is
        // attached.
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, which leaves the command queued for the next view that
        // attaches.
        if (hasNotView()) return
        // Every attached view gets the call, so with several views each one receives it once.
        for (view in views) {
            view.onHideLoadingView()
        }
        // afterApply lets OneExecutionStateStrategy remove the command now that the views have run
        // it, so it is not replayed later.
        viewCommands.afterApply(command)
    }

    /**
     * deleteChannel sends this when its request is subscribed, before the network call starts.
     */
    override fun onShowLoadingView() {
        val command =
            OnShowLoadingViewCommand("onShowLoadingView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onShowLoadingView()
        }
        viewCommands.afterApply(command)
    }

    /**
     * In the presenter only createOrEditChannel's error path sends this. Its success path is left
     * to ChannelEditResultHandler.
     */
    override fun onHideProgressView() {
        val command =
            OnHideProgressViewCommand("onHideProgressView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onHideProgressView()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Counterpart of onHideProgressView, with the same queue, early return and dispatch steps.
     */
    override fun onShowProgressView() {
        val command =
            OnShowProgressViewCommand("onShowProgressView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onShowProgressView()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Unlike the other commands, this one keeps an argument. OnLoadedCommand stores
     * wasInitialized, so a replay to a reattached view passes the same value.
     */
    override fun onLoaded(wasInitialized: Boolean) {
        // OnLoadedCommand sets its own tag and strategy, so none are passed here.
        val command = OnLoadedCommand(wasInitialized)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onLoaded(wasInitialized)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The command captures no data, so a replay only repeats the call.
     */
    override fun onChannelCreate() {
        val command =
            OnChannelCreateCommand("onChannelCreate", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onChannelCreate()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Create and edit outcomes use separate commands and tags, so both can wait in the queue at
     * the same time.
     */
    override fun onChannelEdit() {
        val command = OnChannelEditCommand("onChannelEdit", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onChannelEdit()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Under OneExecutionStateStrategy a later reattach does not repeat this once the views have
     * received it.
     */
    override fun onChannelDeleted() {
        val command =
            OnChannelDeletedCommand("onChannelDeleted", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onChannelDeleted()
        }
        viewCommands.afterApply(command)
    }

    /**
     * One command covers refusal for both create and edit, so the view cannot tell from it which
     * mode was used.
     */
    override fun onChannelCreationOrEditingBanned() {
        val command = OnChannelCreationOrEditingBannedCommand(
            "onChannelCreationOrEditingBanned",
            OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onChannelCreationOrEditingBanned()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Kept apart from the create and edit refusal, so delete refusals have their own command and
     * tag.
     */
    override fun onChannelDeletingBanned() {
        val command = OnChannelDeletingBannedCommand(
            "onChannelDeletingBanned",
            OneExecutionStateStrategy::class.java
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onChannelDeletingBanned()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Validation commands carry no field value, so the view must read its own inputs to show which
     * title is wrong.
     */
    override fun onTitleInvalid() {
        val command =
            OnTitleInvalidCommand("onTitleInvalid", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onTitleInvalid()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Same shape as onTitleInvalid, with its own tag.
     */
    override fun onDescriptionInvalid() {
        val command =
            OnDescriptionInvalidCommand("onDescriptionInvalid", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onDescriptionInvalid()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Queued like the rest if the screen is detached when the limit is reported.
     */
    override fun onChannelLimitReached() {
        val command =
            OnChannelLimitReachedCommand("onChannelLimitReached", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onChannelLimitReached()
        }
        viewCommands.afterApply(command)
    }

    override fun onChannelCreatorBanned() {
        val command =
            OnChannelCreatorBannedCommand("onChannelCreatorBanned", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onChannelCreatorBanned()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Cover and avatar get separate commands, matching the separate uploads chained in
     * createOrEditChannel.
     */
    override fun onCoverInvalid() {
        val command =
            OnCoverInvalidCommand("onCoverInvalid", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onCoverInvalid()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Counterpart of onCoverInvalid for the avatar image, with its own tag.
     */
    override fun onAvatarInvalid() {
        val command =
            OnAvatarInvalidCommand("onAvatarInvalid", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onAvatarInvalid()
        }
        viewCommands.afterApply(command)
    }

    /**
     * deleteChannel's error callback sends this. Like every command here, it waits in the queue if
     * no view is attached.
     */
    override fun onEditingFinished() {
        val command =
            OnEditingFinishedCommand("onEditingFinished", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.onEditingFinished()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The tag "onLoaded" and the strategy are fixed here, while the other command classes take
     * both from the caller.
     */
    inner class OnLoadedCommand(val isInitialLoad: Boolean) :
        moxy.viewstate.ViewCommand<ChannelEditorView>("onLoaded", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ChannelEditorView) {
            mvpView.onLoaded(isInitialLoad)
        }
    }

    /**
     * The command classes are inner, so each instance holds a reference to this State object.
     * apply is what Moxy calls when it replays the queue to a view.
     */
    inner class OnHideLoadingViewCommand(tag: String, strategyType: Class<out StateStrategy>) :
        ViewCommand<ChannelEditorView>(tag, strategyType) {
        override fun apply(mvpView: ChannelEditorView) {
            mvpView.onHideLoadingView()
        }
    }

    inner class OnShowLoadingViewCommand(tag: String, strategyType: Class<out StateStrategy>) :
        ViewCommand<ChannelEditorView>(tag, strategyType) {
        override fun apply(mvpView: ChannelEditorView) {
            mvpView.onShowLoadingView()
        }
    }

    inner class OnHideProgressViewCommand(tag: String, strategyType: Class<out StateStrategy>) :
        ViewCommand<ChannelEditorView>(tag, strategyType) {
        override fun apply(mvpView: ChannelEditorView) {
            mvpView.onHideProgressView()
        }
    }

    inner class OnShowProgressViewCommand(tag: String, strategyType: Class<out StateStrategy>) :
        ViewCommand<ChannelEditorView>(tag, strategyType) {
        override fun apply(mvpView: ChannelEditorView) {
            mvpView.onShowProgressView()
        }
    }

    inner class OnChannelCreateCommand(tag: String, strategyType: Class<out StateStrategy>) :
        ViewCommand<ChannelEditorView>(tag, strategyType) {
        override fun apply(mvpView: ChannelEditorView) {
            mvpView.onChannelCreate()
        }
    }

    inner class OnChannelEditCommand(tag: String, strategyType: Class<out StateStrategy>) :
        ViewCommand<ChannelEditorView>(tag, strategyType) {
        override fun apply(mvpView: ChannelEditorView) {
            mvpView.onChannelEdit()
        }
    }

    inner class OnChannelDeletedCommand(tag: String, strategyType: Class<out StateStrategy>) :
        ViewCommand<ChannelEditorView>(tag, strategyType) {
        override fun apply(mvpView: ChannelEditorView) {
            mvpView.onChannelDeleted()
        }
    }

    inner class OnChannelCreationOrEditingBannedCommand(tag: String, strategyType: Class<out StateStrategy>) :
        ViewCommand<ChannelEditorView>(tag, strategyType) {
        override fun apply(mvpView: ChannelEditorView) {
            mvpView.onChannelCreationOrEditingBanned()
        }
    }

    inner class OnChannelDeletingBannedCommand(tag: String, strategyType: Class<out StateStrategy>) :
        ViewCommand<ChannelEditorView>(tag, strategyType) {
        override fun apply(mvpView: ChannelEditorView) {
            mvpView.onChannelDeletingBanned()
        }
    }

    inner class OnTitleInvalidCommand(tag: String, strategyType: Class<out StateStrategy>) :
        ViewCommand<ChannelEditorView>(tag, strategyType) {
        override fun apply(mvpView: ChannelEditorView) {
            mvpView.onTitleInvalid()
        }
    }

    inner class OnDescriptionInvalidCommand(tag: String, strategyType: Class<out StateStrategy>) :
        ViewCommand<ChannelEditorView>(tag, strategyType) {
        override fun apply(mvpView: ChannelEditorView) {
            mvpView.onDescriptionInvalid()
        }
    }

    inner class OnChannelLimitReachedCommand(tag: String, strategyType: Class<out StateStrategy>) :
        ViewCommand<ChannelEditorView>(tag, strategyType) {
        override fun apply(mvpView: ChannelEditorView) {
            mvpView.onChannelLimitReached()
        }
    }

    inner class OnChannelCreatorBannedCommand(tag: String, strategyType: Class<out StateStrategy>) :
        ViewCommand<ChannelEditorView>(tag, strategyType) {
        override fun apply(mvpView: ChannelEditorView) {
            mvpView.onChannelCreatorBanned()
        }
    }

    inner class OnCoverInvalidCommand(tag: String, strategyType: Class<out StateStrategy>) :
        ViewCommand<ChannelEditorView>(tag, strategyType) {
        override fun apply(mvpView: ChannelEditorView) {
            mvpView.onCoverInvalid()
        }
    }

    inner class OnAvatarInvalidCommand(tag: String, strategyType: Class<out StateStrategy>) :
        ViewCommand<ChannelEditorView>(tag, strategyType) {
        override fun apply(mvpView: ChannelEditorView) {
            mvpView.onAvatarInvalid()
        }
    }

    /**
     * Like the others, this command's apply only forwards to the view and keeps no data of its
     * own.
     */
    inner class OnEditingFinishedCommand(tag: String, strategyType: Class<out StateStrategy>) :
        ViewCommand<ChannelEditorView>(tag, strategyType) {
        override fun apply(mvpView: ChannelEditorView) {
            mvpView.onEditingFinished()
        }
    }
}
