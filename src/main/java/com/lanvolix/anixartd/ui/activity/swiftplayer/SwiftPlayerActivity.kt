package com.lanvolix.anixartd.ui.activity.swiftplayer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.episode.Episode
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.databinding.ActivityPlayerBinding
import com.lanvolix.anixartd.databinding.PlaybackControlBinding
import com.lanvolix.anixartd.network.response.release.episode.EpisodeTargetResponse
import com.lanvolix.anixartd.parser.Parser
import com.lanvolix.anixartd.presentation.main.episodes.EpisodesPresenter
import com.lanvolix.anixartd.presentation.player.SwiftPlayerPresenter
import com.lanvolix.anixartd.presentation.player.SwiftPlayerView
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import androidx.appcompat.widget.PopupMenu
import unnamed.FeedHandler
import unnamed.PlayerControlsHandler
import unnamed.PlayerEpisodeCallback
import unnamed.SwiftPlayerErrorHandler

/**
 * The built-in player: plays the chosen episode's stream (QUALITIES_VALUE, best last), resumes at
 * the saved position, steps to the next or previous episode of the list, and saves the position
 * when it stops.
 */
@AndroidEntryPoint
class SwiftPlayerActivity : Hilt_SwiftPlayerActivity(), SwiftPlayerView {

    @Inject
    lateinit var presenterLazy: Lazy<SwiftPlayerPresenter>

    val presenter by moxyPresenter { presenterLazy.get() }

    lateinit var binding: ActivityPlayerBinding
    lateinit var playerView: PlayerView
    /** The controller's views (playback_control); its quality button anchors the quality menu. */
    lateinit var control: PlaybackControlBinding
    lateinit var audioFocusWrapper: AudioFocusWrapper

    var isLocked = false
    var isAutoPlayInProgress = false
    var resumePosition = 0L
    var qualities = LinkedHashMap<String, String>()

    /** Whether playback was on when a dialog paused it, so closing the dialog resumes it. */
    var shouldResumeAudio = false

    val playWhenReady: Boolean
        get() = audioFocusWrapper.player.playWhenReady

    fun currentPosition(): Long = audioFocusWrapper.player.currentPosition

    /** Plays the quality at [index] of the stream list from the current position. */
    fun applyPlayerSettings(index: Int, enhanced: Boolean, plus: Boolean, title: String) {
        val url = qualities.values.elementAtOrNull(index) ?: return
        enhancementEnabled = plus
        control.qualitySelectedText.text = title
        resumePosition = currentPosition()
        play(url)
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context, release: Release, snapshot: EpisodesPresenter.PlayerLaunchSnapshot, qualities: Map<String, String>): Intent =
            Intent(context, SwiftPlayerActivity::class.java)
                .putExtra("RELEASE_VALUE", release)
                .putExtra("EPISODES_VALUE", ArrayList(snapshot.episodes))
                .putExtra("INDEX_VALUE", snapshot.index)
                .putExtra("SORT_VALUE", snapshot.sort)
                .putExtra("QUALITIES_VALUE", LinkedHashMap(qualities))

        @JvmStatic
        fun lockController(activity: SwiftPlayerActivity) {
            activity.isLocked = true
            activity.playerView.useController = false
        }

