/*
 * Waits half a second, then smoothly scrolls the release fragment's nested scroll view to the
 * bottom of its first child, if the fragment is still attached and visible.
 */
package com.lanvolix.anixartd.ui.fragment.main.release

import androidx.core.widget.NestedScrollView
import kotlinx.coroutines.delay

class ReleaseCommentScroller(private val fragment: ReleaseFragment) {

    suspend fun scroll() {
        delay(500L)

        // The fragment may be detached or hidden by the end of the delay, and then the scroll is
        // skipped.
        if (!fragment.isAdded || !fragment.isVisible) return

        val bind = fragment.binding
        val nestedScrollView: NestedScrollView = bind.nestedScrollView

        // Smoothly scroll to the bottom of the content
        nestedScrollView.smoothScrollBy(
            0 - nestedScrollView.scrollX,
            nestedScrollView.getChildAt(0).height - nestedScrollView.scrollY
        )
    }

}
