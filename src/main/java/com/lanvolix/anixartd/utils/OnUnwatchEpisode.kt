/*
 * Immutable carrier of a release ID, source ID and integer position, with no behavior or
 * validation.
 */
package com.lanvolix.anixartd.utils

class OnUnwatchEpisode (
        val releaseId: Long,
        val sourceId: Long,
        val position: Int
)
