/*
 * Every override funnels through the private command helper with its method name as the tag. All
 * of them therefore follow the one-execution strategy, and a new ChannelsView method needs one
 * more line of the same form here.
 */
package com.lanvolix.anixartd.presentation.main.channels

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Moxy view state for ChannelsView: each call becomes a one-execution command, delivered to the
 * attached views or kept until one attaches.
 */
class `ChannelsView$$State` : MvpViewState<ChannelsView>(), ChannelsView {

    private fun command(tag: String, call: (ChannelsView) -> Unit) {
        val command = object : ViewCommand<ChannelsView>(tag, OneExecutionStateStrategy::class.java) {
            override fun apply(view: ChannelsView) = call(view)
        }
        // The command is recorded before the view check; returning earlier would lose calls made
        // while no view is attached.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        // Each attached view gets the lambda directly, which does the same as the command's apply.
        views.forEach(call)
        // afterApply lets the one-execution strategy drop the command once it is delivered, so a
        // later reattach does not replay it.
        viewCommands.afterApply(command)
    }

    override fun onShowProgressView() = command("onShowProgressView") { it.onShowProgressView() }
    override fun onHideProgressView() = command("onHideProgressView") { it.onHideProgressView() }
    override fun onShowRefreshView() = command("onShowRefreshView") { it.onShowRefreshView() }
    override fun onHideRefreshView() = command("onHideRefreshView") { it.onHideRefreshView() }
    override fun onRefreshAfterSort() = command("onRefreshAfterSort") { it.onRefreshAfterSort() }
    override fun onRefreshChannels() = command("onRefreshChannels") { it.onRefreshChannels() }
    override fun onChannel(channelId: Long) = command("onChannel") { it.onChannel(channelId) }
    override fun onProfile(profileId: Long) = command("onProfile") { it.onProfile(profileId) }
    override fun onShowNeedAuth() = command("onShowNeedAuth") { it.onShowNeedAuth() }
    override fun onFriendLimitReached() = command("onFriendLimitReached") { it.onFriendLimitReached() }
    override fun onSubscribeLimitReached() = command("onSubscribeLimitReached") { it.onSubscribeLimitReached() }
    override fun onTargetFriendLimitReached() = command("onTargetFriendLimitReached") { it.onTargetFriendLimitReached() }
    override fun onTargetFriendRequestsDisallowed() =
        command("onTargetFriendRequestsDisallowed") { it.onTargetFriendRequestsDisallowed() }
    override fun onRemoveFriendFailed() = command("onRemoveFriendFailed") { it.onRemoveFriendFailed() }
}
