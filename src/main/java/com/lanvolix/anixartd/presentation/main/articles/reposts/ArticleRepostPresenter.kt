/*
 * Drives the repost screen: it pages in channels, keeps the chosen channel in ArticleRepostState,
 * and posts the article to that channel. Channel taps arrive through
 * ArticleRepostPresenterListener, which calls selectChannel. selectChannel stores the matching
 * entry from state.channels and redraws the list through updateUiState. startRepost does nothing
 * until a channel has been chosen. The results of both network calls go to RepostResultHandler,
 * and the number passed with the presenter tells them apart: 0 and 1 for the repost, 2 and 3 for
 * the channel load.
 */
package com.lanvolix.anixartd.presentation.main.articles.reposts

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.ArticleRepository
import com.lanvolix.anixartd.repository.ChannelRepository
import com.lanvolix.anixartd.ui.controller.main.articles.reposts.ArticleRepostUiController
import com.lanvolix.anixartd.ui.controller.main.articles.reposts.state.ArticleRepostUiControllerState
import com.lanvolix.anixartd.ui.state.main.articles.reposts.ArticleRepostState

import com.lanvolix.anixartd.articles.models.ArticlePayload
import com.lanvolix.anixartd.network.request.articles.ArticleCreateEditRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState
import unnamed.RepostResultHandler

@InjectViewState
class ArticleRepostPresenter(
    private val channelRepository: ChannelRepository,
    private val articleRepository: ArticleRepository,
    @JvmField val prefs: Prefs,
) : BasePresenter<ArticleRepostState, ArticleRepostView>(ArticleRepostState()) {
    /**
     * Built with this presenter and handed to the controller on every redraw, so taps on the list
     * route back here.
     */
    private val listener = ArticleRepostPresenterListener(this)
    val uiController: ArticleRepostUiController = ArticleRepostUiController()

    fun updateUiState(isLoading: Boolean) {
        uiController.setData(
            ArticleRepostUiControllerState(state.channels, state.channel?.id, prefs.getFlagThree(), isLoading),
            listener
        )
    }

    /** Loads the next page of the channels the user may post to; RepostResultHandler appends it. */
    fun loadData() {
        // The progress view appears only while the list is still empty, so loading a later page
        // does not cover channels already shown.
        channelRepository.loadChannels(state.page, 1, null, null)
            .doOnSubscribe { if (uiController.isEmpty()) viewState.onShowProgressView() }
            .doOnTerminate { viewState.onHideProgressView() }
            .subscribe({ RepostResultHandler(this, 2).invoke(it) }, { RepostResultHandler(this, 3).invoke(it) })
    }

    /** Reposts the article as it is, with no text of its own, to the chosen channel. */
    fun startRepost() {
        // With no channel chosen, the method returns silently: no request is sent and no progress
        // view is shown.
        val channel = state.channel ?: return
        val request = ArticleCreateEditRequest(state.repostArticleId, ArticlePayload.createEmpty().stringify(), false)
        articleRepository.api.create(channel.id, request, articleRepository.prefs.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.onShowProgressView() }
            .doOnTerminate { viewState.onHideProgressView() }
            .subscribe({ RepostResultHandler(this, 0).invoke(it) }, { RepostResultHandler(this, 1).invoke(it) })
    }

    /** Marks the channel the repost goes to. */
    fun selectChannel(channelId: Long) {
        // An id missing from the loaded list sets channel to null, which both clears the choice
        // and sends null to the view.
        state.channel = state.channels.find { it.id == channelId }
        viewState.onRepostChannelSelect(state.channel?.id)
        updateUiState(false)
    }

    companion object {
        const val defaultValue = 0
    }
}
