/*
 * Holds the embedded web player's state for one release and an optional episode: playback and UI
 * flags, volume, quality, speed index, positions, buffer progress and duration. The nullable
 * fields episodeId, startPosition, startTime and endTime start as null.
 */
package com.lanvolix.anixartd.ui.state.main.embed

import com.lanvolix.anixartd.ui.state.BaseState

class EmbedState : BaseState() {
    var releaseId: Long = 0L
    var episodeId: Long? = null
    var isFullscreen: Boolean = false
    var timestamp: Long = 0L
    var startPosition: Long? = null
    var volume: Float = 0f
    var isMuted: Boolean = false
    var quality: Int = 0
    @JvmField var isPlaying: Boolean = false
    var isLoading: Boolean = false
    var isError: Boolean = false
    var isInitialized: Boolean = false
    var isScrubbing: Boolean = false
    var isSpeedSupported: Boolean = false
    @JvmField var isPollingPosition: Boolean = false
    /** Set once the web player reported its first position; a speed chosen before waits for it. */
    @JvmField var syncReady: Boolean = false
    @JvmField var playbackSpeedPending: Boolean = false
    @JvmField var isUpdatingTime: Boolean = false
    var hideScheduled: Boolean = false
    var speedIndex: Int = 3
    var startTime: Long? = null
    var endTime: Long? = null
    var currentPosition: Long = 0L
    var lastPosition: Long = 0L
    var bufferedPosition: Float = 0f
    var duration: Long = 0L
}
