package com.lanvolix.anixartd.database.entity.episode

import java.io.Serializable

/**
 * The episode last played of a release, one row per release: a new one replaces the old.
 * timestamp is in seconds.
 */
class LastWatchedEpisode : Serializable {
    var releaseId: Long = 0
    var typeId: Long = 0
    var sourceId: Long = 0
    var episodeId: Long = 0
    var timestamp: Long = 0
}
