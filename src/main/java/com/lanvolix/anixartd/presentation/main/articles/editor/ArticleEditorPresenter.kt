/*
 * Drives the article editor screen around one ArticleEditorState. It loads the channels the user
 * may post in, switches channel after a server check, and turns the web editor's JSON into an
 * Article for preview. Requests subscribe on the io scheduler and deliver on the main thread, and
 * their results pass to callback objects. The flags channelsLoading and channelSelectorMultiple
 * stop a second request of the same kind from starting while they are set. onCreateOrEditArticle
 * reuses state.article, so repeated previews update one object.
 */
package com.lanvolix.anixartd.presentation.main.articles.editor

import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.articles.models.ArticlePayload
import com.lanvolix.anixartd.database.entity.article.Article
import com.lanvolix.anixartd.database.entity.channel.Channel
import com.lanvolix.anixartd.database.entity.channel.EditorChannel
import com.lanvolix.anixartd.network.response.articles.ArticleResponse
import com.lanvolix.anixartd.network.response.articles.EditorAvailableResponse
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.ArticleRepository
import com.lanvolix.anixartd.repository.ArticleSuggestionRepository
import com.lanvolix.anixartd.repository.AuthRepository
import com.lanvolix.anixartd.repository.ChannelRepository
import com.lanvolix.anixartd.ui.state.main.articles.editor.ArticleEditorState
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState
import protection.strings.decoder.StringDecoder
import unnamed.ArticleActionHandler
import unnamed.ArticleDeleteConsumer
import unnamed.ArticleEditorCallback
import unnamed.ArticleEditorResponseMapper

