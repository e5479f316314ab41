/*
 * Handles the results of the episodes screen's asynchronous requests, with one integer kind per
 * callback role. Every kind reads or writes the shared EpisodesPresenter and its EpisodesState.
 * The types and sources handlers move the state forward from STATE_TYPES to STATE_SOURCES and then
 * STATE_EPISODES. They auto-advance when exactly one item arrives, or when a preference is on and
 * the last-watched record matches; otherwise they fill a list for the user. Error kinds log the
 * throwable and tell the view which operation failed. Kind 1 returns an Rx chain, and every other
 * kind returns Unit.
 */
package unnamed

import com.lanvolix.anixartd.network.Response
import com.lanvolix.anixartd.network.response.config.AnixPlayerConfigResponse
import com.lanvolix.anixartd.network.response.release.episode.SourcesResponse
import com.lanvolix.anixartd.network.response.release.episode.TypeChannelResponse
import com.lanvolix.anixartd.network.response.release.episode.TypesResponse
import com.lanvolix.anixartd.presentation.main.episodes.EpisodesPresenter
import com.lanvolix.anixartd.ui.state.main.episodes.EpisodesState
import com.lanvolix.anixartd.utils.player.AnixPlayerDownload

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import protection.strings.decoder.StringDecoder

/**
 * All kinds mutate the same presenter, so each instance's behaviour depends only on which kind it
 * was built with.
 */
