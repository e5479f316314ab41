/*
 * Smooth scroller for scrollToTop that aligns the target item with the list's top.
 */
package com.lanvolix.anixartd.ui.fragment.main.channels

import android.content.Context
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearSmoothScroller

class ChannelSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        // Milliseconds per pixel at 50 per inch, e.g. 0.125 at 400 dpi.
        return 50f / displayMetrics.densityDpi
    }
}
