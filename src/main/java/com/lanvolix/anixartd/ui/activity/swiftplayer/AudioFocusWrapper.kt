package com.lanvolix.anixartd.ui.activity.swiftplayer

import android.media.AudioFocusRequest
import android.media.AudioManager
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.PlaybackParameters
import androidx.media3.exoplayer.ExoPlayer
import unnamed.AudioFocusChangeHandler

/**
 * The player with audio focus: media3 requests focus on play and pauses when another app takes it.
 */
class AudioFocusWrapper(val player: ExoPlayer) {

    init {
        player.setAudioAttributes(
            AudioAttributes.Builder().setUsage(C.USAGE_MEDIA).setContentType(C.AUDIO_CONTENT_TYPE_MOVIE).build(),
            true
        )
    }

    fun setPlayWhenReady(playWhenReady: Boolean) {
        player.playWhenReady = playWhenReady
    }

    fun play() = setPlayWhenReady(true)

    /** Whether the player was playing when focus was lost for a while (AudioFocusChangeHandler resumes it). */
    @JvmField
    var wasPlaying = false

    /** Focus lost for good: the player pauses and does not resume on its own. */
    fun onFocusLost() {
        wasPlaying = false
        setPlayWhenReady(false)
    }

    fun setPlaybackParameters(parameters: PlaybackParameters) {
        player.playbackParameters = parameters
    }

    companion object {
        /** The system's focus request for [wrapper]'s playback; AudioFocusChangeHandler applies its changes. */
        @JvmStatic
        fun createFocusRequest(wrapper: AudioFocusWrapper): AudioFocusRequest =
            AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setAudioAttributes(
                    android.media.AudioAttributes.Builder().setUsage(android.media.AudioAttributes.USAGE_MEDIA)
                        .setContentType(android.media.AudioAttributes.CONTENT_TYPE_MOVIE).build()
                )
                .setOnAudioFocusChangeListener(AudioFocusChangeHandler(wrapper))
                .build()
    }

    fun pause() = setPlayWhenReady(false)
}