        @JvmStatic
        fun toggleLock(activity: SwiftPlayerActivity) {
            activity.isLocked = !activity.isLocked
            activity.playerView.useController = !activity.isLocked
        }
    }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        playerView = binding.videoView
        audioFocusWrapper = AudioFocusWrapper(ExoPlayer.Builder(this).build())
        playerView.player = audioFocusWrapper.player
        val state = presenter.state
        if (state.episodes.isEmpty()) {
            state.release = intent.getSerializableExtra("RELEASE_VALUE") as Release?
            state.episodes.addAll(intent.getSerializableExtra("EPISODES_VALUE") as ArrayList<Episode>? ?: arrayListOf())
            state.episodeIndex = intent.getIntExtra("INDEX_VALUE", 0)
            state.repeatMode = intent.getIntExtra("SORT_VALUE", 1)
        }
        qualities = withEnhanced(intent.getSerializableExtra("QUALITIES_VALUE") as LinkedHashMap<String, String>? ?: LinkedHashMap())
        val episode = state.currentEpisode
        // The position saved when the player last stopped on this episode (the local episode table).
        resumePosition = episode?.let { presenter.repository.episodeDao.findEpisode(it.position, state.release!!.id, it.source?.id ?: it.sourceId) }
            ?.playbackPosition?.takeIf { it > 0 } ?: 0L
        qualities.values.lastOrNull()?.let { play(it) }
        // The controller (playback_control) takes the gestures: double-tap seek, drag, hold for speed, the end of an episode.
        control = PlaybackControlBinding.bind(playerView.findViewById<View>(R.id.close)!!.parent as View)
        val gestures = PlayerGestureController(this, control, binding.seekIndicators, binding.speedIndicator, this, 1f)
        gestureController = gestures
        audioFocusWrapper.player.addListener(gestures)
        playerView.setOnTouchListener(gestures)
        // Next and previous save the position first (PlayerControlsHandler); the speed and quality
        // buttons open their menus (PlayerMenuHandler answers both).
        control.nextButton.setOnClickListener { PlayerControlsHandler(this, 2).invoke() }
        control.previousButton.setOnClickListener { PlayerControlsHandler(this, 1).invoke() }
        control.spnSpeedLayout.setOnClickListener { PlayerControlsHandler(this, 0).invoke() }
        control.qualityLayout.setOnClickListener { anchor ->
            FeedHandler(27, PopupMenu(this, anchor).apply { qualities.keys.forEach { menu.add(it) } }, this).invoke(anchor)
        }
        control.closeButton.setOnClickListener { finish() }
        onSetupEpisodeName()
    }

    fun play(url: String) {
        val player = audioFocusWrapper.player
        player.setMediaItem(MediaItem.fromUri(url), resumePosition)
        player.prepare()
        audioFocusWrapper.setPlayWhenReady(true)
    }

    fun seekTo(position: Long) = audioFocusWrapper.player.seekTo(position)

    fun setControllerTimeout(timeoutMs: Int) {
        playerView.controllerShowTimeoutMs = timeoutMs
    }

    override fun onShowProgressView() = Unit

    override fun onHideProgressView() = Unit

    override fun onPlayVideo(target: EpisodeTargetResponse, episode: Episode, resume: Boolean) {
        isAutoPlayInProgress = false
        resumePosition = if (resume) episode.playbackPosition.coerceAtLeast(0L) else 0L
        // The episode's page is read again for its streams (parsers by host); the presenter's
        // callback hands the qualities and the saved position to onQualities.
        Parser.parse(target.episode?.url ?: episode.url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ PlayerEpisodeCallback(presenter, episode).invoke(it) }, { SwiftPlayerErrorHandler(presenter, 0).invoke(it) })
    }

    override fun onStop() {
        val player = audioFocusWrapper.player
        presenter.savePlaybackPosition(player.duration, player.currentPosition)
        audioFocusWrapper.setPlayWhenReady(false)
        super.onStop()
    }

    override fun onDestroy() {
        audioFocusWrapper.player.release()
        super.onDestroy()
    }

    /** A playback error that its dialog has shown: the stream can't go on, so the player closes. */
    fun onPlaybackError(error: PlaybackException) = finish()

    /** Each stream also as its enhanced (" +") choice, which PlayerMenuHandler offers with its info dialog. */
    fun withEnhanced(streams: Map<String, String>) =
        LinkedHashMap<String, String>().apply { streams.forEach { (name, url) -> put("$name +", url) }; putAll(streams) }

    /** Plays the best stream from resumePosition. */
    fun startPlayer() {
        qualities.values.lastOrNull()?.let { play(it) }
    }

    /** The episode's streams could not be read: the player closes, as on a parse error. */
    override fun onParsingFailed() = finish()

    /** The stored player settings: the orientation lock and the rewind step. */
    val settings by lazy { com.lanvolix.anixartd.Prefs(this) }

    @JvmField
    var isFullscreen = false

    fun releasePlayer() = audioFocusWrapper.player.release()

    /** Shows the controller, which hides again after [timeoutMs]. */
    fun showControls(timeoutMs: Int) {
        setControllerTimeout(timeoutMs)
        playerView.showController()
    }

    /** Plays the best of the parsed qualities from [position]; the buttons follow the list's ends. */
    override fun onQualities(default: String?, q360: String?, q480: String?, q720: String?, q1080: String?, q1440: String?, q2160: String?, position: Long, hasPrevious: Boolean, hasNext: Boolean) {
        qualities = LinkedHashMap()
        listOf("Default" to default, "360p" to q360, "480p" to q480, "720p" to q720, "1080p" to q1080, "1440p" to q1440, "2160p" to q2160)
            .forEach { (name, url) -> if (url != null) qualities[name] = url }
        qualities = withEnhanced(qualities)
        control.previousButton.isEnabled = hasPrevious
        control.nextButton.isEnabled = hasNext
        resumePosition = position
        qualities.values.lastOrNull()?.let { play(it) }
    }

    override fun onSetupEpisodeName() {
        control.titleNameText.text = presenter.state.release?.titleRu
        control.episodeNameText.text = presenter.state.currentEpisode?.name
    }

    /** The chosen playback speed (the speed menu sets it); the gesture controller doubles it while held. */
    @JvmField
    var playbackSpeed = 1f

    lateinit var gestureController: PlayerGestureController

    /** Whether the enhanced (" +") variant of a quality is playing. */
    @JvmField
    var enhancementEnabled = false

    /** Whether the decoder selector puts hardware decoders before software-only ones. */
    @JvmField
    val sortDecoders = java.util.concurrent.atomic.AtomicBoolean(false)

    /** Whether the speed menu stops at 1.5x; all speeds up to 3x are offered by default. */
    @JvmField
    var highSpeedsDisabled = false
}
