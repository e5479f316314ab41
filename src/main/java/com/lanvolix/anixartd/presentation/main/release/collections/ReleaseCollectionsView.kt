/*
 * The presenter opens a collection with onCollection and sends onShowLoadingState only when a
 * failed load leaves the list empty. Every load ends by hiding both progress and refresh, whether
 * or not it showed them.
 */
package com.lanvolix.anixartd.presentation.main.release.collections

import com.lanvolix.anixartd.database.entity.collection.Collection
import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The collections that hold one release, as ReleaseCollectionsPresenter drives them.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface ReleaseCollectionsView : MvpView {
    fun onCollection(collection: Collection)
    fun onShowLoadingState()
    fun onShowProgressView()
    fun onHideProgressView()
    fun onShowRefreshView()
    fun onHideRefreshView()
    fun onRefreshAfterSort()
}
