/*
 * Declares the view callbacks for the collection list screen, along with the Moxy view state that
 * sits between presenter and views. State turns each call into a ViewCommand, records it, forwards
 * it to every attached view, then settles it, so a view that attaches later gets the recorded
 * commands replayed. Indicator calls keep one newest command per method, while failure and
 * navigation calls are delivered once and then dropped.
 */
package com.lanvolix.anixartd.presentation.main.collection.mylist

import com.lanvolix.anixartd.database.entity.collection.Collection
import moxy.MvpView
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Default for unannotated methods: repeat calls to one method collapse into its newest command.
 * Because each tag is the method name, show and hide stay as separate entries and are replayed in
 * order.
 */
@StateStrategyType(value = AddToEndSingleTagStrategy::class)
interface CollectionMyListView : MvpView {

    fun onShowProgressView()

    fun onHideProgressView()

    fun onShowRefreshView()

    fun onHideRefreshView()

    fun onRefreshAfterSort()

    /**
     * Runs for the views attached now and is then discarded, so a recreated screen does not see
     * the error again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onFailed()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onCreateCollection()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onCollection(collection: Collection)


    /**
     * The presenter's viewState calls land here first and are relayed to the real views.
     */
    class State : MvpViewState<CollectionMyListView>(),
        CollectionMyListView {

        override fun onShowProgressView() {
            val command = OnShowProgressViewCommand()
            // beforeApply lets the strategy record the command first, so it is kept even when no
            // view is attached.
            viewCommands.beforeApply(command)

            // With no view attached, returning before afterApply leaves the command queued until a
            // view attaches.
            if (hasNotView()) return
            for (view in views) view.onShowProgressView()

            // afterApply lets the strategy drop or keep the command once it has run; the tag
            // strategy keeps it for replay.
            viewCommands.afterApply(command)
        }

        // The tag and strategy class must match the interface annotation so that replay follows
        // the same rule as live calls.
        inner class OnShowProgressViewCommand : ViewCommand<CollectionMyListView>(
            "onShowProgressView",
            AddToEndSingleTagStrategy::class.java
        ) {
            override fun apply(view: CollectionMyListView) {
                view.onShowProgressView()
            }
        }

        override fun onHideProgressView() {
            val command = OnHideProgressViewCommand()
            viewCommands.beforeApply(command)

            if (hasNotView()) return
            for (view in views) view.onHideProgressView()

            viewCommands.afterApply(command)
        }

        inner class OnHideProgressViewCommand : ViewCommand<CollectionMyListView>(
            "onHideProgressView",
            AddToEndSingleTagStrategy::class.java
        ) {
            override fun apply(view: CollectionMyListView) {
                view.onHideProgressView()
            }
        }

        override fun onShowRefreshView() {
            val command = OnShowRefreshViewCommand()
            viewCommands.beforeApply(command)

            if (hasNotView()) return
            for (view in views)
                view.onShowRefreshView()

            viewCommands.afterApply(command)
        }

        inner class OnShowRefreshViewCommand : ViewCommand<CollectionMyListView>(
            "onShowRefreshView",
            AddToEndSingleTagStrategy::class.java
        ) {
            override fun apply(view: CollectionMyListView) {
                view.onShowRefreshView()
            }
        }

        override fun onHideRefreshView() {
            val command = OnHideRefreshViewCommand()
            viewCommands.beforeApply(command)

            if (hasNotView()) return
            for (view in views)
                view.onHideRefreshView()

            viewCommands.afterApply(command)
        }

        inner class OnHideRefreshViewCommand : ViewCommand<CollectionMyListView>(
            "onHideRefreshView",
            AddToEndSingleTagStrategy::class.java
        ) {
            override fun apply(view: CollectionMyListView) {
                view.onHideRefreshView()
            }
        }

        override fun onRefreshAfterSort() {
            val command = OnRefreshAfterSortCommand()
            viewCommands.beforeApply(command)

            if (hasNotView()) return
            for (view in views)
                view.onRefreshAfterSort()

            viewCommands.afterApply(command)
        }

        inner class OnRefreshAfterSortCommand : ViewCommand<CollectionMyListView>(
            "onRefreshAfterSort",
            AddToEndSingleTagStrategy::class.java
        ) {
            override fun apply(view: CollectionMyListView) {
                view.onRefreshAfterSort()
            }
        }


        // Same steps as above; under OneExecutionStateStrategy afterApply removes the command once
        // delivered, but if no view is attached it stays queued and fires when one attaches.
        override fun onFailed() {
            val command = OnFailedCommand()
            viewCommands.beforeApply(command)

            if (hasNotView()) return
            for (view in views) view.onFailed()

            viewCommands.afterApply(command)
        }

        // Uses the one-shot strategy so a replay does not show the failure twice.
        inner class OnFailedCommand : ViewCommand<CollectionMyListView>(
            "onFailed",
            OneExecutionStateStrategy::class.java
        ) {
            override fun apply(view: CollectionMyListView) {
                view.onFailed()
            }
        }

        override fun onCreateCollection() {
            val command = OnCreateCollectionCommand()
            viewCommands.beforeApply(command)

            if (hasNotView()) return
            for (view in views) view.onCreateCollection()

            viewCommands.afterApply(command)
        }

        inner class OnCreateCollectionCommand : ViewCommand<CollectionMyListView>(
            "onCreateCollection",
            OneExecutionStateStrategy::class.java
        ) {
            override fun apply(view: CollectionMyListView) {
                view.onCreateCollection()
            }
        }

        // The collection travels inside the command, so a view that attaches later opens the same
        // collection.
        override fun onCollection(collection: Collection) {
            val command = OnCollectionCommand(collection)
            viewCommands.beforeApply(command)

            if (hasNotView()) return
            for (view in views) view.onCollection(collection)

            viewCommands.afterApply(command)
        }

        // Holds the collection as a property so the queued command can pass it on when replayed.
        inner class OnCollectionCommand(val collection: Collection) : ViewCommand<CollectionMyListView>(
            "onCollection",
            OneExecutionStateStrategy::class.java
        ) {
            override fun apply(view: CollectionMyListView) {
                view.onCollection(collection)
            }
        }
    }
}
