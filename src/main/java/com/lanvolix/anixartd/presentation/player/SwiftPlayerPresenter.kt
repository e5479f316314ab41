package com.lanvolix.anixartd.presentation.player

import android.util.Log
import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.database.entity.episode.Episode
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.EpisodeRepository
import com.lanvolix.anixartd.ui.state.player.PlayerState
import com.lanvolix.anixartd.utils.events.EpisodeUpdatedEvent
import com.lanvolix.anixartd.utils.events.postEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState

@InjectViewState
class SwiftPlayerPresenter(
    private val repository: EpisodeRepository, 
    @JvmField val prefs: Prefs
) : BasePresenter<PlayerState, SwiftPlayerView>(PlayerState().apply { episodes = ArrayList() }) {

    fun nextEpisode() {
        Log.d("SwiftPlayer Presenter", "onNextEpisode called")
        Log.d("SwiftPlayer Presenter", "Current state - index: ${state.episodeIndex}, episodes count: ${state.episodes.size}")
        Log.d("SwiftPlayer Presenter", "Current episode: ${state.currentEpisode?.name} (position: ${state.currentEpisode?.position})")
        
        val sortOrder = state.repeatMode
        Log.d("SwiftPlayer Presenter", "Sort order: $sortOrder")
        
        viewState.onShowProgressView()

        // Step through the episode list in the direction given by the sort order
        val episode = if (state.currentEpisode == null) {
            null
        } else {
            // Sort order 1 moves the index forward and 2 moves it back. Any other value leaves the
            // index unchanged.
            when (state.repeatMode) {
                1 -> state.episodeIndex++
                2 -> state.episodeIndex--
            }
            // Stepping back from the first episode stays on it rather than wrapping to the end.
            if (state.episodeIndex < 0) {
                state.episodeIndex = 0
            }
            // Stepping past the last episode wraps to the first. For example, with 12 episodes,
            // index 11 + 1 = 12, and 12 % 12 = 0. The episodes list must be non-empty here, or the
            // modulo throws.
            state.episodeIndex %= state.episodes.size
            state.currentEpisode
        }
        Log.d("SwiftPlayer Presenter", "Next episode result: ${episode?.name} (position: ${episode?.position})")
        Log.d("SwiftPlayer Presenter", "New index after nextEpisode(): ${state.episodeIndex}")

        if (episode != null) {
            playEpisode(episode)
        } else {
            Log.w("SwiftPlayer Presenter", "Next episode is null - no next episode available")
            viewState.onHideProgressView()
        }
    }

    fun previousEpisode() {
        Log.d("SwiftPlayer Presenter", "onPreviousEpisode called")
        Log.d("SwiftPlayer Presenter", "Current state - index: ${state.episodeIndex}, episodes count: ${state.episodes.size}")
        Log.d("SwiftPlayer Presenter", "Current episode: ${state.currentEpisode?.name} (position: ${state.currentEpisode?.position})")
        
        viewState.onShowProgressView()

        // Step through the episode list against the direction given by the sort order
        val episode = if (state.currentEpisode == null) {
            null
        } else {
            // Mirror of nextEpisode. With sort order 1 at index 0, the index goes to -1 and is
            // clamped back to 0.
            when (state.repeatMode) {
                1 -> state.episodeIndex--
                2 -> state.episodeIndex++
            }
            if (state.episodeIndex < 0) {
                state.episodeIndex = 0
            }
            state.episodeIndex %= state.episodes.size
            state.currentEpisode
        }
        Log.d("SwiftPlayer Presenter", "Previous episode result: ${episode?.name} (position: ${episode?.position})")
        Log.d("SwiftPlayer Presenter", "New index after previousEpisode(): ${state.episodeIndex}")
        
        if (episode != null) {
            playEpisode(episode)
        } else {
            Log.w("SwiftPlayer Presenter", "Previous episode is null - no previous episode available")
            viewState.onHideProgressView()
        }
    }

    fun playEpisode(episode: Episode) {
        Log.d("SwiftPlayer Presenter", "onEpisode called for episode: ${episode.name} (position: ${episode.position})")
        
        val release = episode.release
        val source = episode.source
        
        // Получаем sourceId из episode.source или из episode.sourceId
        val sourceId = source?.id ?: episode.sourceId
        
        Log.d("SwiftPlayer Presenter", "Episode details - releaseId: ${release?.id}, sourceId: $sourceId")

        // Returns before any history, watch or local update, so nothing is recorded for an episode
        // without a release.
        if (release == null) {
            Log.e("SwiftPlayer Presenter", "Release is null for episode: ${episode.name}")
            return
        }

        // When the flag is set, only the server calls are skipped. The local watched mark below
        // still runs.
        if (!prefs.flag) {
            Log.d("SwiftPlayer Presenter", "User is not guest - adding history and watch status")
            repository.addToHistory(
                episode.position,
                release.id,
                sourceId
            )
                .subscribe({
                    // The watched mark is applied only after the history entry succeeds.
                    repository.markWatched(release.id, sourceId, episode, true)
                }, { Log.e("SwiftPlayer Presenter", "Error adding to history: ${it}") })

            repository.episodeApi.watch(release.id, sourceId, episode.position, repository.prefs.token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { Log.d("SwiftPlayer Presenter", "Watch logged successfully") }, 
                    { Log.e("SwiftPlayer Presenter", "Error logging watch: ${it}") }
                )
        } else {
            Log.d("SwiftPlayer Presenter", "User is guest - skipping server operations")
        }

        // Mark as watched locally
        val updatedEpisode = repository.markWatched(state.release!!.id, sourceId, episode, true)
        Log.d("SwiftPlayer Presenter", "Local episode watch status updated")

        postEvent(EpisodeUpdatedEvent(updatedEpisode))

        // Get player data
        state.release?.let { currentRelease ->
            repository.getEpisodeTarget(episode.position, currentRelease.id, sourceId)
                .subscribe({ episodeTarget ->
                    viewState.onPlayVideo(episodeTarget, updatedEpisode, false)
                }, {
                    Log.e("SwiftPlayer Presenter", "Error loading episode target: ${it}")
                })
        }
    }

    fun savePlaybackPosition(duration: Long, position: Long) {
        Log.d("SwiftPlayer Presenter", "onSavePlaybackPosition called - duration: $duration, position: $position")
        
        // Используем текущий эпизод для сохранения позиции
        val currentEpisode = state.currentEpisode
        if (currentEpisode == null) {
            Log.e("SwiftPlayer Presenter", "Current episode is null - cannot save playback position")
            return
        }
        
        val episode = currentEpisode
        val source = currentEpisode.source
        
        // Получаем sourceId из episode.source или из episode.sourceId
        val sourceId = source?.id ?: episode.sourceId
        
        Log.d("SwiftPlayer Presenter", "Saving position for episode: ${episode.name} (position: ${episode.position}), sourceId: $sourceId")
        
        var finalPosition = position
        // A position within 5000 of the end counts as finished and is stored as -1. For example,
        // duration 1440000 and position 1436000 give 1441000 ≥ 1440000, so -1 is saved.
        if (position + 5000 >= duration) {
            Log.d("SwiftPlayer Presenter", "Episode considered finished - setting position to -1")
            finalPosition = -1
        }
        
        Log.d("SwiftPlayer Presenter", "Final playback position to save: $finalPosition")
        
        // Save playback position
        val updatedEpisode = repository.savePlaybackPosition(state.release!!.id, sourceId, episode, finalPosition)
        Log.d("SwiftPlayer Presenter", "Playback position saved successfully")
        
        postEvent(EpisodeUpdatedEvent(updatedEpisode))
    }

    fun selectEpisode(episode: Episode) {
        Observable.defer {
            // Sorts the episode's own target list in place so targets with isExternalPlayer false
            // come first. The sort runs on the io thread at subscription.
            episode.source?.episodeTargets?.sortWith { o1, o2 ->
                o1.isExternalPlayer.compareTo(o2.isExternalPlayer)
            }
            Observable.just(episode)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                state.release?.let { currentRelease ->
                    repository.markWatched(currentRelease.id, prefs.lastWatchedType, episode, true)
                }
            }, {
                viewState.onHideProgressView()
            })
    }
}
