package com.lanvolix.anixartd.utils.events

import com.lanvolix.anixartd.database.entity.release.video.ReleaseVideo

/**
 * Holds the ReleaseVideo reference, so edits to that object after posting are seen by receivers.
 * VideoChangedEvent, VideoUpdatedEvent, VideoRemovedEvent and VideoEvent share this shape and
 * differ only by type.
 */
class VideoAddedEvent(
    @JvmField val video: ReleaseVideo
)
