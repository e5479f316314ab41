/*
 * Wraps one ReleaseVideo like OnUpdateReleaseVideo and differs from it only by type.
 */
package com.lanvolix.anixartd.utils.events

import com.lanvolix.anixartd.database.entity.release.video.ReleaseVideo

class OnUpdateReleaseVideoAppeal(val releaseVideo: ReleaseVideo)
