/*
 * Drives a three-level episode browser for one release: translation types, then the sources of the
 * chosen type, then that source's episodes, with state.stateName saying which level is shown. Each
 * level is fetched on an IO thread, written into the EpisodesState lists and pushed to
 * EpisodesUiController through updateUiState, whose listener sends clicks back here to go down a
 * level; onBackPressed goes up. On the episodes level a per-type channel widget is fetched beside
 * the episodes, and restoreEpisodesScroll shows the list only once both replies are in. Playback
 * and download parse episode URLs through Parser, and each launch is tagged with requestId so that
 * cancelParsing can make older jobs' results be ignored.
 */
package com.lanvolix.anixartd.presentation.main.episodes

import android.content.pm.PackageManager

import com.lanvolix.anixartd.App
import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.article.Article
import com.lanvolix.anixartd.database.entity.channel.Channel
import com.lanvolix.anixartd.database.entity.episode.Episode
import com.lanvolix.anixartd.parser.Parser
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.ChannelRepository
import com.lanvolix.anixartd.repository.ConfigRepository
import com.lanvolix.anixartd.repository.EpisodeRepository
import com.lanvolix.anixartd.repository.ProfilePreferenceRepository
import com.lanvolix.anixartd.repository.TypeRepository
import com.lanvolix.anixartd.ui.controller.main.episodes.EpisodesUiController
import com.lanvolix.anixartd.ui.controller.main.episodes.state.EpisodesUiControllerState
import com.lanvolix.anixartd.ui.model.main.episodes.SourceModel
import com.lanvolix.anixartd.ui.model.main.episodes.TypeModel
import com.lanvolix.anixartd.ui.state.main.episodes.EpisodesState
import com.lanvolix.anixartd.utils.core.Common
import com.lanvolix.anixartd.utils.events.OnUpdateRelease
import com.lanvolix.anixartd.utils.events.post

import io.appmetrica.analytics.AppMetrica
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import protection.strings.decoder.StringDecoder

import moxy.InjectViewState
import unnamed.ArticleDeleteConsumer

