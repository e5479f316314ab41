package com.lanvolix.anixartd.utils.events

import android.view.View

/**
 * Hands the scrolling view of the screen now shown (a RecyclerView or a NestedScrollView) to its
 * subscribers, with the scroll offsets given by the sender.
 */
class RecyclerScrollEvent(val recyclerView: View, val dx: Int = 0, val dy: Int = 0)
