/*
 * Moxy view state for CollectionView, built on OneExecutionViewState. Each override forwards its
 * call through the inherited command helper under a tag that matches the method's name, including
 * showEmptyState, which lacks the on prefix. The lambdas capture their arguments, so onImage holds
 * the Android View it was given, and onFavoriteChanged and onCollectionLoaded hold their
 * Collection object for as long as the command is held.
 */
package com.lanvolix.anixartd.presentation.main.collection

import android.view.View
import com.lanvolix.anixartd.database.entity.collection.Collection
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.presentation.main.comments.OneExecutionViewState

class `CollectionView$$State` : OneExecutionViewState<CollectionView>(), CollectionView {
    override fun onShowProgressView() = command("onShowProgressView") { it.onShowProgressView() }
    override fun onHideProgressView() = command("onHideProgressView") { it.onHideProgressView() }
    override fun onShowRefreshView() = command("onShowRefreshView") { it.onShowRefreshView() }
    override fun onHideRefreshView() = command("onHideRefreshView") { it.onHideRefreshView() }
    override fun onShowLoadingView() = command("onShowLoadingView") { it.onShowLoadingView() }
    override fun onHideLoadingView() = command("onHideLoadingView") { it.onHideLoadingView() }
    override fun onShowNeedAuth() = command("onShowNeedAuth") { it.onShowNeedAuth() }
    override fun showEmptyState() = command("showEmptyState") { it.showEmptyState() }
    override fun onCollectionIsPrivate() = command("onCollectionIsPrivate") { it.onCollectionIsPrivate() }
    override fun onCollectionIsDeleted() = command("onCollectionIsDeleted") { it.onCollectionIsDeleted() }
    override fun onRelease(release: Release) = command("onRelease") { it.onRelease(release) }
    override fun onCommentsShowAll() = command("onCommentsShowAll") { it.onCommentsShowAll() }
    override fun onEdit() = command("onEdit") { it.onEdit() }
    override fun onDelete() = command("onDelete") { it.onDelete() }
    override fun onDeleted() = command("onDeleted") { it.onDeleted() }
    override fun onDeleteFailed() = command("onDeleteFailed") { it.onDeleteFailed() }
    override fun onCollectionMore() = command("onCollectionMore") { it.onCollectionMore() }
    override fun onImage(view: View) = command("onImage") { it.onImage(view) }
    /**
     * Favourite changes and fresh loads use separate tags, so they stay distinct commands even
     * though both carry a Collection.
     */
    override fun onFavoriteChanged(collection: Collection) = command("onFavoriteChanged") { it.onFavoriteChanged(collection) }
    override fun onCollectionLoaded(collection: Collection) = command("onCollectionLoaded") { it.onCollectionLoaded(collection) }
}
