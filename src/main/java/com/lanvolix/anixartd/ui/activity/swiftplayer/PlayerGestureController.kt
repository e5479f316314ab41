/*
 * Turns touches on the player view into playback actions and keeps the playback controls in step
 * with the player. onTouch passes every event to a GestureDetector. Alongside that, it schedules a
 * double-speed boost that starts after a 500 ms hold and applies any horizontal scrub when the
 * finger lifts. onScroll works out the scrub offset, onDoubleTap jumps in 10-second steps, and
 * onSingleTapConfirmed toggles the controller. The flags isSpeedBoosted, isHorizontalScroll and
 * isDoubleTapSeeking, together with seekOffset, are shared across these callbacks: a scroll
 * cancels a pending boost, and a recent double-tap suppresses the single-tap toggle. As a player
 * listener, it keeps the screen on while playWhenReady holds, swaps the navigation buttons and the
 * spinner on buffering and ready, and at the end of playback saves the position and either starts
 * the next episode or finishes the activity.
 */
package com.lanvolix.anixartd.ui.activity.swiftplayer

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.widget.TextView
import androidx.media3.common.AudioAttributes
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.ui.state.player.PlayerState
import com.lanvolix.anixartd.utils.ui.ScreenSide
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.pow

/**
 * playbackSpeed is the base speed chosen by the user; the hold boost always applies twice this
 * value and never overwrites it, so restoring the normal speed means re-applying playbackSpeed.
 */
