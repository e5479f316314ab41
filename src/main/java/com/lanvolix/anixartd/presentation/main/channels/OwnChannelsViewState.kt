/*
 * Stands between OwnChannelsPresenter and the attached views. Each OwnChannelsView call is wrapped
 * in a ViewCommand, recorded in viewCommands, forwarded to every attached view, and then released.
 * The inner command classes carry any call arguments, so a command queued while no view was
 * attached can be applied to a view that attaches later. Every command here uses
 * OneExecutionStateStrategy, so each one reaches a view at most once after it is sent.
 */
package com.lanvolix.anixartd.presentation.main.channels

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class OwnChannelsViewState : MvpViewState<OwnChannelsView>(), OwnChannelsView {

    /**
     * Show Progress View
     */

    inner class OnShowProgressViewCommand : ViewCommand<OwnChannelsView>(
        "onShowProgressView",
        OneExecutionStateStrategy::class.java
    ) {
        /**
         * Runs when a queued command is replayed to a newly attached view.
         */
        override fun apply(view: OwnChannelsView) {
            view.onShowProgressView()
        }
    }

    /**
     * beforeApply must come first. When no view is attached, the early return leaves the command
     * queued for delivery on attach. With views attached it reaches each one directly, and
     * afterApply then drops it from the queue under its one-shot strategy.
     */
    override fun onShowProgressView() {
        val command = OnShowProgressViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onShowProgressView()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Hide Progress View
     */

    inner class OnHideProgressViewCommand : ViewCommand<OwnChannelsView>(
        "onHideProgressView",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OwnChannelsView) {
            view.onHideProgressView()
        }
    }

    /**
     * Follows the same queue-then-forward order as onShowProgressView. A hide sent with no view
     * attached is still delivered once on attach.
     */
    override fun onHideProgressView() {
        val command = OnHideProgressViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onHideProgressView()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Show Refresh View
     */

    inner class OnShowRefreshViewCommand : ViewCommand<OwnChannelsView>(
        "onShowRefreshView",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OwnChannelsView) {
            view.onShowRefreshView()
        }
    }

    /**
     * A refresh indicator requested while detached is shown once when a view attaches.
     */
    override fun onShowRefreshView() {
        val command = OnShowRefreshViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onShowRefreshView()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Hide Refresh View
     */

    inner class OnHideRefreshViewCommand : ViewCommand<OwnChannelsView>(
        "onHideRefreshView",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OwnChannelsView) {
            view.onHideRefreshView()
        }
    }

    /**
     * The presenter sends this from doFinally after every load, so it may arrive even when no
     * refresh view was shown.
     */
    override fun onHideRefreshView() {
        val command = OnHideRefreshViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onHideRefreshView()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Channels Rendered
     */

    inner class OnChannelsRenderedCommand(val isEmpty: Boolean) : ViewCommand<OwnChannelsView>(
        "onChannelsRendered",
        OneExecutionStateStrategy::class.java
    ) {
        /**
         * isEmpty is captured when the command is built, so a replay shows the value at the time
         * it was sent, not a later one.
         */
        override fun apply(view: OwnChannelsView) {
            view.onChannelsRendered(isEmpty)
        }
    }

    /**
     * Each call builds its own command. Two calls sent while detached are queued as two commands.
     */
    override fun onChannelsRendered(isEmpty: Boolean) {
        val command = OnChannelsRenderedCommand(isEmpty)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onChannelsRendered(isEmpty)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Filter Changed
     */

    inner class OnRefreshAfterFilterCommand : ViewCommand<OwnChannelsView>(
        "onRefreshAfterFilter",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OwnChannelsView) {
            view.onRefreshAfterFilter()
        }
    }

    /**
     * Delivered once. A view that attaches later still receives a pending refresh request.
     */
    override fun onRefreshAfterFilter() {
        val command = OnRefreshAfterFilterCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onRefreshAfterFilter()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Subscribe Limit Reached
     */

    inner class OnSubscribeLimitReachedCommand : ViewCommand<OwnChannelsView>(
        "onSubscribeLimitReached",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OwnChannelsView) {
            view.onSubscribeLimitReached()
        }
    }

    /**
     * Sent on any subscribe error. The notice is shown once, on the next attached view if none is
     * present now.
     */
    override fun onSubscribeLimitReached() {
        val command = OnSubscribeLimitReachedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onSubscribeLimitReached()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Clear Channels
     */

    inner class ClearChannelsCommand : ViewCommand<OwnChannelsView>(
        "onClearChannels",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OwnChannelsView) {
            view.onClearChannels()
        }
    }

    /**
     * Goes through the same queue-then-forward path as the other commands, with no arguments to
     * capture.
     */
    override fun onClearChannels() {
        val command = ClearChannelsCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onClearChannels()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Create Channel
     */

    inner class OnCreateChannelCommand : ViewCommand<OwnChannelsView>(
        "onCreateChannel",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OwnChannelsView) {
            view.onCreateChannel()
        }
    }

    /**
     * Navigation to channel creation is queued while detached and is not repeated after it has
     * been applied.
     */
    override fun onCreateChannel() {
        val command = OnCreateChannelCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onCreateChannel()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Open Channel
     */

    inner class OnChannelCommand(val channelId: Long) : ViewCommand<OwnChannelsView>(
        "onChannel",
        OneExecutionStateStrategy::class.java
    ) {
        /**
         * The channelId captured at creation is the one opened on replay.
         */
        override fun apply(view: OwnChannelsView) {
            view.onChannel(channelId)
        }
    }

    /**
     * A channel opened while no view is attached is opened once the next view attaches.
     */
    override fun onChannel(channelId: Long) {
        val command = OnChannelCommand(channelId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.onChannel(channelId)
        }

        viewCommands.afterApply(command)
    }
}
