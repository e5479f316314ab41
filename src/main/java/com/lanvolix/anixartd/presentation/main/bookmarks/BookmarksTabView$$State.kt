/*
 * Moxy view state for BookmarksTabView, built on OneExecutionViewState: each override passes a
 * lambda to the inherited command helper under a tag equal to the method's name. Arguments such as
 * the Release, the Collection or the filter value are captured in the lambda, so a held command
 * carries the object given at call time.
 */
package com.lanvolix.anixartd.presentation.main.bookmarks

import com.lanvolix.anixartd.database.entity.collection.Collection
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.presentation.main.comments.OneExecutionViewState

class `BookmarksTabView$$State` : OneExecutionViewState<BookmarksTabView>(), BookmarksTabView {
    override fun onShowProgressView() = command("onShowProgressView") { it.onShowProgressView() }
    override fun onHideProgressView() = command("onHideProgressView") { it.onHideProgressView() }
    override fun onShowRefreshView() = command("onShowRefreshView") { it.onShowRefreshView() }
    override fun onHideRefreshView() = command("onHideRefreshView") { it.onHideRefreshView() }
    override fun onFailed() = command("onFailed") { it.onFailed() }
    override fun onRelease(release: Release) = command("onRelease") { it.onRelease(release) }
    override fun onCollection(collection: Collection) = command("onCollection") { it.onCollection(collection) }
    override fun onShowFilter(filter: Int) = command("onShowFilter") { it.onShowFilter(filter) }
    override fun onRefreshAfterSort() = command("onRefreshAfterSort") { it.onRefreshAfterSort() }
}