@InjectViewState
class EpisodesPresenter(
    @JvmField
    val episodeRepository: EpisodeRepository,
    val typeRepository: TypeRepository,
    private val channelRepository: ChannelRepository,
    val profilePreferenceRepository: ProfilePreferenceRepository,
    @JvmField val configRepository: ConfigRepository,
    @JvmField
    val prefs: Prefs
) : BasePresenter<EpisodesState, EpisodesView>(EpisodesState().apply {
    /**
     * The browser starts on the types level with an empty search and empty lists; sortOrder is
     * sent unchanged as the sort argument of the episodes request.
     */
    stateName = STATE_TYPES
    searchText = ""
    sortOrder = 1
    types = ArrayList()
    sources = ArrayList()
    episodes = ArrayList()
}) {

    // Captured by createPlayerSnapshot from a copy of state.episodes, so the player gets a fixed
    // list and index even if the presenter's list is cleared or reloaded later.
    data class PlayerLaunchSnapshot(
        val releaseId: Long,
        val episode: Episode,
        val episodes: List<Episode>,
        val index: Int,
        val sort: Int
    )

    // Chosen by getWidgetMenuState from the channel fields below.
    enum class WidgetMenuState {
        NONE, CAN_HIDE, CAN_SHOW, SHOW_GLOBAL
    }

    // Holds the episode-target lookups and player parses of the current launch; cancelParsing and
    // onDestroy clear it.
    private val disposable = CompositeDisposable()
    // The channel request in flight, disposed when another type's channel is requested or the
    // level is reset.
    private var loadObserver: Disposable? = null
    // The channel's articles, not the type list in state.types; their count also sets how many
    // header rows restoreEpisodesScroll skips.
    private var types: List<Article> = emptyList()
    // Generation counter for launches: a launch captures the current value, and cancelParsing or
    // onDestroy increments it, so callbacks that check isCurrentRequest stop acting.
    private var requestId = 0L
    @JvmField var playlistObserver: Disposable? = null

    // Taken from the channel reply's isHiddenByUser and set to true after hideWidget succeeds; it
    // also decides whether updateWidgetAvailability first sends unhideWidget.
    @JvmField
    var canShowWidget = false
    // Taken from the channel reply's areWidgetsHiddenGlobally.
    var hasWidgetsGlobal = false
    // Taken from the channel reply's isWidgetEligible; SHOW_GLOBAL needs both this and
    // hasWidgetsGlobal.
    private var hasSourcesPending = false

    data class ScrollPos(@JvmField val firstVisiblePosition: Int, @JvmField val offset: Int)
    private val requestCache = mutableMapOf<String, Any>()
    // Index in state.episodes of the last watched episode, or -1 when none is watched or the
    // scroll to it has already been done.
    var lastWatchedIndex = -1
    // Set to true once the channel request ends, whether it succeeded or failed, so a failing
    // channel never holds back the episode list.
    private var isEpisodesLoaded = false
    // Set to true once the episodes reply has been stored; restoreEpisodesScroll waits for both
    // this flag and isEpisodesLoaded.
    var shouldLoadEpisodes = false
    @JvmField
    var shouldRestoreScroll = true
    // Set by refreshCurrentState on the episodes level and cleared when the episodes request ends.
    var isRestoring = false

    // Its isEmpty() result is passed as isForce, so the full-screen progress shows only when
    // nothing is on screen yet.
    @JvmField
    val uiController = EpisodesUiController()
    private var channel: Channel? = null
    @JvmField
    var currentTypeId: Long? = null

    // When canShowWidget is set and a type is selected, unhideWidget is sent first, and any error
    // is turned into false so the chain still goes on; enableWidgets then runs, and the channel is
    // reloaded for the type.
    fun updateWidgetAvailability() {
        val id = state.type?.id
        val showWidgetObservable = if (canShowWidget && id != null) {
            typeRepository.api.unhideWidget(id, typeRepository.prefs.getKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { true }
                .onErrorReturnItem(false)
        } else {
            Observable.just(true)
        }
        showWidgetObservable
            .flatMap { profilePreferenceRepository.enableWidgets() }
            .subscribe({
                // Clearing the id makes the loadChannel call below send a new request instead of
                // reusing the cached channel.
                currentTypeId = null
                if (id != null) {
                    loadChannel(id)
                }
            }, Throwable::printStackTrace)
    }

    // The names the step callbacks (EpisodesPresenterCallback) use for the channel widget, the
    // restore flag and the parse of a playlist.
    var localChannelData: Channel?
        get() = channel
        set(value) { channel = value }
    var localTypesList: List<Article>
        get() = types
        set(value) { types = value }
    var isWidgetHidden: Boolean
        get() = canShowWidget
        set(value) { canShowWidget = value }
    var globalWidgetsHidden: Boolean
        get() = hasWidgetsGlobal
        set(value) { hasWidgetsGlobal = value }
    var isWidgetEligible: Boolean
        get() = hasSourcesPending
        set(value) { hasSourcesPending = value }
    var isTeardown: Boolean
        get() = isRestoring
        set(value) { isRestoring = value }
    var isAnnounceAppeared: Boolean
        get() = isEpisodesLoaded
        set(value) { isEpisodesLoaded = value }
    var parsingPlaylist: Disposable?
        get() = playlistObserver
        set(value) { playlistObserver = value }

    // Both this and updateState just run updateUiState.
    fun validateAndUpdateState() = updateUiState()

    fun updateState() = updateUiState()

    /** The episode list's listener: its models reach the presenter through it. */
    abstract class Listener(val presenter: EpisodesPresenter)

    // Passed to uiController with every setData call, so each click the controller reports lands
    // in one of these methods.
    private val listener = object : Listener(this), EpisodesUiController.Listener {
        override fun onChannelSubscribeClick(channelId: Long, subscribe: Boolean) {
            // When prefs.getFlag() is true, the view shows its sign-in prompt and no request is
            // sent; the other account actions here make the same check.
            if (prefs.getFlag()) {
                viewState.onShowNeedAuth()
                return
            }
            val action = if (subscribe) {
                channelRepository.subscribe(channelId)
            } else {
                channelRepository.unsubscribe(channelId)
            }
            action.subscribe({ response ->
                if (response.isSuccess) {
                    // Only the cached channel with the same id is changed, and the subscriber
                    // count never goes below zero: a count of 0 after an unsubscribe becomes -1
                    // and is then stored as 0.
                    channel?.takeIf { it.id == channelId }?.let {
                        it.isSubscribed = subscribe
                        it.subscriberCount =
                            (it.subscriberCount + if (subscribe) 1 else -1).takeIf { it >= 0 } ?: 0
                    }
                    updateUiState()
                }
            }, Throwable::printStackTrace)
        }

        override fun onWatchedChanged(position: Int, isWatched: Boolean) {
            // Episodes are matched by their position field, not by their index in the list.
            val episode = state.episodes.find { it.position == position }
            if (episode != null) {
                setEpisodeWatched(position, isWatched)
            }
        }

        // Running launches are cancelled and the scroll is saved before the level changes, so the
        // view can restore it when the user comes back to the types level.
        override fun onTypeClicked(model: TypeModel) {
            val type = state.types.find { it.id == model.itemId } ?: return
            cancelParsing()
            viewState.onSaveCurrentScroll()
            state.stateName = STATE_SOURCES
            state.type = type
            viewState.onType(type)
            loadSources(uiController.isEmpty())
        }

        override fun onTypeLongClicked(model: TypeModel) {
            // A long click toggles pinning: pinned types get unpin and others get pin.
            if (prefs.getFlag()) return viewState.onShowNeedAuth()
            val type = state.types.find { it.id == model.itemId } ?: return
            val api = typeRepository.api
            (if (type.pinned) api.unpin(state.releaseId, type.id, typeRepository.prefs.getKey())
            else api.pin(state.releaseId, type.id, typeRepository.prefs.getKey()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (!it.isSuccess) return@subscribe
                    // The local flag is flipped only when the server reports success, so a failed
                    // call leaves the pin shown as it was.
                    type.pinned = !type.pinned
                    viewState.onPinType(type)
                    updateUiState()
                }, Throwable::printStackTrace)
        }

        override fun onTypeHintCloseClicked() {
            // Stores false under the key that updateUiState reads with a default of true, so the
            // hint stays hidden from then on.
            prefs.prefs.edit().putBoolean(StringDecoder.decode(-43162234054198L), false).apply()
            updateUiState()
        }

        // Like onTypeClicked, one level deeper: once the source is stored, loadEpisodes can find
        // both the type and the source it needs.
        override fun onSourceClicked(model: SourceModel) {
            val source = state.sources.find { it.id == model.itemId } ?: return
            cancelParsing()
            viewState.onSaveCurrentScroll()
            state.stateName = STATE_EPISODES
            state.source = source
            viewState.onSource(source)
            loadEpisodes(uiController.isEmpty())
        }

        // Reporting needs sign-in; the episode is found by its position field.
        override fun onReportClick(position: Int) {
            if (!prefs.getFlag()) {
                state.episodes.find { it.position == position }?.let {
                    viewState.onShowEpisodeReportFragment(it)
                }
            } else viewState.onShowNeedAuth()
        }
    }

    // Rebuilds the whole controller state from the presenter's fields on each call, so any change
    // to state, channel or prefs must be followed by this call to show up.
    fun updateUiState() {
        val episodeLastUpdate = state.release.episodeLastUpdate
        // A stored value of 0 keeps every type; any other value keeps types whose isSub equals
        // (value == 2), so 2 keeps only isSub types and 1 keeps only the others.
        val filteredTypes = state.types.filter {
            prefs.prefs.getInt(StringDecoder.decode(-35646041286198L), 0) == 0 ||
                    it.isSub == (prefs.prefs.getInt(StringDecoder.decode(-35646041286198L), 0) == 2)
        }
        // The three boolean prefs default to true when unset, and the last of them also adds the
        // extra row counted in restoreEpisodesScroll.
        uiController.setData(
            EpisodesUiControllerState(
                state.searchText,
                state.episodes,
                state.sources,
                filteredTypes,
                state.type?.name ?: "",
                episodeLastUpdate?.lastEpisodeTypeUpdateId ?: 0L,
                episodeLastUpdate?.lastEpisodeSourceUpdateId ?: 0L,
                prefs.prefs.getBoolean(StringDecoder.decode(-43162234054198L), true),
                prefs.prefs.getBoolean(StringDecoder.decode(-43273903203894L), true),
                prefs.prefs.getBoolean(StringDecoder.decode(-43402752222774L), true),
                channel,
                types,
                prefs.getCounter()
            ), listener
        )
    }

    // A new type id drops the previous request and every widget field before fetching; the same id
    // only re-runs restoreEpisodesScroll, which matters when loadEpisodes reloads a type whose
    // channel is already here.
    fun loadChannel(typeId: Long) {
        if (currentTypeId != typeId) {
            loadObserver?.dispose()
            channel = null
            types = emptyList()
            canShowWidget = false
            hasWidgetsGlobal = false
            hasSourcesPending = false
            // The id is stored before the reply arrives, so a repeated call for the same type
            // while it is loading does not start a second request.
            currentTypeId = typeId
            isEpisodesLoaded = false
            // The request times out after 5 seconds, and the timeout goes to the error branch,
            // which also marks the channel step done.
            loadObserver = typeRepository.api.channel(typeId, typeRepository.prefs.getKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(5, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe({
                    loadObserver = null
                    hasWidgetsGlobal = it.areWidgetsHiddenGlobally
                    hasSourcesPending = it.isWidgetEligible
                    canShowWidget = it.isHiddenByUser
                    channel = it.channel
                    types = it.articles
                    isEpisodesLoaded = true
                    updateUiState()
                    restoreEpisodesScroll()
                }, {
                    it.printStackTrace()
                    loadObserver = null
                    channel = null
                    types = emptyList()
                    isEpisodesLoaded = true
                    updateUiState()
                    restoreEpisodesScroll()
                })
        } else {
            restoreEpisodesScroll()
        }
    }

    // Only the episodes level has a widget menu; a loaded channel wins, then the pair of global
    // flags, then canShowWidget.
    fun getWidgetMenuState(): WidgetMenuState {
        if (state.stateName != STATE_EPISODES) return WidgetMenuState.NONE
        return when {
            channel != null -> WidgetMenuState.CAN_HIDE
            hasWidgetsGlobal && hasSourcesPending -> WidgetMenuState.SHOW_GLOBAL
            canShowWidget -> WidgetMenuState.CAN_SHOW
            else -> WidgetMenuState.NONE
        }
    }

    // Only sends the unhide request when a type is selected; its result goes to the consumer in
    // the subscribe block.
    fun showWidget() {
        val typeId = state.type?.id ?: return
        typeRepository.api.unhideWidget(typeId, typeRepository.prefs.getKey())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The widget's state is reset and the channel reloaded (the cached one was dropped).
                ArticleDeleteConsumer(27, this, typeId).invoke(it)
            }, Throwable::printStackTrace)
    }

    // The reply replaces the sources list as a whole; on error the old list stays and the view is
    // only redrawn. doFinally hides the progress on success, error and disposal alike.
    fun loadSources(isForce: Boolean) {
        val type = state.type ?: return
        episodeRepository.episodeApi.sources(state.releaseId, type.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                if (isForce) viewState.onShowProgressView()
            }
            .doFinally {
                viewState.onHideProgressView()
            }
            .subscribe({ response ->
                state.sources.clear()
                state.sources.addAll(response.sources)
                updateUiState()
                viewState.onLoaded()
            }, {
                it.printStackTrace()
                updateUiState()
            })
    }

    // Tells the view it is on the types level before the request, then replaces state.types with
    // the reply the way loadSources replaces the sources.
    fun loadTypes(isForce: Boolean) {
        viewState.onTypes()
        episodeRepository.episodeApi.types(state.releaseId, episodeRepository.prefs.getKey())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                if (isForce) viewState.onShowProgressView()
            }
            .doFinally {
                viewState.onHideProgressView()
            }
            .subscribe({ response ->
                state.types.clear()
                state.types.addAll(response.types)
                updateUiState()
                viewState.onLoaded()
            }, {
                it.printStackTrace()
                updateUiState()
            })
    }

    // EPISODES

    fun loadEpisodes(isForce: Boolean) {
        // Both a type and a source must be chosen, otherwise nothing is requested.
        val type = state.type ?: return
        val source = state.source ?: return
        // Cleared first, so restoreEpisodesScroll cannot show the old list while the new reply is
        // on its way.
        shouldLoadEpisodes = false
        shouldRestoreScroll = !isRestoring
        // The channel for the type loads in parallel with the episodes; whichever reply comes
        // second triggers the display in restoreEpisodesScroll.
        loadChannel(type.id)
        episodeRepository.episodeApi.episodes(
            state.releaseId,
            type.id,
            source.id,
            state.sortOrder,
            episodeRepository.prefs.getKey()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                if (isForce) viewState.onShowProgressView()
            }
            .subscribe({ response ->
                state.episodes.clear()
                state.episodes.addAll(response.episodes)
                // With watched episodes at indices 0, 1 and 2, this stores 2; with none watched it
                // stores -1.
                lastWatchedIndex = state.episodes.indexOfLast { it.isWatched }
                shouldLoadEpisodes = true
                isRestoring = false
                restoreEpisodesScroll()
            }, {
                it.printStackTrace()
                isRestoring = false
                // Only the error path hides the progress here, as on success restoreEpisodesScroll
                // hides it.
                viewState.onHideProgressView()
            })
    }

    // Does nothing until the episodes level is shown and both the episodes reply and the channel
    // step are done; it can be called several times, and only the call that finds all three true
    // shows the list.
    fun restoreEpisodesScroll() {
        if (state.stateName == STATE_EPISODES && shouldLoadEpisodes && isEpisodesLoaded) {
            updateUiState()
            viewState.onHideProgressView()
            viewState.onLoaded()
            // A pending launch runs here because the snapshot it builds needs the loaded list.
            launchPendingEpisode()
            if (shouldRestoreScroll) {
                val index = lastWatchedIndex
                if (index >= 0) {
                    val episodes = state.episodes
                    if (isEpisodesLoaded && episodes.isNotEmpty()) {
                        // The scroll aims at the episode after the last watched one, clamped to
                        // the list: last watched index 4 of 5 episodes gives min(5, 4) = 4.
                        val position = (index + 1).coerceAtMost(episodes.size - 1)
                        val type = state.type
                        // Rows shown above the episode list
                        val headerCount = if (type != null && !type.name.isNullOrBlank()) {
                            // A loaded channel counts as types.size + 2 rows and no channel as one
                            // row, both only when the type has a non-blank name.
                            if (channel != null) types.size + 2 else 1
                        } else {
                            0
                        }
                        // With a channel of 3 articles (5 header rows), the pref on (one more row)
                        // and position 4, the view is told to scroll to 5 + 1 + 4 = 10.
                        val scrollPosition = (if (prefs.prefs.getBoolean(StringDecoder.decode(-43402752222774L), true)) {
                            headerCount + 1
                        } else {
                            headerCount
                        }) + position
                        viewState.onLastWatchedEpisode(scrollPosition, episodes.size)
                        // Reset so that later calls restore the saved scroll instead of jumping to
                        // the episode again.
                        lastWatchedIndex = -1
                    }
                } else {
                    viewState.onRestoreScroll()
                }
            }
        }
    }

    // A pending episode saved in state is launched once the list has loaded and the state is
    // active; it is cleared first, so it runs only once. Player type 4 goes to the playlist path,
    // and the others go through a snapshot and launchPlayer.
    fun launchPendingEpisode() {
        if (state.isActive && state.episodes.isNotEmpty()) {
            val pendingEpisode = state.pendingEpisode ?: return
            val playerType = state.pendingIndex
            state.pendingEpisode = null
            state.pendingIndex = 0
            state.currentEpisode = pendingEpisode
            if (playerType == 4) {
                parsePlaylist(playerType)
                return
            }
            val snapshot = createPlayerSnapshot(pendingEpisode)
            if (snapshot == null) {
                viewState.onHideParsingProgressView()
                viewState.onParsingFailed("Invalid player launch state")
                return
            }
            state.currentEpisode = snapshot.episode
            cancelParsing()
            // cancelParsing has already raised requestId, so the value passed here is the new
            // current one and the launch is not dropped as stale.
            launchPlayer(pendingEpisode.url, playerType, snapshot, requestId)
        }
    }

    // Returns true when it moved up a level or stayed on the episodes level with no type selected,
    // and false to let the caller handle Back. Going back to types also drops the channel state
    // through resetState.
    fun onBackPressed(): Boolean {
        cancelParsing()
        if (state.stateName == STATE_SOURCES && !state.sourcesBusy) {
            viewState.onSaveCurrentScroll()
            state.type = null
            resetState()
            state.stateName = STATE_TYPES
            state.sourcesBusy = false
            state.clear()
            loadTypes(uiController.isEmpty())
            return true
        } else if (state.stateName == STATE_EPISODES && !state.episodesBusy) {
            viewState.onSaveCurrentScroll()
            val type = state.type
            if (type != null) {
                this.state.source = null
                this.viewState.onType(type)
                this.state.stateName = STATE_SOURCES
                this.state.episodesBusy = false
                this.state.clear()
                loadSources(uiController.isEmpty())
                return true
            } else {
                // With no type to return to, Back is still reported as handled and the level stays
                // as it is.
                return true
            }
        } else if (state.stateName == STATE_EPISODES && !state.sourcesBusy && state.episodesBusy) {
            viewState.onSaveCurrentScroll()
            this.state.type = null
            resetState()
            this.state.stateName = STATE_TYPES
            this.state.sourcesBusy = false
            this.state.episodesBusy = false
            this.state.clear()
            loadTypes(uiController.isEmpty())
            return true
        }
        return false
    }

    // Puts every channel and scroll field back to its initial value, including currentTypeId, so
    // the next loadChannel always fetches.
    fun resetState() {
        this.loadObserver?.dispose()
        this.loadObserver = null
        this.channel = null
        this.types = emptyList()
        this.canShowWidget = false
        this.hasWidgetsGlobal = false
        this.hasSourcesPending = false
        this.currentTypeId = null
        this.isEpisodesLoaded = false
        this.shouldLoadEpisodes = false
        this.lastWatchedIndex = -1
    }

    // A key per level: one for types, one per type id for sources, and null on the episodes level
    // or when no type is selected.
    val stateKey: String?
        get() = when (this.state.stateName) {
            STATE_TYPES -> "TYPES"
            STATE_SOURCES -> state.type?.let { "SOURCES_" + it.id }
            else -> null
        }

    // Cancels launches, clears the state and reloads the current level, with a full progress only
    // when the controller is empty.
    fun reloadCurrentState() {
        cancelParsing()
        state.clear()
        when (state.stateName) {
            STATE_TYPES -> loadTypes(uiController.isEmpty())
            STATE_SOURCES -> loadSources(uiController.isEmpty())
            STATE_EPISODES -> loadEpisodes(uiController.isEmpty())
        }
    }

    // A silent reload with no progress view; on the episodes level isRestoring is set, so
    // loadEpisodes keeps the current scroll instead of jumping to the last watched episode.
    fun refreshCurrentState() {
        if (state.isActive) {
            isRestoring = state.stateName == STATE_EPISODES
            when (state.stateName) {
                STATE_EPISODES -> loadEpisodes(false)
                STATE_TYPES -> loadTypes(false)
                STATE_SOURCES -> loadSources(false)
            }
        }
    }

    // Builds a playlist from the current episode onward and parses every entry with Parser, at
    // most 3 at a time, reporting progress after each one; one failed parse ends the whole
    // playlist with onParsingFailed.
    fun parsePlaylist(playerType: Int) {
        val episodes = state.episodes
        val episode = state.currentEpisode ?: return
        val release = state.release
        val source = state.source ?: return
        val sourceId = source.id
        // Kodik allows fewer parallel parses unless ads are disabled
        val maxCount = if (Parser.isKodik(Common.getDomain(episode.url)) && !prefs.isAdFree()) 3 else 12
        // Ordered by position and starting at the current one: for current position 5 with a cap
        // of 3, positions 5, 6 and 7 are taken if present.
        val playlist = episodes
            .sortedBy { it.position }
            .filter { it.position >= episode.position }
            .take(maxCount)
        // The localized title is used first, then the original title, then the app's unnamed
        // string when both are null or empty.
        val title = when {
            !release.titleRu.isNullOrEmpty() -> release.titleRu
            !release.titleOriginal.isNullOrEmpty() -> release.titleOriginal
            else -> null
        } ?: App.context.getString(R.string.unnamed)
        val size = playlist.size
        var parsedCount = 0
        viewState.onPlaylistParsingProgress(0, size)
        // Any earlier playlist job is disposed first, so its progress and result cannot mix with
        // this one.
        playlistObserver?.dispose()
        playlistObserver = Observable.fromIterable(playlist)
            .flatMap({ playlistEpisode ->
                Parser.parse(playlistEpisode, release, sourceId, title)
                    .subscribeOn(Schedulers.io())
            }, 3)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // The count and view updates run on the main thread, after observeOn.
                parsedCount++
                viewState.onPlaylistParsingProgress(parsedCount, size)
            }
            .toList()
            .subscribe({ parsedEpisodes ->
                viewState.onHideParsingProgressView()
                // Parses finish in any order, so the results are sorted back by episode position
                // before they are handed over.
                viewState.onPlaylistParsed(parsedEpisodes.sortedBy { it.episode.position }, playerType)
            }, {
                viewState.onHideParsingProgressView()
                viewState.onParsingFailed(it.message ?: "")
            })
    }

    // Marks every episode of the current source that is in the opposite watched state, sends one
    // request for the whole source when signed in without waiting for it, and updates the memory
    // list and the database at once.
    fun setWatchedForSource(isWatched: Boolean) {
        val source = state.source ?: return
        val isUnwatched = !isWatched
        val affectedEpisodes = state.episodes.filter {
            (it.source?.id == source.id || it.sourceId == source.id) && it.isWatched == isUnwatched
        }

        val request =
            if (isWatched) {
                episodeRepository.episodeApi.watch(
                    state.releaseId,
                    source.id,
                    episodeRepository.prefs.getKey()
                )
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            } else {
                episodeRepository.episodeApi.unwatch(
                    state.releaseId,
                    source.id,
                    episodeRepository.prefs.getKey()
                )
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            }

        if (!prefs.getFlag()) {
            request.subscribe({ }, { })
        }

        affectedEpisodes.forEach { episode ->
            episode.isWatched = isWatched
            // Un-watching also resets the saved playback position.
            if (!isWatched) episode.playbackPosition = 0L
        }

        val releaseId = state.releaseId
        val sourceId = source.id

        episodeRepository.episodeDao.apply {

            // Updates the stored rows by release and source in bulk.
            updateWatched(isWatched, releaseId, sourceId)

            if (!isWatched) {
                updatePlaybackPosition(0L, releaseId, sourceId)
            }

            // Episodes with no stored row get their release and source ids from the nested
            // objects, or 0 when those are missing, before being written.
            affectedEpisodes.forEach { episode ->
                if (!episodeExists(episode.releaseId, episode.sourceId, episode.position)) {
                    episode.releaseId = episode.release?.id ?: 0L
                    episode.sourceId = episode.source?.id ?: 0L
                    episode.isWatched = isWatched
                    update(episode)
                }
            }
        }

        updateUiState()
    }

    // The player type sets the path: 0 asks the user, 1 opens the web player, 2 and 3 look up the
    // episode target and then parse, and 4 uses a separate player app through a playlist.
    fun launchEpisode(
        episode: Episode, playerType: Int
    ) {
        this.cancelParsing()
        // Captured after cancelParsing, so this launch owns the new request id.
        val requestId = this.requestId
        if (playerType == 4) {
            try {
                // Looks up a fixed player package; when it is not installed, the view is told and
                // nothing else happens.
                App.context.packageManager.getPackageInfo("com.lanvolix.anixart.player", 0)
            } catch (e: PackageManager.NameNotFoundException) {
                viewState.onAnixPlayerNotInstalled(episode)
                return
            }
        }
        val releaseId = this.state.release.id
        val sourceId = episode.source?.id ?: episode.sourceId

        // Any real launch (type not 0) marks the episode watched, and when signed in also saves it
        // as last watched and adds it to history.
        if (playerType != 0) {
            if (!prefs.getFlag()) {
                state.type?.let {
                    episodeRepository.saveLastWatched(releaseId, it.id, sourceId, episode.id)
                }
                episodeRepository.addToHistory(episode.position, releaseId, sourceId)
                    .subscribe({
                        val release = state.release
                        release.lastViewEpisode = episode
                        // The timestamp is stored in seconds.
                        release.lastViewTimestamp = System.currentTimeMillis() / 1000
                        post(OnUpdateRelease(release))
                    }, { })
            }
            setEpisodeWatched(episode.position, true)
        }

        when (playerType) {
            // The view gets the player choice stored in prefs (-1 when unset) and a stored boolean
            // (false when unset).
            0 -> viewState.onAskWhichPlayerToUse(
                episode,
                prefs.prefs.getInt(StringDecoder.decode(-28310237144630L), -1),
                prefs.prefs.getBoolean(StringDecoder.decode(-28490625771062L), false)
            )
            1 -> {
                val domain = Common.getDomain(episode.url)
                // Reports an analytics event with the episode's domain mapped to "web".
                AppMetrica.reportEvent(
                    App.context.getString(R.string.analytics_episode_open),
                    hashMapOf<String, Any>(domain to "web")
                )
                viewState.onWebPlayer(episode.url, episode.iframe)
            }
            2, 3 -> {
                val snapshot = createPlayerSnapshot(episode)
                if (snapshot == null) {
                    viewState.onHideParsingProgressView()
                    viewState.onParsingFailed("Invalid player launch state")
                    return
                }
                // The episode target is looked up before the player starts, and its reply is
                // ignored if another launch has begun since.
                val observer = episodeRepository.getEpisodeTarget(episode.position, releaseId, sourceId)
                    .subscribe({
                        if (isCurrentRequest(requestId)) {
                            state.currentEpisode = snapshot.episode
                            EpisodeTargetHandler(this, requestId, episode, releaseId, playerType, snapshot).onResponse(it)
                        }
                    }, {
                        if (isCurrentRequest(requestId)) viewState.onHideParsingProgressView()
                    })
                // If the launch was superseded while subscribing, the lookup is disposed instead
                // of being tracked.
                if (isCurrentRequest(requestId)) {
                    disposable.add(observer)
                } else {
                    observer.dispose()
                }
            }
            4 -> {
                val isKodik = Parser.isKodik(Common.getDomain(episode.url))
                // For that domain, with its adverts turned on, no ad-free state and the default ad
                // mode, the target lookup runs before the playlist is parsed; otherwise the
                // playlist is parsed straight away.
                if (isKodik && prefs.isKodikAdsEnabled() && !prefs.isAdFree() && isAdModeDefault()) {
                    val observer = episodeRepository.getEpisodeTarget(episode.position, releaseId, sourceId)
                        .subscribe({
                            if (isCurrentRequest(requestId)) {
                                state.currentEpisode = episode
                                parsePlaylist(playerType)
                            }
                        }, {
                            if (isCurrentRequest(requestId)) viewState.onHideParsingProgressView()
                        })
                    if (isCurrentRequest(requestId)) {
                        disposable.add(observer)
                    } else {
                        observer.dispose()
                    }
                    return
                }
                // When adverts are on but skipped through ad-free or a non-default ad mode, an
                // analytics event records the release.
                if (isKodik && prefs.isKodikAdsEnabled() && (prefs.isAdFree() || !isAdModeDefault())) {
                    AppMetrica.reportEvent(
                        App.context.getString(R.string.analytics_kodik_ad_show),
                        hashMapOf<String, Any>("without_ad" to releaseId)
                    )
                }
                parsePlaylist(4)
            }
        }
    }

    // Type 0 does nothing; otherwise Parser runs on an IO thread through defer, and the progress
    // view is shown and hidden around it.
    fun parseEpisode(episode: Episode, type: Int) {
        val url = episode.url
        if (type != 0) {
            Observable.defer { Parser.parse(episode.url) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    viewState.onShowParsingProgressView()
                }
                .doAfterTerminate {
                    viewState.onHideParsingProgressView()
                }
                .subscribe({ result ->
                    viewState.onDownloadEpisode(episode, url, result, type)
                }, {
                    viewState.onParsingFailed(it.message ?: "")
                })
        }
    }

    // Uses the episode saved in state.downloadEpisode: 0 asks the user which downloader to use,
    // and 1 or 2 look up the target and then parse. Errors from the lookup are ignored.
    fun downloadEpisode(downloaderType: Int) {
        val episode = state.downloadEpisode ?: return
        val sourceId = episode.source?.id ?: episode.sourceId
        when (downloaderType) {
            0 -> viewState.onAskWhichDownloaderToUse(episode)
            1, 2 -> {
                val releaseId = state.release.id
                episodeRepository.getEpisodeTarget(episode.position, releaseId, sourceId)
                    .subscribe({
                        parseEpisode(episode, downloaderType)
                    }, { })
            }
        }
    }

    // Acts only on an episode of the current source at that position that is in the opposite
    // state, so repeating the call with the same value does nothing.
    fun setEpisodeWatched(position: Int, newIsWatched: Boolean) {
        val source = this.state.source ?: return
        val sourceId = source.id
        val episodeToUpdate = this.state.episodes.firstOrNull { episode ->
            (episode.source?.id == sourceId || episode.sourceId == sourceId) &&
                    episode.position == position && episode.isWatched == !newIsWatched
        } ?: return

        val sourceObservable = if (newIsWatched) {
            episodeRepository.episodeApi.watch(this.state.releaseId, source.id, position, episodeRepository.prefs.getKey())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        } else {
            episodeRepository.episodeApi.unwatch(this.state.releaseId, source.id, position, episodeRepository.prefs.getKey())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }
        // The server is told only when prefs.getFlag() is false; the local list and database
        // change in both cases.
        if (this.prefs.getFlag().not()) {
            sourceObservable.subscribe({
                println("WATCH OR UNWATCHHHH III IDDODODN'''T KNOOOOWWWW C:")
            }, { })
        }

        episodeToUpdate.isWatched = newIsWatched
        if (!newIsWatched) {
            episodeToUpdate.playbackPosition = 0L
        }

        // Persists the new watched state for this episode through the repository.
        episodeRepository.markWatched(
            this.state.releaseId, source.id, episodeToUpdate, newIsWatched
        )
        updateUiState()
    }

    // Copies the list and finds the episode by position and source; a sourceId of 0 matches any
    // source. When nothing matches, an error is reported to analytics and null is returned.
    fun createPlayerSnapshot(episode: Episode): PlayerLaunchSnapshot? {
        val safeEpisodes = this.state.episodes.toList()

        val sourceId: Long = episode.source?.id ?: episode.sourceId

        val episodeIndex = safeEpisodes.indexOfFirst {
            it.position == episode.position &&
                    (sourceId == 0L || (it.source?.id ?: it.sourceId) == sourceId)
        }

        // indexOfFirst gives -1 when nothing matches, which is outside indices, so no snapshot is
        // built.
        return if (episodeIndex in safeEpisodes.indices) {
            PlayerLaunchSnapshot(
                state.releaseId,
                safeEpisodes[episodeIndex],
                safeEpisodes,
                episodeIndex,
                state.sortOrder
            )
        } else {
            AppMetrica.reportError(
                "SwiftPlayer launch error", IllegalStateException(
                    "Cannot create player launch snapshot: episodes=${safeEpisodes.size}, position=${episode.position}, sourceId=$sourceId"
                )
            )
            null
        }
    }

    // Parses the URL and hands the result and snapshot to the view; each callback checks the
    // request id, so a cancelled launch neither shows progress nor opens the player.
    fun launchPlayer(
        url: String, playerType: Int, snapshot: PlayerLaunchSnapshot, requestId: Long
    ) {
        if (!isCurrentRequest(requestId)) {
            return
        }
        val observer = Observable.defer { Parser.parse(url) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                if (isCurrentRequest(requestId)) viewState.onShowParsingProgressView()
            }
            .doFinally {
                if (isCurrentRequest(requestId)) viewState.onHideParsingProgressView()
            }
            .subscribe({ result ->
                if (isCurrentRequest(requestId)) {
                    viewState.onLaunchPlayer(snapshot, url, result, playerType)
                }
            }, {
                if (isCurrentRequest(requestId)) viewState.onParsingFailed(it.message ?: "")
            })
        // When the launch was superseded during subscription, the parse is disposed instead of
        // being tracked.
        if (isCurrentRequest(requestId)) {
            this.disposable.add(observer)
        } else {
            observer.dispose()
        }
    }

    /** The partner's advert (onShowKodikAd) has closed: the episode plays in the player it was launched in. */
    fun onKodikAdEnded(episode: Episode, playerType: Int) {
        // Playlist launches parse again from the current episode; other types need a snapshot, and
        // nothing happens when none can be built.
        if (playerType == 4) return parsePlaylist(4)
        val snapshot = createPlayerSnapshot(episode) ?: return
        launchPlayer(episode.url, playerType, snapshot, requestId)
    }

    // Needs sign-in and a selected type; on success the cached channel and articles are dropped
    // and canShowWidget is set, so getWidgetMenuState reports CAN_SHOW unless SHOW_GLOBAL applies.
    fun hideWidget(hide: Boolean) {
        if (prefs.getFlag()) {
            viewState.onShowNeedAuth()
            return
        }
        val type = state.type?.id ?: return
        typeRepository.api.hideWidget(type, hide, typeRepository.prefs.getKey())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                channel = null
                types = emptyList()
                canShowWidget = true
                updateUiState()
            }, Throwable::printStackTrace)
    }

    // Takes the first upToPosition + 1 entries of positions, for example [1, 2, 3, 4] with 2 gives
    // 1, 2 and 3, and marks each watched except the current episode. The last one is then saved as
    // last watched.
    fun markEpisodesWatched(positions: IntArray, upToPosition: Int) {
        val releaseId = state.release.id
        val sourceId = state.source?.id ?: return
        val type = state.type
        val currentPosition = state.currentEpisode?.position

        val positionsToMark = positions.take(upToPosition + 1)

        positionsToMark.forEach { position ->
            if (currentPosition == null || position != currentPosition) {
                setEpisodeWatched(position, true)

                if (!prefs.getFlag()) {
                    episodeRepository.addToHistory(
                        position,
                        releaseId,
                        sourceId
                    )
                        .subscribe({ }, { })
                }
            }
        }

        // positions must give at least one entry here, since last() throws on an empty list.
        val lastPosition = positionsToMark.last()
        val episodeToSave = state.episodes.find { it.position == lastPosition }

        if (!prefs.getFlag()) {
            episodeToSave?.let {
                type?.id?.let { typeId ->
                    episodeRepository.saveLastWatched(releaseId, typeId, sourceId, it.id)
                }
                val release = state.release
                release.lastViewEpisode = it
                release.lastViewTimestamp = System.currentTimeMillis() / 1000
                post(OnUpdateRelease(release))
            }
        }
    }

    // Ad mode 0 counts as the default mode in the advert checks of launchEpisode.
    fun isAdModeDefault(): Boolean {
        return prefs.getAdMode() == 0
    }

    // Raising requestId makes every running launch stale, and the pending lookups, parses and
    // playlist are also dropped.
    fun cancelParsing() {
        this.requestId += 1L
        this.disposable.clear()
        this.playlistObserver?.dispose()
        this.viewState.onHideParsingProgressView()
    }

    fun isCurrentRequest(requestId: Long): Boolean {
        return requestId == this.requestId
    }

    // Invalidates running launches and stops the channel request before the base class is torn
    // down.
    override fun onDestroy() {
        requestId += 1L
        disposable.clear()
        loadObserver?.dispose()
        loadObserver = null
        super.onDestroy()
    }

    companion object {
        const val INITIAL_PAGE = 0
        /**
         * The level names are compared with ==, which in Kotlin compares string contents.
         */
        val STATE_TYPES = "STATE_TYPES"
        val STATE_SOURCES = "STATE_SOURCES"
        val STATE_EPISODES = "STATE_EPISODES"
    }
}
