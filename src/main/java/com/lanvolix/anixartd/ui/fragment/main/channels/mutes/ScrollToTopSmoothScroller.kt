/*
 * Smooth scroller that lines the target item up with the top edge and moves at a fixed
 * density-scaled speed.
 */
package com.lanvolix.anixartd.ui.fragment.main.channels.mutes

import android.content.Context
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearSmoothScroller

class ScrollToTopSmoothScroller(context: Context) : LinearSmoothScroller(context) {
  override fun getVerticalSnapPreference(): Int {
    return SNAP_TO_START
  }

  override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
    // The speed is 50 divided by densityDpi milliseconds per pixel, e.g. 0.3125 ms at 160 dpi.
    return 50f / displayMetrics.densityDpi
  }
}