@InjectViewState
class ArticleEditorPresenter(
    @JvmField
    val authRepository: AuthRepository,
    @JvmField
    val channelRepository: ChannelRepository,
    val articleRepository: ArticleRepository,
    val articleSuggestionRepository: ArticleSuggestionRepository,
    @JvmField
    val prefs: Prefs,
) : BasePresenter<ArticleEditorState, ArticleEditorView>(createState()) {

    companion object {
        const val INITIAL_VALUE = 0

        /**
         * Builds the starting state: empty attachment and suggestion lists, no channels, media
         * selection idle, and a media limit of 50.
         */
        private fun createState(): ArticleEditorState {
            val state = ArticleEditorState()
            state.mediaLimit = 50
            state.attachments = arrayListOf()
            state.suggestions = arrayListOf()
            state.mediaSelectionPhase = ArticleEditorState.MediaSelectionPhase.IDLE
            state.channels = emptyList()
            return state
        }
    }

    @JvmField
    var channelsLoading = false

    fun loadEditorChannels() {
        // Nothing is requested if channels cannot be selected, the editor is busy, or a load is
        // already running.
        if (!state.canSelectChannels() || state.isBusy || channelsLoading) {
            return
        }

        channelsLoading = true
        // myChannels is true only when the stored int, which defaults to 1, equals 0.
        val myChannels = prefs.prefs.getInt(StringDecoder.decode(-46357689722422L), 1) == 0
        // The first handler receives the channel list and the second any error. Completion and
        // subscription get empty callbacks.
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

    /**
     * Called with the loaded channels, it clears the pending-open flag before choosing what to
     * show.
     */
    fun showChannelSelector() {
        channelSelectorOpen = false
        val channels = state.channels
        // With zero or one channel there is nothing to choose from, so a tooltip appears instead.
        // For example, a single channel gives size 1, which is below 2.
        if (channels.size < 2) {
            viewState.onShowChannelTooltip()
            return
        }

        // The current channelId is passed along with the list.
        viewState.onShowChannelSelector(
            channels,
            state.channelId,
        )
    }

    /** A tap on the channel header: a tooltip when the channel is fixed, else the list (loaded first). */
    fun onChannelSelectorClick() {
        // canSelectChannel here differs from canSelectChannels, which the loading and selection
        // methods check.
        if (!state.canSelectChannel()) {
            viewState.onShowChannelTooltip()
        } else if (state.channelsLoaded) {
            showChannelSelector()
        } else {
            // The flag is set before loading. If loadEditorChannels returns early at its guard,
            // the flag stays true until showChannelSelector clears it.
            channelSelectorOpen = true
            loadEditorChannels()
        }
    }

    /** Moves the article to another channel once the server says the editor is open there. */
    fun onChannelSelected(channel: EditorChannel) {
        // This ignores a tap on the current channel, and any tap while an availability check is
        // already marked running.
        if (!state.canSelectChannels() || channelSelectorMultiple || channel.id == state.channelId) return
        channelSelectorMultiple = true
        // The loading dialog shows on subscribe, and doFinally hides it after success, error or
        // disposal. The response goes with the chosen channel to ArticleDeleteConsumer, and errors
        // go to ArticleEditorCallback.
        channelRepository.api.editorAvailable(channel.id, state.articleIsSuggestion, state.isEditing, channelRepository.prefs.getToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.onShowLoadingDialog() }
            .doFinally { viewState.onHideLoadingDialog() }
            .subscribe({ ArticleDeleteConsumer(1, this, channel).invoke(it) }, { ArticleEditorCallback(this, 5).invoke(it) })
    }

    /** The editor opens for the channel only when the server allows it; then the article and repost load. */
    @Suppress("UNCHECKED_CAST")
    fun onEditorAvailableResponse(
        response: EditorAvailableResponse,
        articleObservable: Observable<Unit>?,
        repostArticleObservable: Observable<Unit>?,
        isSuggestion: Boolean
    ) = ArticleEditorResponseMapper(this, articleObservable, repostArticleObservable, isSuggestion).invoke(response) as Observable<Unit>

    /**
     * This delegates to the callback and casts its result. A non-Observable result would throw
     * ClassCastException at this cast.
     */
    @Suppress("UNCHECKED_CAST")
    fun onArticleResponse(response: ArticleResponse) = ArticleEditorCallback(this, 7).invoke(response) as Observable<Unit>

    /**
     * Handles the reposted article's response the same way, through a different callback case.
     */
    @Suppress("UNCHECKED_CAST")
    fun onRepostArticleResponse(response: ArticleResponse) = ArticleEditorCallback(this, 6).invoke(response) as Observable<Unit>

    /**
     * Success end of editor setup; the Unit value carries no data.
     */
    fun onEditorInitialized(@Suppress("UNUSED_PARAMETER") unit: Unit) {
        ArticleEditorCallback(this, 1).invoke(unit)
    }

    /**
     * Failure end of editor setup; the throwable is passed on unchanged.
     */
    fun onEditorInitializationFailed(throwable: Throwable) {
        ArticleEditorCallback(this, 2).invoke(throwable)
    }

    /**
     * The web editor hands over its blocks: they become the article that the preview shows and
     * publishes, in the chosen channel, with the repost it carries.
     */
    fun onCreateOrEditArticle(payload: String) {
        // Any parse exception, such as malformed JSON, becomes null, so both bad and empty input
        // reach the same branch.
        val articlePayload = try {
            jacksonObjectMapper().readValue(payload, ArticlePayload::class.java)
        } catch (e: Exception) {
            null
        }
        // State is left untouched when the payload is rejected.
        if (articlePayload == null || articlePayload.isEmpty) {
            viewState.onInvalidPayload()
            return
        }
        // A new article is made now; its date is in seconds, as Time.getRelativeTime reads it.
        val article = state.article ?: Article().also { it.channel = Channel(); it.creationDate = System.currentTimeMillis() / 1000 }
        // Channel fields are copied from state on every call, so an existing article also takes
        // the currently selected channel.
        article.channel.id = state.channelId
        article.channel.title = state.channelTitle
        article.channel.avatar = state.channelAvatar
        article.channel.isBlog = state.isBlog
        // The repost is replaced too, and a null repostArticle in state clears it.
        article.repostArticle = state.repostArticle
        article.payload = articlePayload
        // Storing the article makes the next call reuse it. A second preview keeps the creation
        // date set on the first.
        state.article = article
        viewState.onArticlePreview(article)
    }

    /**
     * Set while a channel list was requested before channels were loaded; showChannelSelector
     * clears it.
     */
    @JvmField
    var channelSelectorOpen = false

    /**
     * Set when an availability check for a new channel starts. While it is true, onChannelSelected
     * ignores further taps.
     */
    @JvmField
    var channelSelectorMultiple = false


}
