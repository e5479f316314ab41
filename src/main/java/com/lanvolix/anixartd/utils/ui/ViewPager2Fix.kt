/*
 * Caps the recycled-view pool of the ViewPager2's inner RecyclerView at zero for view type 0, so
 * views of that type are not kept for reuse.
 */
package com.lanvolix.anixartd.utils.ui

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.disableRecycledViewPool() {
    (getChildAt(0) as? RecyclerView)
        ?.recycledViewPool
        ?.setMaxRecycledViews(0, 0)
}
