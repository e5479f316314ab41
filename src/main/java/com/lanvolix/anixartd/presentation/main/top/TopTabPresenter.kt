package com.lanvolix.anixartd.presentation.main.top

import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.network.response.PageableResponse
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.FilterRepository
import com.lanvolix.anixartd.ui.controller.main.top.TopTabUiController
import com.lanvolix.anixartd.ui.state.main.top.TopTabState
import com.lanvolix.anixartd.utils.events.ReleaseAddedEvent
import com.lanvolix.anixartd.utils.events.post
import moxy.InjectViewState

/**
 * One chart of the top: the releases of its category or status, best rated first (sort 3).
 */
@InjectViewState
class TopTabPresenter(private val repository: FilterRepository) :
    BasePresenter<TopTabState, TopTabView>(TopTabState()) {

    val uiController = TopTabUiController()

    @JvmField val listener = object : TopTabPresenterListener(this) {
        override fun onRetry() = fetchTopTab(true, false)

        override fun onSelected(id: Long) {
            release(id)?.let { viewState.onRelease(it) }
        }

        override fun onLongSelected(id: Long) {
            release(id)?.let { post(ReleaseAddedEvent(it)) }
        }

        override fun onContextSelected(id: Long) = onLongSelected(id)
    }

    fun release(id: Long): Release? = state.releases.firstOrNull { it.id == id }

    fun updateData() = uiController.setData(state.releases, listener)

    fun fetchTopTab(showProgress: Boolean, showRefresh: Boolean) {
        repository.getFilter(0, state.createFilterRequest(SORT_BY_RATING))
            .doOnSubscribe {
                if (showProgress) viewState.onShowProgressView()
                if (showRefresh) viewState.onShowRefreshView()
            }
            .doFinally {
                viewState.onHideProgressView()
                viewState.onHideRefreshView()
            }
            .subscribe({ response ->
                @Suppress("UNCHECKED_CAST")
                val page = (response as PageableResponse<Release>).content
                state.releases.clear()
                state.releases.addAll(page)
                state.isEnabled = true
                updateData()
                viewState.onTopTab()
            }, {
                it.printStackTrace()
                viewState.onShowErrorView()
            })
    }

    companion object {
        const val SORT_BY_RATING = 1
    }
}
