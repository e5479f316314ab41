/*
 * Moxy view state for ReleaseCollectionsView. Each call becomes a command, is recorded through
 * viewCommands, and is then run on every attached view. Under OneExecutionStateStrategy a command
 * stays queued until some view has run it once. A call made while no view is attached therefore
 * reaches the next view that attaches, and it is not repeated after that.
 */
package com.lanvolix.anixartd.presentation.main.release.collections

import com.lanvolix.anixartd.database.entity.collection.Collection
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `ReleaseCollectionsView$$State` : MvpViewState<ReleaseCollectionsView>(), ReleaseCollectionsView {
    override fun onCollection(collection: Collection) {
        val command = OnCollectionCommand(collection)
        viewCommands.beforeApply(command)
        // With no view attached, the method stops here, and the command stays in the queue for the
        // view that attaches next.
        if (hasNotView()) return
        views.forEach { it.onCollection(collection) }
        // This runs only after every attached view has run the call, and it releases the command
        // from the queue.
        viewCommands.afterApply(command)
    }

    /**
     * Follows the same record, check, forward and release order as onCollection. The methods below
     * repeat it for their own commands.
     */
    override fun onShowLoadingState() {
        val command = OnShowLoadingStateCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onShowLoadingState() }
        viewCommands.afterApply(command)
    }

    override fun onShowProgressView() {
        val command = OnShowProgressViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onShowProgressView() }
        viewCommands.afterApply(command)
    }

    override fun onHideProgressView() {
        val command = OnHideProgressViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onHideProgressView() }
        viewCommands.afterApply(command)
    }

    override fun onShowRefreshView() {
        val command = OnShowRefreshViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onShowRefreshView() }
        viewCommands.afterApply(command)
    }

    override fun onHideRefreshView() {
        val command = OnHideRefreshViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onHideRefreshView() }
        viewCommands.afterApply(command)
    }

    /**
     * This call carries no data, so its command holds nothing beyond the tag and the strategy.
     */
    override fun onRefreshAfterSort() {
        val command = OnRefreshAfterSortCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onRefreshAfterSort() }
        viewCommands.afterApply(command)
    }

    /**
     * Holds the collection so that a later replay passes the same object. The string is the
     * command's tag, and it names the view method.
     */
    inner class OnCollectionCommand(val collection: Collection) : ViewCommand<ReleaseCollectionsView>("onCollection", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseCollectionsView) = view.onCollection(collection)
    }

    /**
     * The commands without arguments differ only in their tag and in the view method that apply
     * calls.
     */
    inner class OnShowLoadingStateCommand() : ViewCommand<ReleaseCollectionsView>("onShowLoadingState", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseCollectionsView) = view.onShowLoadingState()
    }

    inner class OnShowProgressViewCommand() : ViewCommand<ReleaseCollectionsView>("onShowProgressView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseCollectionsView) = view.onShowProgressView()
    }

    inner class OnHideProgressViewCommand() : ViewCommand<ReleaseCollectionsView>("onHideProgressView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseCollectionsView) = view.onHideProgressView()
    }

    inner class OnShowRefreshViewCommand() : ViewCommand<ReleaseCollectionsView>("onShowRefreshView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseCollectionsView) = view.onShowRefreshView()
    }

    inner class OnHideRefreshViewCommand() : ViewCommand<ReleaseCollectionsView>("onHideRefreshView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseCollectionsView) = view.onHideRefreshView()
    }

    inner class OnRefreshAfterSortCommand() : ViewCommand<ReleaseCollectionsView>("onRefreshAfterSort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseCollectionsView) = view.onRefreshAfterSort()
    }
}
