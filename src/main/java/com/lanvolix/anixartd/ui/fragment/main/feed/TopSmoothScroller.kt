/*
 * Smooth scroller that brings the target item to the top of a vertical list at a fixed speed.
 */
package com.lanvolix.anixartd.ui.fragment.main.feed

import android.content.Context
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearSmoothScroller

class TopSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    private val MILLISECONDS_PER_INCH = 50f

    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        // Milliseconds per pixel: at 160 dpi, 50 / 160 gives 0.3125 ms per pixel.
        return MILLISECONDS_PER_INCH / displayMetrics.densityDpi
    }
}
