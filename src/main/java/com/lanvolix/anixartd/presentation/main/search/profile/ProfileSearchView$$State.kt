/*
 * Records each ProfileSearchView call as a command and forwards it to every attached view, so
 * calls made while no view is attached are not lost. Every method follows the same order: build
 * the command, let its strategy place it in the queue, return early if no view is attached, call
 * each view, then let the strategy settle the queue. Each command here uses
 * OneExecutionStateStrategy, so it stays queued only until it has run once. A view that attaches
 * later replays whatever is still pending through each command's apply.
 */
package com.lanvolix.anixartd.presentation.main.search.profile

import com.lanvolix.anixartd.database.entity.profile.Profile

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

class `ProfileSearchView$$State` : MvpViewState<ProfileSearchView>(), ProfileSearchView {
    override fun onShowContentLayout() {
        val command = OnShowContentLayoutCommand("onShowContentLayout", OneExecutionStateStrategy::class.java)
        // beforeApply must come before the view check, because it queues the command even when no
        // view is attached; that queued command is what replays later.
        viewCommands.beforeApply(command)
        // With no view attached, the method stops here and the command stays queued until a view
        // attaches and Moxy calls its apply.
        if (hasNotView()) return
        for (view in views) view.onShowContentLayout()
        // Under OneExecutionStateStrategy, afterApply removes the command, so a view that attaches
        // later does not receive it again.
        viewCommands.afterApply(command)
    }

    override fun setQuery(query: String) {
        // The query and profile commands capture their argument and fix their own tag and
        // strategy, while the parameterless commands receive both from the calling method.
        val command = SetQueryCommand(query)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.setQuery(query)
        viewCommands.afterApply(command)
    }

    override fun onHideProgressView() {
        val command = OnHideProgressViewCommand("onHideProgressView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onHideProgressView()
        viewCommands.afterApply(command)
    }

    override fun onHideRefreshView() {
        val command = OnHideRefreshViewCommand("onHideRefreshView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onHideRefreshView()
        viewCommands.afterApply(command)
    }

    override fun onLoaded() {
        val command = OnLoadedCommand("onLoaded", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onLoaded()
        viewCommands.afterApply(command)
    }

    override fun onProfile(profile: Profile) {
        // If onProfile is called twice before any view attaches, both commands stay queued and
        // replay in call order, each with its own Profile.
        val command = OnProfileCommand(profile)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onProfile(profile)
        viewCommands.afterApply(command)
    }

    override fun onShowFailedLayout() {
        val command = OnShowFailedLayoutCommand("onShowFailedLayout", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onShowFailedLayout()
        viewCommands.afterApply(command)
    }

    override fun onShowNeedAuth() {
        val command = OnShowNeedAuthCommand("onShowNeedAuth", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onShowNeedAuth()
        viewCommands.afterApply(command)
    }

    override fun onShowProgressView() {
        val command = OnShowProgressViewCommand("onShowProgressView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onShowProgressView()
        viewCommands.afterApply(command)
    }

    override fun onShowRefreshView() {
        val command = OnShowRefreshViewCommand("onShowRefreshView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onShowRefreshView()
        viewCommands.afterApply(command)
    }

    /**
     * Each inner command repeats exactly one view call in apply. Moxy calls apply when it restores
     * queued commands to a view that has just attached.
     */
    inner class OnShowProgressViewCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ProfileSearchView>(tag, strategy) {
        override fun apply(view: ProfileSearchView) { view.onShowProgressView() }
    }

    inner class OnHideProgressViewCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ProfileSearchView>(tag, strategy) {
        override fun apply(view: ProfileSearchView) { view.onHideProgressView() }
    }

    inner class OnShowFailedLayoutCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ProfileSearchView>(tag, strategy) {
        override fun apply(view: ProfileSearchView) { view.onShowFailedLayout() }
    }

    inner class OnShowContentLayoutCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ProfileSearchView>(tag, strategy) {
        override fun apply(view: ProfileSearchView) { view.onShowContentLayout() }
    }

    /**
     * Keeps the Profile given to onProfile, so a replay delivers the same object to the view.
     */
    inner class OnProfileCommand(val profile: Profile) : ViewCommand<ProfileSearchView>("onProfile", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileSearchView) { view.onProfile(profile) }
    }

    inner class OnShowNeedAuthCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ProfileSearchView>(tag, strategy) {
        override fun apply(view: ProfileSearchView) { view.onShowNeedAuth() }
    }

    inner class OnShowRefreshViewCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ProfileSearchView>(tag, strategy) {
        override fun apply(view: ProfileSearchView) { view.onShowRefreshView() }
    }

    inner class OnHideRefreshViewCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ProfileSearchView>(tag, strategy) {
        override fun apply(view: ProfileSearchView) { view.onHideRefreshView() }
    }

    inner class OnLoadedCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ProfileSearchView>(tag, strategy) {
        override fun apply(view: ProfileSearchView) { view.onLoaded() }
    }

    /**
     * Keeps the query string, so a view that attaches late still receives the text that was set
     * while it was absent.
     */
    inner class SetQueryCommand(val query: String) : ViewCommand<ProfileSearchView>("setQuery", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileSearchView) { view.setQuery(query) }
    }
}
