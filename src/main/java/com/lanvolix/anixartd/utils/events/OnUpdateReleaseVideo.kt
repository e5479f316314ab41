/*
 * Wraps a single ReleaseVideo instance in one read-only property.
 */
package com.lanvolix.anixartd.utils.events

import com.lanvolix.anixartd.database.entity.release.video.ReleaseVideo

class OnUpdateReleaseVideo(val releaseVideo: ReleaseVideo)
