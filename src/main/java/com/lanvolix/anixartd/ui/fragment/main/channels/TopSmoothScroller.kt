/*
 * Scrolls so the target item's top aligns with the list top, taking 50/densityDpi milliseconds per
 * pixel, for example about 0.12 at 420 dpi.
 */
package com.lanvolix.anixartd.ui.fragment.main.channels

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class TopSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int = SNAP_TO_START

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        return 50f / displayMetrics.densityDpi
    }
}
