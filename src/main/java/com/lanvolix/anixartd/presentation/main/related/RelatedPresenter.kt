/*
 * Loads a franchise's related releases page by page and hands the gathered items to a list
 * controller. loadPage sends the request for the current page on the io scheduler, shows the
 * refresh or the progress spinner on subscribe, hides both when it ends, and passes the result or
 * the error to RelatedLoadCallback. updateItems then moves page on and pushes the list to the
 * controller.
 */
package com.lanvolix.anixartd.presentation.main.related

import com.lanvolix.anixartd.database.entity.release.Related
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.RelatedRepository
import com.lanvolix.anixartd.ui.controller.main.related.RelatedUiController
import com.lanvolix.anixartd.ui.state.main.related.RelatedState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState
import unnamed.RelatedLoadCallback

/**
 * Pages through the releases of one franchise (state.releaseId holds the franchise id).
 */
@InjectViewState
class RelatedPresenter(
    val relatedRepository: RelatedRepository
) : BasePresenter<RelatedState, RelatedView>(RelatedState().apply { items = ArrayList() }) {

    // Zero-based index of the next page to request; refresh resets it and updateItems moves it on.
    @JvmField
    var page = 0
    var related = Related()
    val controller = RelatedUiController()

    // Long-click and more-click do the same as a click: each opens the release via onRelease.
    private val listener = object : RelatedPresenterListener(this) {
        override fun onReleaseClicked(releaseId: Long) = viewState.onRelease(releaseId)
        override fun onReleaseLongClicked(releaseId: Long) = viewState.onRelease(releaseId)
        override fun onReleaseMoreClicked(releaseId: Long) = viewState.onRelease(releaseId)
    }

    fun loadPage(refresh: Boolean = false) {
        if (refresh) {
            page = 0
            state.isLoaded = false
            state.items.clear()
        }
        relatedRepository.api.related(state.releaseId, page, relatedRepository.prefs.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { if (refresh) viewState.onShowRefreshView() else viewState.onShowProgressView() }
            .doFinally {
                viewState.onHideProgressView()
                viewState.onHideRefreshView()
            }
            .subscribe({ RelatedLoadCallback(this, 0).invoke(it) }, { RelatedLoadCallback(this, 1).invoke(it) })
    }

    fun updateItems(hasMore: Boolean, isError: Boolean) {
        // With hasMore true and isError false, page goes from 0 to 1 and state.hasMore is true;
        // any error forces state.hasMore to false.
        state.hasMore = hasMore && !isError
        if (hasMore) page++
        controller.setData(related, state.items, listener)
    }

    /** The page requests still running; each finished one takes itself off. */
    @JvmField
    var pendingRequests = 0
}
