/*
 * Holds the same three read-only values as OnUnwatchEpisode; equality is by reference, not by
 * field.
 */
package com.lanvolix.anixartd.utils

class OnWatchEpisode (
        val releaseId: Long,
        val sourceId: Long,
        val position: Int
)
