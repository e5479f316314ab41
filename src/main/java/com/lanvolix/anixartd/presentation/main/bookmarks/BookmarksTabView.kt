/*
 * Lists the commands BookmarksTabPresenter sends to a bookmarks tab. They cover progress and
 * pull-to-refresh indicators, load failure, opening a release or a collection, showing the filter
 * with its current value, and a reload request after a sort or filter change.
 */
package com.lanvolix.anixartd.presentation.main.bookmarks

import com.lanvolix.anixartd.database.entity.collection.Collection
import com.lanvolix.anixartd.database.entity.release.Release
import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * One tab of the bookmarks screen.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface BookmarksTabView : MvpView {
    fun onShowProgressView()
    fun onHideProgressView()
    fun onShowRefreshView()
    fun onHideRefreshView()
    fun onFailed()
    fun onRelease(release: Release)
    fun onCollection(collection: Collection)
    fun onShowFilter(filter: Int)
    fun onRefreshAfterSort()
}
