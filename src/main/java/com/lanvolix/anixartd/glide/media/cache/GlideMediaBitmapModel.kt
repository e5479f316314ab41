package com.lanvolix.anixartd.glide.media.cache

import android.graphics.Bitmap

/**
 * A decoded media image: the bitmap and the explicit flag that GlideMediaDataFetcher puts in the
 * stream's first byte.
 */
class GlideMediaBitmapModel(val bitmap: Bitmap, val isExplicit: Boolean)
