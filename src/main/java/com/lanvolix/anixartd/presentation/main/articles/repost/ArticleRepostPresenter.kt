/*
 * Drives the screen where a user picks a channel for a repost article and then creates it.
 * loadChannels fetches pages of channels into the shared uiLogic list and passes a snapshot of it
 * to uiController for display. createArticle sends an empty payload for the channel held in
 * uiLogic.selectedChannelId. Results reach the screen only through viewState callbacks.
 */
package com.lanvolix.anixartd.presentation.main.articles.repost

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.articles.models.ArticlePayload
import com.lanvolix.anixartd.network.request.channels.ChannelsFilterRequest
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.ArticleRepository
import com.lanvolix.anixartd.repository.ChannelRepository
import com.lanvolix.anixartd.ui.controller.main.articles.repost.ArticleRepostUiController
import com.lanvolix.anixartd.ui.controller.main.articles.repost.state.ArticleRepostUiControllerState
import com.lanvolix.anixartd.ui.logic.main.articles.repost.ArticleRepostUiLogic
import com.lanvolix.anixartd.utils.OnFetchArticle
import com.lanvolix.anixartd.utils.events.postEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState

@InjectViewState
class ArticleRepostPresenter(
    private val channelRepository: ChannelRepository,
    private val articleRepository: ArticleRepository,
    private val prefs: Prefs
) :
    BasePresenter<ArticleRepostUiLogic, ArticleRepostView>() {

    /**
     * Holds the displayed channel list; whether it is empty tells loadChannels if a fetch is the
     * first one.
     */
    private val uiController = ArticleRepostUiController()

    /**
     * Starts with no title and an empty mutable channel list, which loadChannels later fills in
     * place.
     */
    init {
        uiLogic = ArticleRepostUiLogic().apply {
            selectedTitle = ""
            channels = arrayListOf()
        }
    }

    /**
     * Implements no member, so the controller gets only whatever defaults the Listener interface
     * provides.
     */
    private val listener = object : ArticleRepostUiController.Listener {}

    /**
     * Does nothing, and calls no view callback, when no channel is selected; otherwise sends the
     * selected channel id, the selected date and an empty payload serialized to JSON to the
     * repository.
     */
    fun createArticle() {
        val articleId = uiLogic.selectedChannelId
        val articleDate = uiLogic.selectedDate
        val articleBody = ArticlePayload.createEmpty()
        val articlePayloadJson = articleBody.stringify()

        if (articleId != null) {
            articleRepository.create(articleId, articleDate, articlePayloadJson)
                .subscribe(
                    { response ->
                        val article = response.article

                        // Codes 2 and 5 each map to their own callback before the success check,
                        // so code 2 ends in onInvalidRepostArticle even if an article came back;
                        // any other code counts as success only when isSuccess holds and the
                        // article is non-null.
                        when(response.code) {
                            // Invalid repost
                            2 ->
                                viewState.onInvalidRepostArticle()
                            // Creation or editing is temporarily disabled
                            5 ->
                                viewState.onArticleCreationOrEditionTemporaryDisabled()
                            else ->
                                if (response.isSuccess && article != null) {
                                    // The event carrying the new article is posted before the view
                                    // is told, so other subscribers receive it first.
                                    postEvent(OnFetchArticle(article))
                                    viewState.onArticleCreate()
                                } else {
                                    viewState.onFailed()
                                }
                        }
                    },
                    {
                        // Network or parsing errors end in the same onFailed callback as a
                        // rejected response.
                        it.printStackTrace()
                        viewState.onFailed()
                    }
                )
        }
    }

    companion object {
        @JvmStatic
        fun loadChannels(presenter: ArticleRepostPresenter) {
            // Captured once before subscribing, so progress is shown and hidden only for a fetch
            // that starts with an empty list, even though that fetch then fills it.
            val isInitial = presenter.uiController.isEmpty
            // The request runs on the io scheduler and results are handled on the main thread,
            // where uiLogic and the controller are changed.
            presenter.channelRepository.api.channels(
                presenter.uiLogic.selectedCount,
                ChannelsFilterRequest(1, null, null, 1),
                presenter.channelRepository.prefs.getToken()
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    if (isInitial) {
                        presenter.viewState.onShowProgressView()
                    }
                }
                .doOnTerminate {
                    if (isInitial) {
                        presenter.viewState.onHideProgressView()
                    }
                }
                .subscribe(
                    { response ->
                        val items = response.content

                        val logic = presenter.uiLogic
                        val channel = logic.channels
                        // Later pages are appended to the list already loaded; the first
                        // successful response fills it and sets isChannelsLoaded, so the next page
                        // takes the append path.
                        if (logic.isChannelsLoaded) {
                            channel.addAll(items)
                        } else {
                            if (logic.isChannelsLoaded) {
                                channel.clear()
                            }
                            channel.addAll(items)
                            logic.isChannelsLoaded = true
                        }
                        // A full page means more channels may follow
                        val hasMoreChannels = items.size >= 25

                        // A page of 25 items sets hasMoreChannels to true and a page of 24 sets it
                        // to false; the state is built from the whole accumulated list, not just
                        // this page.
                        val state = ArticleRepostUiControllerState(
                            logic.channels,
                            logic.selectedChannelId,
                            hasMoreChannels,
                            presenter.prefs.getDisplaySetting()
                        )
                        // Passes the snapshot and the listener to the controller after every page.
                        presenter.uiController.setData(state, presenter.listener)
                    },
                    {
                        // A failed page leaves the channels already loaded in place.
                        it.printStackTrace()
                        presenter.viewState.onFailed()
                    }
                )
        }
    }

}
