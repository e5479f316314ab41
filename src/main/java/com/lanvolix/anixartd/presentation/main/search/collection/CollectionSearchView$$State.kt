/*
 * Implements the Moxy view state that sits between CollectionSearchPresenter and its real views.
 * Each view method wraps the call in a command object, registers it with the command queue,
 * forwards it to every attached view and then tells the queue it was applied. All commands here
 * use OneExecutionStateStrategy, so a call made while no view is attached is kept and delivered
 * once a view attaches, while a delivered call is dropped from the queue. Commands that take
 * arguments keep them as fields, so a queued call replays with the same values.
 */
package com.lanvolix.anixartd.presentation.main.search.collection

import com.lanvolix.anixartd.database.entity.collection.Collection
import com.lanvolix.anixartd.database.entity.profile.Profile
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

class `CollectionSearchView$$State` : MvpViewState<CollectionSearchView>(), CollectionSearchView {
    /**
     * Tag and strategy come from the caller; the methods below pass the method name as tag and
     * OneExecutionStateStrategy.
     */
    inner class OnShowNeedAuthCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<CollectionSearchView>(tag, strategy) {
        override fun apply(view: CollectionSearchView) {
            view.onShowNeedAuth()
        }
    }

    inner class OnShowContentLayoutCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<CollectionSearchView>(tag, strategy) {
        override fun apply(view: CollectionSearchView) {
            view.onShowContentLayout()
        }
    }

    inner class OnShowFailedLayoutCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<CollectionSearchView>(tag, strategy) {
        override fun apply(view: CollectionSearchView) {
            view.onShowFailedLayout()
        }
    }