class EpisodesPresenterCallback(
    @JvmField val presenter: EpisodesPresenter,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        when (kind) {
            0 -> {
                val response = obj as Response
                // A failed response changes nothing. On success the widget data is cleared and
                // hidden before validateAndUpdateState, so the view redraws without it.
                if (response.isSuccess()) {
                    presenter.localChannelData = null
                    presenter.localTypesList = emptyList()
                    presenter.isWidgetHidden = true
                    presenter.validateAndUpdateState()
                    presenter.viewState.onWidgetHidden()
                }
            }
            1 -> {
                val flag = obj as Boolean
                val repository = presenter.profilePreferenceRepository
                // Returns the request chain instead of subscribing. subscribeOn moves the network
                // work to io, and observeOn delivers the results on the main thread, where the
                // view can be touched.
                return repository.api.episodeWidgetEdit(false, repository.prefs.widgetIds())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
            2 -> {
                val controller = presenter.uiController
                val response = obj as TypesResponse
                // Responses that arrive after the state has left STATE_TYPES are dropped, so a
                // late result cannot rewind a later stage.
                if ((presenter.state as EpisodesState).stateName == "STATE_TYPES") {
                    val types = response.types
                    // isTeardown asks for the state to be wiped before new data is applied. It is
                    // reset so that the wipe happens once.
                    if (presenter.isTeardown) {
                        (presenter.state as EpisodesState).clear()
                        presenter.isTeardown = false
                    }
                    val lastWatched = (presenter.state as EpisodesState).lastWatched
                    // Without a last-watched record every check is false, so autoSelectType is
                    // null and the preference path below is skipped.
                    val autoSelectType = types.firstOrNull { type ->
                        lastWatched != null && type.id == lastWatched.typeId
                    }
                    // Exactly one type needs no choice. The state moves to STATE_SOURCES with
                    // sourcesPending true, and sources load at once. For example, a one-element
                    // list never reaches the types list.
                    if (types.size == 1) {
                        val type = types[0]
                        (presenter.state as EpisodesState).let {
                            it.stateName = "STATE_SOURCES"
                            it.sourcesPending = true
                            it.type = type
                        }
                        presenter.viewState.onType(type)
                        presenter.loadSources(controller.isEmpty())
                    } else {
                        val useCached = presenter.prefs.preferences.getBoolean(StringDecoder.decode(-31531462616630L), false)
                        // The preference jump needs three conditions: the flag is on (it defaults
                        // to false), autoSelected is false, and a matching type exists. Unlike the
                        // single-type path, sourcesPending stays false here.
                        if (useCached && !(presenter.state as EpisodesState).autoSelected && autoSelectType != null) {
                            (presenter.state as EpisodesState).let {
                                it.stateName = "STATE_SOURCES"
                                it.sourcesPending = false
                                it.type = autoSelectType
                            }
                            presenter.viewState.onType(autoSelectType)
                            presenter.loadSources(controller.isEmpty())
                            presenter.viewState.onLoaded()
                            // This early return skips list filling and the final onLoaded call, so
                            // onLoaded fires once per response.
                            return Unit
                        }
                        (presenter.state as EpisodesState).let {
                            // With more than one type and no auto-pick, the types are appended and
                            // typesLoaded is set after the first fill. The state is updated before
                            // the scroll is restored, so the restore applies to the new list.
                            val typesList = it.types
                            it.action = "ACTION_TYPES"
                            if (!it.typesLoaded) {
                                it.action = "ACTION_TYPES"
                                if (it.typesLoaded) {
                                    it.clear()
                                }
                                typesList.addAll(types)
                                it.typesLoaded = true
                            } else {
                                typesList.addAll(types)
                            }
                            presenter.validateAndUpdateState()
                            presenter.viewState.onRestoreScroll()
                        }
                    }
                    presenter.viewState.onLoaded()
                }
            }
            3 -> {
                val error = obj as Throwable
                error.printStackTrace()
                presenter.viewState.onError()
            }
            4 -> {
                val error = obj as Throwable
                error.printStackTrace()
                // Unlike kinds 3 and 6, this error also hides the progress view before reporting.
                presenter.viewState.onHideProgressView()
                presenter.viewState.onError()
            }
            5 -> {
                val controller = presenter.uiController
                val response = obj as SourcesResponse
                // Mirrors the types branch one stage later, with sources results leading to
                // STATE_EPISODES and loadEpisodes.
                if ((presenter.state as EpisodesState).stateName == "STATE_SOURCES") {
                    val sources = response.sources
                    if (presenter.isTeardown) {
                        (presenter.state as EpisodesState).clear()
                        presenter.isTeardown = false
                    }
                    val lastWatched = (presenter.state as EpisodesState).lastWatched
                    val autoSelectSource = sources.firstOrNull { source ->
                        lastWatched != null && source.id == lastWatched.sourceId
                    }
                    if (sources.size == 1) {
                        (presenter.state as EpisodesState).autoSelected = true
                        val source = sources[0]
                        (presenter.state as EpisodesState).let {
                            it.stateName = "STATE_EPISODES"
                            it.episodesPending = true
                            it.source = source
                        }
                        presenter.viewState.onSource(source)
                        presenter.loadEpisodes(controller.isEmpty())
                    } else {
                        val useCached = presenter.prefs.preferences.getBoolean(StringDecoder.decode(-31531462616630L), false)
                        if (useCached && !(presenter.state as EpisodesState).autoSelected && autoSelectSource != null) {
                            (presenter.state as EpisodesState).autoSelected = true
                            (presenter.state as EpisodesState).let {
                                it.stateName = "STATE_EPISODES"
                                it.episodesPending = false
                                it.source = autoSelectSource
                            }
                            presenter.viewState.onSource(autoSelectSource)
                            presenter.loadEpisodes(controller.isEmpty())
                            presenter.viewState.onLoaded()
                            return Unit
                        }
                        (presenter.state as EpisodesState).let {
                            val sourceList = it.sourceItems
                            it.action = "ACTION_SOURCES"
                            if (!it.sourcesLoaded) {
                                it.action = "ACTION_SOURCES"
                                if (it.sourcesLoaded) {
                                    it.clear()
                                }
                                sourceList.addAll(sources)
                                it.sourcesLoaded = true
                            } else {
                                sourceList.addAll(sources)
                            }
                            presenter.validateAndUpdateState()
                            presenter.viewState.onRestoreScroll()
                        }
                    }
                    presenter.viewState.onLoaded()
                }
            }
            6 -> {
                val error = obj as Throwable
                error.printStackTrace()
                presenter.viewState.onError()
            }
            7 -> {
                val disposable = obj as Disposable
                // The Disposable only signals that the subscription started, which is the cue to
                // show the parsing progress view; kind 13 does the same.
                presenter.viewState.onShowParsingProgressView()
            }
            8 -> {
                val error = obj as Throwable
                error.printStackTrace()
                presenter.viewState.onDownloadEpisodeFailed()
            }
            9 -> {
                val response = obj as TypeChannelResponse
                if (response.isSuccess()) {
                    presenter.localChannelData = response.channel
                    presenter.localTypesList = response.articles
                    presenter.isWidgetHidden = response.isHiddenByUser
                    presenter.globalWidgetsHidden = response.areWidgetsHiddenGlobally
                    presenter.isWidgetEligible = response.isWidgetEligible
                    // The globally-hidden flag is kept in the presenter and also persisted through
                    // prefs.hideWidget.
                    presenter.prefs.hideWidget(response.areWidgetsHiddenGlobally)
                }
                // The announce flag and the scroll restore run whether or not the response
                // succeeded. Kind 10 repeats them on error, so the list is restored in every
                // outcome.
                presenter.isAnnounceAppeared = true
                presenter.restoreEpisodesScroll()
            }
            10 -> {
                val error = obj as Throwable
                error.printStackTrace()
                presenter.isAnnounceAppeared = true
                presenter.restoreEpisodesScroll()
            }
            11 -> {
                val response = obj as Response
                if (response.isSuccess()) {
                    // Kinds 11 and 12 behave identically, refreshing state only on success.
                    presenter.updateState()
                }
            }
            12 -> {
                val response = obj as Response
                if (response.isSuccess()) {
                    presenter.updateState()
                }
            }
            13 -> {
                val disposable = obj as Disposable
                presenter.viewState.onShowParsingProgressView()
            }
            14 -> {
                val response = obj as AnixPlayerConfigResponse
                val downloadUrl = AnixPlayerDownload.selectDownloadUrl(response.downloadLinks)
                // A null result from selectDownloadUrl shows the unavailable message, the same
                // message kind 15 shows on a request error.
                if (downloadUrl != null) {
                    presenter.viewState.onDownloadAnixPlayer(downloadUrl)
                } else {
                    presenter.viewState.onAnixPlayerDownloadUnavailable()
                }
            }
            15 -> {
                val error = obj as Throwable
                error.printStackTrace()
                presenter.viewState.onAnixPlayerDownloadUnavailable()
            }
            else -> {
                val error = obj as Throwable
                // Any kind outside 0..15 lands here. parsingPlaylist is cleared before the failure
                // is reported.
                presenter.parsingPlaylist = null
                error.printStackTrace()
                presenter.viewState.onPlaylistParsingFailed()
            }
        }
        return Unit
    }
}
