/*
 * Holds one ReleaseVideo in an immutable property, with no behavior.
 */
package com.lanvolix.anixartd.utils.events

import com.lanvolix.anixartd.database.entity.release.video.ReleaseVideo

class OnReleaseVideoDeleteFavorite(val releaseVideo: ReleaseVideo)
