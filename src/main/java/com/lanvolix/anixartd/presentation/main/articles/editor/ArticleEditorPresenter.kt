package com.lanvolix.anixartd.presentation.main.articles.editor

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.ArticleRepository
import com.lanvolix.anixartd.repository.ArticleSuggestionRepository
import com.lanvolix.anixartd.repository.AuthRepository
import com.lanvolix.anixartd.repository.ChannelRepository
import com.lanvolix.anixartd.ui.state.main.articles.editor.ArticleEditorState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState
import protection.strings.decoder.StringDecoder
import unnamed.ArticleActionHandler
import unnamed.ArticleEditorCallback

@InjectViewState
class ArticleEditorPresenter(
    val authRepository: AuthRepository,
    val channelRepository: ChannelRepository,
    val articleRepository: ArticleRepository,
    val articleSuggestionRepository: ArticleSuggestionRepository,
    val prefs: Prefs,
) : BasePresenter<ArticleEditorState, ArticleEditorView>(createState()) {

    /**
     * Shared initial constant for this presenter; it is not used within this class.
     */
    companion object {
        const val INITIAL_VALUE = 0

        /**
         * Starts with mutable empty attachment and suggestion lists, no channels and an idle media
         * phase, so the view never sees nulls.
         */
        private fun createState(): ArticleEditorState {
            val state = ArticleEditorState()
            // This caps how many media items one article may hold.
            state.mediaLimit = 50
            state.attachments = arrayListOf()
            state.suggestions = arrayListOf()
            state.mediaSelectionPhase = ArticleEditorState.MediaSelectionPhase.IDLE
            state.channels = emptyList()
            return state
        }
    }

    var channelsLoading = false

    fun loadEditorChannels() {
        // Skips the call while the state forbids channel choice, is busy, or a request is already
        // in flight.
        if (!state.canSelectChannels() || state.isBusy || channelsLoading) {
            return
        }

        // Set before the request is made, so repeated taps return early at the guard.
        channelsLoading = true
        // Only a stored value of 0 selects own channels, and an absent key defaults to 1, which is
        // false.
        val myChannels = prefs.prefs.getInt(StringDecoder.decode(-46357689722422L), 1) == 0
        channelRepository.api.editorAvailableChannels(channelRepository.prefs.getToken(), myChannels)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                LambdaObserver(
                    ArticleActionHandler(
                        ArticleEditorCallback(
                            this,
                            3
                        ),
                        17
                    ),
                    ArticleActionHandler(
                        ArticleEditorCallback(
                            this,
                            4
                        ), 19
                    ),
                    Functions.EMPTY_ACTION, Functions.emptyConsumer())
            )
    }

    fun showChannelSelector() {
        channelSelectorOpen = false
        val channels = state.channels
        // With zero or one channel, such as before any load, there is nothing to choose, so a
        // tooltip is shown instead.
        if (channels.size < 2) {
            viewState.onShowChannelTooltip()
            return
        }

        viewState.onShowChannelSelector(
            channels,
            state.channelId,
        )
    }

    var channelSelectorOpen = false

    var channelSelectorMultiple = false


}
