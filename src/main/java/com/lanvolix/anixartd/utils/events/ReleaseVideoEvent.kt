/*
 * Event carrying a release video, which may be null.
 */
package com.lanvolix.anixartd.utils.events

import com.lanvolix.anixartd.database.entity.release.video.ReleaseVideo

class ReleaseVideoEvent(
    val value: ReleaseVideo?
)
