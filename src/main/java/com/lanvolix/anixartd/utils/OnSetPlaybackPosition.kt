/*
 * Holds a playback position and duration in milliseconds, plus a window index.
 */
package com.lanvolix.anixartd.utils

/**
 * Only the three val parameters become readable properties.
 */
class OnSetPlaybackPosition(val positionMs: Long, previousPositionMs: Long, val windowIndex: Int, val durationMs: Long)
