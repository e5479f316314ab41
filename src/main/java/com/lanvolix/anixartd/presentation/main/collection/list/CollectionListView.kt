/*
 * Declares the commands a presenter sends to the all-collections screen; the annotation makes Moxy
 * deliver each one once instead of replaying it when a view reattaches.
 */
package com.lanvolix.anixartd.presentation.main.collection.list

import com.lanvolix.anixartd.database.entity.collection.Collection
import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * All collections, sorted.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface CollectionListView : MvpView {
    fun onShowEmptyView()
    fun onShowProgressView()
    fun onHideProgressView()
    fun onShowRefreshView()
    fun onHideRefreshView()
    fun onShowNeedAuth()
    fun onCollection(collection: Collection)
    fun onMyList()
    fun onCreateCollection()
    fun onRefreshAfterSort()
}
