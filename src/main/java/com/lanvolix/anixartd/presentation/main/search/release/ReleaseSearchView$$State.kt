/*
 * Implements the view interface as a Moxy view state that records each call as a command and
 * passes it on to every attached view. Each method builds its command, registers it with
 * viewCommands.beforeApply, returns early when no view is attached, and otherwise calls the same
 * method on each view before afterApply. Every command here uses OneExecutionStateStrategy. A
 * command issued while no view is attached stays queued, is replayed once to the next view that
 * attaches, and is then dropped.
 */
package com.lanvolix.anixartd.presentation.main.search.release

import com.lanvolix.anixartd.database.entity.release.Release

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

/**
 * Instances come from the presenter's view state provider, and the presenter's viewState calls
 * land here instead of on the views directly.
 */
class `ReleaseSearchView$$State` : MvpViewState<ReleaseSearchView>(), ReleaseSearchView {
    /**
     * The query is stored in the command so a later replay uses the same text.
     */
    override fun setQuery(query: String) {
        val setQueryCommand = SetQueryCommand(query)
        // Registering before the early return is what lets a view that attaches later still
        // receive the command.
        viewCommands.beforeApply(setQueryCommand)

        // With no views attached, afterApply is skipped, so the command stays in the queue.
        if (hasNotView()) return

        for (view in views) {
            view.setQuery(query)
        }

        // Under the one-execution strategy this removes the command, so a view attached afterwards
        // does not receive it again.
        viewCommands.afterApply(setQueryCommand)
    }

    override fun onShowNeedAuth() {
        // Commands without arguments get their tag and strategy at the call site, while commands
        // with arguments set them in their own constructors.
        val onShowNeedAuthCommand = OnShowNeedAuthCommand("onShowNeedAuth", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(onShowNeedAuthCommand)

        if (hasNotView()) return

        for (view in views) {
            view.onShowNeedAuth()
        }

        viewCommands.afterApply(onShowNeedAuthCommand)
    }

    override fun onLoaded() {
        val onLoadedCommand = OnLoadedCommand("onLoaded", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(onLoadedCommand)

        if (hasNotView()) return

        for (view in views) {
            view.onLoaded()
        }

        viewCommands.afterApply(onLoadedCommand)
    }

    override fun onRelated(
            relatedId: Long,
            nameRu: String,
            description: String?,
            image: String?
    ) {
        // All four arguments are captured, so a queued call replays with the original related id,
        // name, description and image.
        val onRelatedCommand = OnRelatedCommand(relatedId, nameRu, description, image)
        viewCommands.beforeApply(onRelatedCommand)

        if (hasNotView()) return

        for (view in views) {
            view.onRelated(relatedId, nameRu, description, image)
        }

        viewCommands.afterApply(onRelatedCommand)
    }

    override fun onRelease(release: Release) {
        val onReleaseCommand = OnReleaseCommand(release)
        viewCommands.beforeApply(onReleaseCommand)

        if (hasNotView()) return

        for (view in views) {
            view.onRelease(release)
        }

        viewCommands.afterApply(onReleaseCommand)
    }

    override fun onShowContentLayout() {
        val onShowContentLayoutCommand = OnShowContentLayoutCommand("onShowContentLayout", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(onShowContentLayoutCommand)

        if (hasNotView()) return

        for (view in views) {
            view.onShowContentLayout()
        }

        viewCommands.afterApply(onShowContentLayoutCommand)
    }

    /**
     * The presenter calls this on subscribe when a progress layout is requested.
     */
    override fun onShowProgressView() {
        val onShowProgressViewCommand = OnShowProgressViewCommand("onShowProgressView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(onShowProgressViewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.onShowProgressView()
        }

        viewCommands.afterApply(onShowProgressViewCommand)
    }

    override fun onHideProgressView() {
        val onHideProgressViewCommand = OnHideProgressViewCommand("onHideProgressView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(onHideProgressViewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.onHideProgressView()
        }

        viewCommands.afterApply(onHideProgressViewCommand)
    }

    override fun onShowRefreshView() {
        val onShowRefreshViewCommand = OnShowRefreshViewCommand("onShowRefreshView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(onShowRefreshViewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.onShowRefreshView()
        }

        viewCommands.afterApply(onShowRefreshViewCommand)
    }

    /**
     * The presenter calls this on termination after success or failure, together with
     * onHideProgressView.
     */
    override fun onHideRefreshView() {
        val onHideRefreshViewCommand = OnHideRefreshViewCommand("onHideRefreshView", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(onHideRefreshViewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.onHideRefreshView()
        }

        viewCommands.afterApply(onHideRefreshViewCommand)
    }

    /**
     * The presenter shows this when a search request fails.
     */
    override fun onShowFailedLayout() {
        val onShowFailedLayoutCommand = OnShowFailedLayoutCommand("onShowFailedLayout", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(onShowFailedLayoutCommand)

        if (hasNotView()) return

        for (view in views) {
            view.onShowFailedLayout()
        }


        viewCommands.afterApply(onShowFailedLayoutCommand)
    }

    /**
     * Holds the release object itself, and replay hands that same reference to the view.
     */
    inner class OnReleaseCommand(val release: Release) :
        ViewCommand<ReleaseSearchView>("onRelease", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseSearchView) {
            view.onRelease(release)
        }
    }

    /**
     * The nullable description and image are stored as given, so null values are replayed
     * unchanged.
     */
    inner class OnRelatedCommand(val relatedId: Long, val nameRu: String, val description: String?, val image: String?) :
        ViewCommand<ReleaseSearchView>("onRelated", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseSearchView) {
            view.onRelated(relatedId, nameRu, description, image)
        }
    }

    /**
     * Commands without arguments take their tag and strategy from the caller, and in this file the
     * caller always passes the method name and OneExecutionStateStrategy.
     */
    inner class OnShowProgressViewCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ReleaseSearchView>(tag, strategy) {
        override fun apply(view: ReleaseSearchView) {
            view.onShowProgressView()
        }
    }

    inner class OnHideProgressViewCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ReleaseSearchView>(tag, strategy) {
        override fun apply(view: ReleaseSearchView) {
            view.onHideProgressView()
        }
    }

    inner class OnShowRefreshViewCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ReleaseSearchView>(tag, strategy) {
        override fun apply(view: ReleaseSearchView) {
            view.onShowRefreshView()
        }
    }

    inner class OnHideRefreshViewCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ReleaseSearchView>(tag, strategy) {
        override fun apply(view: ReleaseSearchView) {
            view.onHideRefreshView()
        }
    }

    inner class OnShowNeedAuthCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ReleaseSearchView>(tag, strategy) {
        override fun apply(view: ReleaseSearchView) {
            view.onShowNeedAuth()
        }
    }

    inner class OnLoadedCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ReleaseSearchView>(tag, strategy) {
        override fun apply(view: ReleaseSearchView) {
            view.onLoaded()
        }
    }

    /**
     * The tag setQuery identifies this command in the queue, and the query text travels with it.
     */
    inner class SetQueryCommand(val query: String) :
        ViewCommand<ReleaseSearchView>("setQuery", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseSearchView) {
            view.setQuery(query)
        }
    }

    inner class OnShowFailedLayoutCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ReleaseSearchView>(tag, strategy) {
        override fun apply(view: ReleaseSearchView) {
            view.onShowFailedLayout()
        }
    }

    inner class OnShowContentLayoutCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<ReleaseSearchView>(tag, strategy) {
        override fun apply(view: ReleaseSearchView) {
            view.onShowContentLayout()
        }
    }
}
