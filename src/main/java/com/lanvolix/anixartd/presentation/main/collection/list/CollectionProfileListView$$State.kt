/*
 * Moxy view state for CollectionProfileListView. Each call becomes a one-time command through
 * OneExecutionViewState and runs on the attached views, or waits for the next view to attach.
 */
package com.lanvolix.anixartd.presentation.main.collection.list

import com.lanvolix.anixartd.database.entity.collection.Collection
import com.lanvolix.anixartd.presentation.main.comments.OneExecutionViewState

class `CollectionProfileListView$$State` : OneExecutionViewState<CollectionProfileListView>(), CollectionProfileListView {
    override fun onShowProgressView() = command("onShowProgressView") { it.onShowProgressView() }
    override fun onHideProgressView() = command("onHideProgressView") { it.onHideProgressView() }
    override fun onShowRefreshView() = command("onShowRefreshView") { it.onShowRefreshView() }
    override fun onHideRefreshView() = command("onHideRefreshView") { it.onHideRefreshView() }
    /**
     * Only this state and its view have showErrorView; CollectionListView has onShowEmptyView and
     * onShowNeedAuth instead.
     */
    override fun showErrorView() = command("showErrorView") { it.showErrorView() }
    override fun onCollection(collection: Collection) = command("onCollection") { it.onCollection(collection) }
    override fun onCreateCollection() = command("onCreateCollection") { it.onCreateCollection() }
    override fun onRefreshAfterSort() = command("onRefreshAfterSort") { it.onRefreshAfterSort() }
}
