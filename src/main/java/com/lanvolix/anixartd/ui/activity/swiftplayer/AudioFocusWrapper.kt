package com.lanvolix.anixartd.ui.activity.swiftplayer

import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.PlaybackParameters
import androidx.media3.exoplayer.ExoPlayer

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

    fun setPlaybackParameters(parameters: PlaybackParameters) {
        player.playbackParameters = parameters
    }

    fun pause() = setPlayWhenReady(false)
}
