/*
 * Lists the commands CollectionPresenter sends to the collection screen: progress, refresh and
 * loading indicators, the sign-in prompt, and the empty, private and deleted states. The rest
 * cover opening a release or all comments, onImage with a View, the owner's edit and delete flow
 * with its outcome, and updates to the favourite flag and the loaded collection.
 */
package com.lanvolix.anixartd.presentation.main.collection

import android.view.View
import com.lanvolix.anixartd.database.entity.collection.Collection
import com.lanvolix.anixartd.database.entity.release.Release
import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * One collection: header, releases, favourite, comments and the owner's edit and delete.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface CollectionView : MvpView {
    fun onShowProgressView()
    fun onHideProgressView()
    fun onShowRefreshView()
    fun onHideRefreshView()
    fun onShowLoadingView()
    fun onHideLoadingView()
    fun onShowNeedAuth()
    fun showEmptyState()
    fun onCollectionIsPrivate()
    fun onCollectionIsDeleted()
    fun onRelease(release: Release)
    fun onCommentsShowAll()
    fun onEdit()
    fun onDelete()
    fun onDeleted()
    fun onDeleteFailed()
    fun onCollectionMore()
    fun onImage(view: View)
    fun onFavoriteChanged(collection: Collection)
    fun onCollectionLoaded(collection: Collection)
}
