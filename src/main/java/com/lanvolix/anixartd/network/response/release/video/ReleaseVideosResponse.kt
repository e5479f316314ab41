/*
 * Holds a release together with its recent videos, its video blocks and its streaming platforms.
 * Each list is empty and the release is null when the reply leaves them out.
 */
package com.lanvolix.anixartd.network.response.release.video

import com.fasterxml.jackson.annotation.JsonProperty
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.database.entity.release.ReleaseStreamingPlatform
import com.lanvolix.anixartd.database.entity.release.video.ReleaseVideo
import com.lanvolix.anixartd.database.entity.release.video.ReleaseVideoBlock
import com.lanvolix.anixartd.network.Response

class ReleaseVideosResponse : Response() {
    var release: Release? = null

    @get:JsonProperty("last_videos")
    var lastVideos: List<ReleaseVideo> = emptyList()

    var blocks: List<ReleaseVideoBlock> = emptyList()

    @get:JsonProperty("streaming_platforms")
    var streamingPlatforms: List<ReleaseStreamingPlatform> = emptyList()

    /**
     * Stays false unless the reply sets "can_appeal".
     */
    @get:JsonProperty("can_appeal")
    var canAppeal: Boolean = false
}
