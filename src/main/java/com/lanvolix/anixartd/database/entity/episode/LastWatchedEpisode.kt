package com.lanvolix.anixartd.database.entity.episode

import java.io.Serializable

/**
 * The episode last opened for a release, kept in the local table.
 */
class LastWatchedEpisode : Serializable {
    var releaseId: Long = 0

    var typeId: Long = 0

    var sourceId: Long = 0

    var episodeId: Long = 0

    var timestamp: Long = 0
}
