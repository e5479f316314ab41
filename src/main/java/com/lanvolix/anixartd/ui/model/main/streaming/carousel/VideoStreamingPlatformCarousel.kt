/*
 * Subtype of HorizontalCarousel that takes a Context and adds no behaviour of its own.
 */
package com.lanvolix.anixartd.ui.model.main.streaming.carousel

import android.content.Context
import com.lanvolix.anixartd.ui.model.HorizontalCarousel

class VideoStreamingPlatformCarousel(context: Context) : HorizontalCarousel(context)
