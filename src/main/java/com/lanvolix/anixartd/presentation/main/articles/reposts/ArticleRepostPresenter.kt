package com.lanvolix.anixartd.presentation.main.articles.reposts

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.ArticleRepository
import com.lanvolix.anixartd.repository.ChannelRepository
import com.lanvolix.anixartd.ui.controller.main.articles.reposts.ArticleRepostUiController
import com.lanvolix.anixartd.ui.controller.main.articles.reposts.state.ArticleRepostUiControllerState
import com.lanvolix.anixartd.ui.state.main.articles.reposts.ArticleRepostState

import moxy.InjectViewState

@InjectViewState
class ArticleRepostPresenter(
    private val channelRepository: ChannelRepository,
    private val articleRepository: ArticleRepository,
    private val prefs: Prefs,
) : BasePresenter<ArticleRepostState, ArticleRepostView>(ArticleRepostState()) {
    private val listener = ArticleRepostPresenterListener(this)
    private val uiController: ArticleRepostUiController = ArticleRepostUiController()

    /**
     * Rebuilds the controller state from the presenter state on every call; the same listener
     * instance is passed each time.
     */
    fun updateUiState(scrollToTop: Boolean) {
        val channelUiControllerState = with(state) {
            ArticleRepostUiControllerState(
                sortType = sortType,
                postedChannelId = channel?.id,
                showInvitation = prefs.getFlagThree(),
                scrollToTop = scrollToTop
            )
        }
        uiController.setData(channelUiControllerState, listener)
    }

    companion object {
        @JvmStatic
        fun ArticleRepostPresenter.loadReposts() {
            // Read before the request, so a first load uses the full-screen loading view and later
            // pages use the load-more indicator.
            val isEmpty = uiController.isEmpty()
            channelRepository.loadChannels(
                state.page,
                1,
                null,
                null
            )
                .doOnSubscribe {
                    if (isEmpty) viewState.onShowLoadingView()
                    else uiController.setMoreIsLoading(true)
                }
                .doOnTerminate {
                    if (isEmpty) viewState.onHideLoadingView()
                    else uiController.setMoreIsLoading(false)
                }.subscribe({
                    if(it.code == 200) {
                        // Paging stops only when the page is empty and past the last page: page 2
                        // with lastPage 2 stops, with lastPage 3 continues.
                        if (it.content.isEmpty() && it.pagination.lastPage < (state.page + 1)) {
                            if (uiController.isEmpty()) uiController.setNoContent()
                            uiController.setMoreEnabled(false)
                        }
                        else {
                            if (state.channel == null) {
                                state.channels.addAll(it.content)
                                // Stays null when no channel is pinned, so the next load takes
                                // this branch again.
                                state.channel = it.content.find { it.isPinned }
                            }
                            else {
                                // Adds only the first channel whose id differs from the selected
                                // one.
                                it.content.find { it.id != state.channel?.id }
                                    ?.let { state.channels.add(it) }
                            }
                        }
                        if (uiController.moreIsVisible())
                            updateUiState(false)
                        else
                            updateUiState(true)
                    }

                    else {
                        // A non-200 code is handled the same way as a request failure.
                        uiController.setMoreEnabled(false)
                        viewState.onError()
                    }
                }, {
                    uiController.setMoreEnabled(false)
                    viewState.onError()
                })
        }
    }
}
