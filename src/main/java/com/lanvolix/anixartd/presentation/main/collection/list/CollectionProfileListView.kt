package com.lanvolix.anixartd.presentation.main.collection.list

import com.lanvolix.anixartd.database.entity.collection.Collection
import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * One profile's collections; with IS_EVENT_ONLY_REQUIRED a tap picks a collection for the caller.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface CollectionProfileListView : MvpView {
    fun onShowProgressView()
    fun onHideProgressView()
    fun onShowRefreshView()
    fun onHideRefreshView()
    fun showErrorView()
    fun onCollection(collection: Collection)
    fun onCreateCollection()
    fun onRefreshAfterSort()
}
