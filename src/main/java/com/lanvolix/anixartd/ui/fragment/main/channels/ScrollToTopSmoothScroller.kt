/*
 * Smooth scroller for the channel list's scroll-to-top action. Its speed depends on screen
 * density, and it aligns the target item with the top edge.
 */
package com.lanvolix.anixartd.ui.fragment.main.channels

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class ScrollToTopSmoothScroller(context: Context) : LinearSmoothScroller(context) {

    // 50 milliseconds per inch
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics) =
        50f / displayMetrics.densityDpi

    override fun getVerticalSnapPreference() = LinearSmoothScroller.SNAP_TO_START
}