    /**
     * Fixes its own tag and strategy and keeps the query, so a queued command can replay it to a
     * view that attaches later.
     */
    inner class SetQueryCommand(val query: String) :
        ViewCommand<CollectionSearchView>("setQuery", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CollectionSearchView) {
            view.setQuery(query)
        }
    }

    inner class OnLoadedCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<CollectionSearchView>(tag, strategy) {
        override fun apply(view: CollectionSearchView) {
            view.onLoaded()
        }
    }

    inner class OnHideRefreshViewCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<CollectionSearchView>(tag, strategy) {
        override fun apply(view: CollectionSearchView) {
            view.onHideRefreshView()
        }
    }

    inner class OnShowRefreshViewCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<CollectionSearchView>(tag, strategy) {
        override fun apply(view: CollectionSearchView) {
            view.onShowRefreshView()
        }
    }

    inner class OnHideProgressViewCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<CollectionSearchView>(tag, strategy) {
        override fun apply(view: CollectionSearchView) {
            view.onHideProgressView()
        }
    }

    inner class OnShowProgressViewCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<CollectionSearchView>(tag, strategy) {
        override fun apply(view: CollectionSearchView) {
            view.onShowProgressView()
        }
    }

    /**
     * Keeps the profile so a queued command can still deliver it after a view attaches.
     */
    inner class OnProfileCommand(val profile: Profile) :
        ViewCommand<CollectionSearchView>("onProfile", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CollectionSearchView) {
            view.onProfile(profile)
        }
    }

    inner class OnCollectionCommand(val collection: Collection) :
        ViewCommand<CollectionSearchView>("onCollection", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CollectionSearchView) {
            view.onCollection(collection)
        }
    }

    /**
     * Registers the command before delivery; under OneExecutionStateStrategy this appends it to
     * the queue, so it survives if no view is attached.
     */
    override fun onShowNeedAuth() {
        var viewCommand = OnShowNeedAuthCommand("onShowNeedAuth", OneExecutionStateStrategy::class.java).apply {
            viewCommands.beforeApply(this)
        }
        // With no view attached, return before afterApply so the command stays queued and is
        // applied once when a view attaches.
        if (this.hasNotView()) return
        for (view in views) view.onShowNeedAuth()
        // afterApply removes the command from the queue now that the attached views have received
        // it.
        viewCommand.apply {
            viewCommands.afterApply(this)
        }
    }

    override fun onShowContentLayout() {
        var viewCommand = OnShowContentLayoutCommand("onShowContentLayout", OneExecutionStateStrategy::class.java).apply {
            viewCommands.beforeApply(this)
        }
        if (this.hasNotView()) return
        for (view in views!!) view.onShowContentLayout()
        viewCommand.apply {
            viewCommands.afterApply(this)
        }
    }

    /**
     * The presenter calls this when a search request fails.
     */
    override fun onShowFailedLayout() {
        var viewCommand = OnShowFailedLayoutCommand("onShowFailedLayout", OneExecutionStateStrategy::class.java).apply {
            viewCommands.beforeApply(this)
        }
        if (this.hasNotView()) return
        for (view in views!!) view.onShowFailedLayout()
        viewCommand.apply {
            viewCommands.afterApply(this)
        }
    }

    /**
     * The query is captured in the command before delivery, so a later attach sees the same text.
     */
    override fun setQuery(query: String) {
        var viewCommand = SetQueryCommand(query).apply {
            viewCommands.beforeApply(this)
        }
        if (this.hasNotView()) return
        for (view in views!!) view.setQuery(query)
        viewCommand.apply {
            viewCommands.afterApply(this)
        }
    }

    override fun onLoaded() {
        var viewCommand = OnLoadedCommand("onLoaded", OneExecutionStateStrategy::class.java).apply {
            viewCommands.beforeApply(this)
        }
        if (this.hasNotView()) return
        for (view in views!!) view.onLoaded()
        viewCommand.apply {
            viewCommands.afterApply(this)
        }
    }

    /**
     * The presenter calls this together with onHideProgressView when a request finishes; each is
     * its own queued command, so both reach a view that attaches late.
     */
    override fun onHideRefreshView() {
        var viewCommand = OnHideRefreshViewCommand("onHideRefreshView", OneExecutionStateStrategy::class.java).apply {
            viewCommands.beforeApply(this)
        }
        if (this.hasNotView()) return
        for (view in views!!) view.onHideRefreshView()
        viewCommand.apply {
            viewCommands.afterApply(this)
        }
    }

    /**
     * The presenter shows this when a refresh load subscribes.
     */
    override fun onShowRefreshView() {
        var viewCommand = OnShowRefreshViewCommand("onShowRefreshView", OneExecutionStateStrategy::class.java).apply {
            viewCommands.beforeApply(this)
        }
        if (this.hasNotView()) return
        for (view in views!!) view.onShowRefreshView()
        viewCommand.apply {
            viewCommands.afterApply(this)
        }
    }

    override fun onHideProgressView() {
        var viewCommand = OnHideProgressViewCommand("onHideProgressView", OneExecutionStateStrategy::class.java).apply {
            viewCommands.beforeApply(this)
        }
        if (this.hasNotView()) return
        for (view in views!!) view.onHideProgressView()
        viewCommand.apply {
            viewCommands.afterApply(this)
        }
    }

    /**
     * Shown instead of the refresh view when the load is not a refresh but showProgress is set.
     */
    override fun onShowProgressView() {
        var viewCommand = OnShowProgressViewCommand("onShowProgressView", OneExecutionStateStrategy::class.java).apply {
            viewCommands.beforeApply(this)
        }
        if (this.hasNotView()) return
        for (view in views!!) view.onShowProgressView()
        viewCommand.apply {
            viewCommands.afterApply(this)
        }
    }

    override fun onProfile(profile: Profile) {
        var viewCommand = OnProfileCommand(profile).apply {
            viewCommands.beforeApply(this)
        }
        if (this.hasNotView()) return
        for (view in views!!) view.onProfile(profile)
        viewCommand.apply {
            viewCommands.afterApply(this)
        }
    }

    /**
     * Sent from the presenter's click listener with a collection found in the loaded list; with no
     * view attached, it waits in the queue for the next attach.
     */
    override fun onCollection(collection: Collection) {
        var viewCommand = OnCollectionCommand(collection).apply {
            viewCommands.beforeApply(this)
        }
        if (this.hasNotView()) return
        for (view in views!!) view.onCollection(collection)
        viewCommand.apply {
            viewCommands.afterApply(this)
        }
    }
}
