/*
 * Holds one ReleaseVideo reference, set once in the constructor.
 */
package com.lanvolix.anixartd.utils.events

import com.lanvolix.anixartd.database.entity.release.video.ReleaseVideo

class OnBottomSheetReleaseVideo(val releaseVideo: ReleaseVideo)