class PlayerGestureController(
    @JvmField
    val activity: SwiftPlayerActivity,
    @JvmField
    val controlBinding: com.lanvolix.anixartd.databinding.PlaybackControlBinding,
    val seekIndicatorsBinding: com.lanvolix.anixartd.databinding.PlaybackSeekIndicatorsBinding,
    @JvmField
    val speedIndicatorBinding: com.lanvolix.anixartd.databinding.PlaybackSpeedIndicatorBinding,
    detectorContext: SwiftPlayerActivity,
    @JvmField
    var playbackSpeed: Float
) : Player.Listener,
    GestureDetector.OnGestureListener,
    GestureDetector.OnDoubleTapListener,
    View.OnTouchListener {

    /**
     * Registering the double-tap listener means onSingleTapConfirmed fires only after the
     * double-tap window passes without a second tap.
     */
    val gestureDetector: GestureDetector = GestureDetector(detectorContext, this).apply {
        setOnDoubleTapListener(this@PlayerGestureController)
    }
    /**
     * Time in ms of the last double tap in the current streak; a new double tap within 800 ms on
     * the same side extends the streak.
     */
    var lastTapTime = 0L
    /**
     * Holds the ScreenSide name of the side where the current streak started.
     */
    var lastSide = ""
    var tapCount = 0
    /**
     * Position captured when a streak starts; every tap in the streak seeks from here, not from
     * the live position, so the steps add up. For example, a start of 60000 and a third right tap
     * give 90000.
     */
    var seekStartPosition = 0L
    /**
     * Carries the delayed boost runnable and the delayed reset of isHorizontalScroll.
     */
    val gestureHandler = Handler(Looper.getMainLooper())
    /**
     * Carries the indicator hiders and the delayed reset of isDoubleTapSeeking.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    @JvmField
    var isSpeedBoosted = false
    @JvmField
    var isDoubleTapSeeking = false
    @JvmField
    var isHorizontalScroll = false
    /**
     * Offset in ms of the scrub in progress, already clamped to the media bounds; it is applied on
     * lift and then reset to 0.
     */
    var seekOffset = 0L
    /**
     * Kept so that a horizontal scroll or a lift can cancel the boost before its 500 ms delay
     * ends.
     */
    var pendingAction: Runnable? = null
    /**
     * The last hide runnable posted for each side, kept so that a new tap can cancel it and post a
     * fresh one.
     */
    var leftIndicatorHider: Runnable? = null
    var rightIndicatorHider: Runnable? = null

    /**
     * Does nothing unless a boost is active; otherwise it re-applies the base speed and slides the
     * speed badge up by 50 px while fading it out.
     */
    fun restoreNormalSpeed() {
        if (isSpeedBoosted) {
            isSpeedBoosted = false
            activity.audioFocusWrapper.setPlaybackParameters(PlaybackParameters(playbackSpeed))
            speedIndicatorBinding.root.animate().alpha(0f).translationY(-50f).setDuration(200L)
                .setInterpolator(AccelerateInterpolator())
                .withEndAction { speedIndicatorBinding.root.visibility = View.GONE }
                .start()
        }
    }

    /**
     * Stores the new base speed; during a boost it applies twice the new value so the boost
     * continues. For example, a base of 1.5 plays at 3.0, and restoreNormalSpeed later returns to
     * 1.5.
     */
    fun updatePlaybackSpeed(speed: Float) {
        playbackSpeed = speed
        if (isSpeedBoosted) {
            activity.audioFocusWrapper.setPlaybackParameters(PlaybackParameters(playbackSpeed * 2f))
            return
        }
        activity.audioFocusWrapper.setPlaybackParameters(PlaybackParameters(playbackSpeed))
    }

    /**
     * The indicator id picks both the text view and the sign. The offset is shown in whole seconds
     * through integer division, so 20000 shows 20 and 1500 shows 1.
     */
    fun showSeekIndicator(indicator: View, rippleView: View, offset: Long) {
        val textView: TextView = if (indicator.id == R.id.leftSeekIndicator) seekIndicatorsBinding.leftSeekDurationText else seekIndicatorsBinding.rightSeekDurationText
        val sign = if (indicator.id == R.id.leftSeekIndicator) "-" else "+"
        textView.text = controlBinding.root.context.getString(R.string.format_seconds, sign, offset / 1000)
        indicator.visibility = View.VISIBLE
        indicator.alpha = 1f
        rippleView.isPressed = true
        // Hides the indicator again once no further taps arrive
        val hider = Runnable {
            rippleView.isPressed = false
            indicator.animate().alpha(0f).setDuration(200L)
                .withEndAction { indicator.visibility = View.GONE }
                .start()
        }
        // Cancelling the previous hider before posting the new one keeps the indicator up until
        // 800 ms after the last tap, not the first. An id that matches neither side posts no
        // hider.
        when (indicator.id) {
            R.id.leftSeekIndicator -> {
                leftIndicatorHider?.let { mainHandler.removeCallbacks(it) }
                leftIndicatorHider = hider
                mainHandler.postDelayed(hider, 800L)
            }
            R.id.rightSeekIndicator -> {
                rightIndicatorHider?.let { mainHandler.removeCallbacks(it) }
                rightIndicatorHider = hider
                mainHandler.postDelayed(hider, 800L)
            }
        }
    }

    override fun onDown(e: MotionEvent): Boolean = true
    override fun onShowPress(e: MotionEvent) { }
    /**
     * The deltas are measured from the down event, not per frame, so the scrub follows the total
     * drag. It always returns false.
     */
    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        if (e1 == null) return false
        val deltaY = e2.y - e1.y
        val deltaX = e2.x - e1.x
        // Counts as horizontal only when the sideways drag exceeds both the vertical drag and 100
        // px; once it does, the boost is cancelled or undone.
        if (abs(deltaX) > abs(deltaY) && abs(deltaX) > 100) {
            isHorizontalScroll = true
            pendingAction?.let { gestureHandler.removeCallbacks(it); pendingAction = null }
            if (isSpeedBoosted) restoreNormalSpeed()
            if (!activity.isLocked) {
                val screenWidth = activity.playerView.width
                val percent = (deltaX / screenWidth * 100).toInt()
                // Seek seconds grow with the square of the drag percentage. Squaring drops the
                // sign, so direction restores it. For example, a 1000 px wide view and a drag of
                // 300 give 30%, and 900/25 is 36 s; a drag of -100 gives -10%, which is 4 s back;
                // a drag under 5% gives 0 s.
                var seekSeconds = (percent.toDouble().pow(2) / 25).toLong()
                val direction = if (percent < 0) -1 else 1
                seekSeconds *= direction
                var seekMillis = TimeUnit.SECONDS.toMillis(seekSeconds.toLong())
                val currentPosition = activity.currentPosition()
                val duration = activity.audioFocusWrapper.player.duration
                // Clamping happens only when the duration is known. For example, at position 50000
                // with duration 60000, a scrub of +36000 becomes +10000; going back from 5000 by
                // 36000 becomes -5000.
                if (duration > 0) {
                    val newPosition = currentPosition + seekMillis
                    if (newPosition > duration) seekMillis = duration - currentPosition
                    else if (newPosition < 0) seekMillis = -currentPosition
                }
                seekOffset = seekMillis
                // A zero offset, such as from a short drag, leaves the controls untouched.
                if (seekOffset != 0L) {
                    activity.setControllerTimeout(0)
                    controlBinding.scrollTimeText.visibility = View.VISIBLE
                    controlBinding.navButtonsLayout.visibility = View.GONE
                    controlBinding.loadingProgressBar.visibility = View.GONE
                    // Playback stays paused while the scrub preview is shown. The lift handler
                    // seeks only if the seek is at least 1 s and sets playWhenReady back to true.
                    activity.audioFocusWrapper.setPlayWhenReady(false)
                    val sign = if (seekOffset > 0) "+" else "-"
                    val displayTime = Date(abs(seekOffset))
                    // Formats the absolute offset as minutes and seconds in UTC, so the local zone
                    // does not shift it. For example, 36000 shows as "+00:36".
                    val dateFormat = SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }
                    controlBinding.scrollTimeText.text = sign + dateFormat.format(displayTime)
                }
            }
        }
        return false
    }
    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean = false
    override fun onLongPress(e: MotionEvent) { }
    /**
     * A locked screen ignores double taps. The left zone is x below 35% of the width and the right
     * zone is x beyond 65%; a double tap in the middle is consumed without seeking.
     */
    override fun onDoubleTap(e: MotionEvent): Boolean {
        if (activity.isLocked) return false
        activity.setControllerTimeout(0)
        val screenWidth = activity.playerView.width
        val currentTime = System.currentTimeMillis()
        val side = when {
            e.x < screenWidth * 0.35 -> ScreenSide.LEFT
            e.x > screenWidth * 0.65 -> ScreenSide.RIGHT
            else -> ScreenSide.CENTER
        }
        if (side == ScreenSide.CENTER) return true
        speedIndicatorBinding.root.visibility = View.GONE
        // A streak continues only within 800 ms on the same side; otherwise the count resets to 1
        // and the start position is sampled again.
        if (currentTime - lastTapTime < 800 && (lastSide.isEmpty() || lastSide == side.name)) {
            tapCount++
            lastTapTime = currentTime
        } else {
            lastTapTime = currentTime
            tapCount = 1
            lastSide = side.name
            seekStartPosition = activity.currentPosition()
        }
        // The step grows by 10 s per tap in the streak, so three taps mean 30000 ms from the
        // streak start.
        val step = 10000L * tapCount
        val duration = activity.audioFocusWrapper.player.duration
        var target = seekStartPosition + step
        when (side) {
            // A left seek stops at 0. A right seek that reaches the known end stops 1 s before it.
            // For example, a start of 50000, a duration of 55000 and one tap give 54000.
            ScreenSide.LEFT -> target = maxOf(0L, seekStartPosition - step)
            ScreenSide.RIGHT -> {
                target = seekStartPosition + step
                if (target >= duration && duration > 0) target = duration - 1000
            }
            ScreenSide.CENTER -> target = activity.currentPosition()
        }
        isDoubleTapSeeking = true
        activity.seekTo(target)
        val indicators = seekIndicatorsBinding
        when(side) {
            ScreenSide.LEFT -> {
                leftIndicatorHider?.let { mainHandler.removeCallbacks(it) }
                showSeekIndicator(indicators.leftSeekIndicator, indicators.leftRippleView, step)
            }
            ScreenSide.RIGHT -> {
                rightIndicatorHider?.let { mainHandler.removeCallbacks(it) }
                // When the right seek was held back from the end, it shows the real distance, so
                // the example above shows +4 instead of +10. The left indicator always shows the
                // full step.
                val displayStep = if (target >= duration - 1000 && duration > 0) target - seekStartPosition else step
                showSeekIndicator(indicators.rightSeekIndicator, indicators.rightRippleView, displayStep)
            }
            ScreenSide.CENTER -> { /* Do nothing in the center */ }
        }
        mainHandler.postDelayed({ isDoubleTapSeeking = false }, 900)
        return true
    }
    /**
     * Toggles the controller unless a double-tap seek happened within the last 900 ms.
     */
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        if (!isDoubleTapSeeking) {
            if (activity.playerView.isControllerFullyVisible) activity.playerView.hideController()
            else activity.playerView.showController()
        }
        return true
    }
    override fun onSingleTapUp(e: MotionEvent): Boolean = true
    override fun onDoubleTapEvent(e: MotionEvent): Boolean = false
    /**
     * Each event goes to the detector first and is then checked for down and lift. It returns
     * true, so the view consumes every event.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        when (event.action) {
            // Each new touch clears the scroll flag; the boost runnable checks the flag again when
            // it fires, because a scroll may have started during the 500 ms wait.
            MotionEvent.ACTION_DOWN -> {
                isHorizontalScroll = false
                if (!activity.isLocked) {
                    // Holding the finger down boosts the playback speed
                    val action = Runnable {
                        if (!isHorizontalScroll) {
                            isSpeedBoosted = true
                            activity.audioFocusWrapper.setPlaybackParameters(PlaybackParameters(playbackSpeed * 2f))
                            speedIndicatorBinding.root.apply {
                                visibility = View.VISIBLE
                                alpha = 0f
                                translationY = -50f
                                animate().alpha(1f).translationY(0f).setDuration(200L).start()
                            }
                        }
                    }
                    gestureHandler.postDelayed(action, 500L)
                    pendingAction = action
                }
            }
            // On lift or cancel, the pending boost is dropped, any active boost is undone, and any
            // scrub is applied.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                pendingAction?.let { gestureHandler.removeCallbacks(it); pendingAction = null }
                if (isSpeedBoosted) restoreNormalSpeed()
                // The visible scrub text also triggers this branch when the offset is zero, so the
                // controls are always restored after a scrub preview.
                if (!activity.isLocked && (abs(seekOffset) > 0 || controlBinding.scrollTimeText.visibility == View.VISIBLE)) {
                    val currentPosition = activity.currentPosition()
                    val duration = activity.audioFocusWrapper.player.duration
                    var newPosition = currentPosition + seekOffset
                    // Clamps the target to 0 and to the known duration, measured from the position
                    // at lift time.
                    newPosition = when {
                        newPosition < 0 -> 0L
                        newPosition > duration && duration > 0 -> duration
                        else -> newPosition
                    }
                    val shouldSeek = abs(newPosition - currentPosition) >= 1000
                    val binding = controlBinding
                    // After a seek, the navigation buttons give way to the spinner while the
                    // player loads, and the controller timeout is set back to 5000 only after 100
                    // ms. Without a seek, the buttons fade back in at once.
                    if (shouldSeek) {
                        activity.seekTo(newPosition)
                        activity.audioFocusWrapper.setPlayWhenReady(true)
                        binding.scrollTimeText.visibility = View.GONE
                        binding.navButtonsLayout.apply {
                            visibility = View.GONE
                            animate().alpha(0f).setDuration(450).start()
                        }
                        binding.loadingProgressBar.apply {
                            visibility = View.VISIBLE
                            animate().alpha(1f).setDuration(450).start()
                        }
                        Handler(Looper.getMainLooper()).postDelayed({ activity.setControllerTimeout(5000) }, 100)
                    } else {
                        binding.scrollTimeText.visibility = View.GONE
                        binding.navButtonsLayout.apply {
                            visibility = View.VISIBLE
                            alpha = 0f
                            animate().alpha(1f).setDuration(300).start()
                        }
                        binding.loadingProgressBar.apply {
                            visibility = View.GONE
                            alpha = 0f
                        }
                        activity.audioFocusWrapper.setPlayWhenReady(true)
                        activity.setControllerTimeout(5000)
                    }
                    // Clearing the offset stops the next lift from applying the same scrub again.
                    seekOffset = 0L
                }
                // The flag stays set for 100 ms after the lift; the next down also clears it.
                gestureHandler.postDelayed({ isHorizontalScroll = false }, 100)
            }
        }
        return true
    }
    /**
     * These player callbacks are empty; only onPlayWhenReadyChanged and onPlaybackStateChanged
     * react to the player.
     */
    override fun onAvailableCommandsChanged(p0: Player.Commands) { }
    override fun onCues(cues: List<Cue>) { }
    override fun onCues(cueGroup: CueGroup) { }
    override fun onDeviceVolumeChanged(p0: Int, p1: Boolean) { }
    override fun onEvents(p0: Player, p1: Player.Events) { }
    override fun onIsLoadingChanged(p0: Boolean) { }
    override fun onIsPlayingChanged(p0: Boolean) { }
    override fun onMediaItemTransition(p0: MediaItem?, p1: Int) { }
    override fun onMediaMetadataChanged(p0: MediaMetadata) { }
    override fun onMetadata(p0: Metadata) { }
    /**
     * The screen stays on only while playWhenReady is true, so pausing for a scrub preview also
     * lets the screen turn off.
     */
    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        if (playWhenReady) activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        else activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
    override fun onPlaybackParametersChanged(p0: PlaybackParameters) { }
    /**
     * Buffering shows the spinner in place of the navigation buttons; ready and ended swap them
     * back.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        val binding = controlBinding
        when(playbackState) {
            Player.STATE_BUFFERING -> {
                binding.navButtonsLayout.apply {
                    visibility = View.GONE
                    animate().alpha(0f).setDuration(450).start()
                }
                binding.loadingProgressBar.apply {
                    visibility = View.VISIBLE
                    animate().alpha(1f).setDuration(450).start()
                }
            }
            Player.STATE_READY -> {
                binding.loadingProgressBar.apply {
                    visibility = View.GONE
                    animate().alpha(0f).setDuration(450).start()
                }
                binding.navButtonsLayout.apply {
                    visibility = View.VISIBLE
                    animate().alpha(1f).setDuration(450).start()
                }
            }
            Player.STATE_ENDED -> {
                binding.loadingProgressBar.apply {
                    visibility = View.GONE
                    animate().alpha(0f).setDuration(450).start()
                }
                binding.navButtonsLayout.apply {
                    visibility = View.VISIBLE
                    animate().alpha(1f).setDuration(450).start()
                }
                // Clearing the flag at the end lets single taps toggle the controller again.
                isDoubleTapSeeking = false
                Log.d("SwiftPlayer", "PlayerControlCallback.onPlaybackEnded called, isAutoPlayInProgress: " + activity.isAutoPlayInProgress)
                // isAutoPlayInProgress is set before nextEpisode, so a repeated ended callback
                // does not save the position again or advance twice.
                if (!activity.isAutoPlayInProgress) {
                    Log.d("SwiftPlayer", "PlayerControlCallback: No auto-play in progress, handling manually")
                    val position = activity.audioFocusWrapper.player.currentPosition
                    val duration = activity.audioFocusWrapper.player.duration
                    Log.d("SwiftPlayer", "PlayerControlCallback: Saving playback position - position: $position, duration: $duration")
                    // The duration is passed first and the position second.
                    activity.presenter.savePlaybackPosition(duration, position)
                    // A zero resume position means the next playback starts from the start.
                    activity.resumePosition = 0L
                    // Advances only when auto-play is enabled in prefs and the state reports a
                    // next episode; otherwise the activity finishes.
                    if (activity.presenter.prefs.isAutoPlayEnabled() && (activity.presenter.state as PlayerState).hasNextEpisode()) {
                        Log.d("SwiftPlayer", "PlayerControlCallback: Auto-play enabled and next episode available")
                        Log.d("SwiftPlayer", "PlayerControlCallback: Current episode index: " + (activity.presenter.state as PlayerState).episodeIndex)
                        Log.d("SwiftPlayer", "PlayerControlCallback: Episodes count: " + (activity.presenter.state as PlayerState).episodes.size)
                        activity.isAutoPlayInProgress = true
                        activity.presenter.nextEpisode()
                    } else {
                        Log.d("SwiftPlayer", "PlayerControlCallback: Auto-play disabled or no next episode available")
                        activity.finish()
                    }
                } else {
                    Log.w("SwiftPlayer", "PlayerControlCallback: Auto-play already in progress, skipping duplicate call")
                }
            }
        }
    }
    /**
     * The remaining callbacks through the end of the class are also empty.
     */
    override fun onPlaybackSuppressionReasonChanged(p0: Int) { }
    override fun onPlayerError(p0: PlaybackException) { }
    override fun onPlayerErrorChanged(p0: PlaybackException?) { }
    override fun onPositionDiscontinuity(p0: Player.PositionInfo, p1: Player.PositionInfo, p2: Int) { }
    override fun onRenderedFirstFrame() { }
    override fun onSkipSilenceEnabledChanged(p0: Boolean) { }
    override fun onSurfaceSizeChanged(p0: Int, p1: Int) { }
    override fun onTimelineChanged(p0: Timeline, p1: Int) { }
    override fun onTrackSelectionParametersChanged(p0: TrackSelectionParameters) { }
    override fun onTracksChanged(p0: Tracks) { }
    override fun onVideoSizeChanged(p0: VideoSize) { }
    override fun onVolumeChanged(p0: Float) { }
    override fun onLoadingChanged(p0: Boolean) { }
    override fun onShuffleModeEnabledChanged(p0: Boolean) { }
    override fun onAudioAttributesChanged(p0: AudioAttributes) { }
    override fun onPlaylistMetadataChanged(p0: MediaMetadata) { }
    override fun onRepeatModeChanged(p0: Int) { }
    override fun onAudioSessionIdChanged(p0: Int) { }
}
