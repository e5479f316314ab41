/*
 * Moves a SwipeRefreshLayout's progress spinner down by the current top system inset, remembering
 * the last applied inset in a shared IntRef.
 */
package unnamed

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.jvm.internal.Ref

class SwipeRefreshInsetsListener(
    private val lastTop: Ref.IntRef,
    private val layout: SwipeRefreshLayout,
    private val topOffset: Int,
    private val bottomOffset: Int
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // system bars and display cutout (type mask 135)
        val top = insets.getInsets(135).top
        // Repeated insets with the same top leave the layout alone; only a change reapplies the
        // offsets.
        if (top != lastTop.element) {
            lastTop.element = top
            // shift the spinner offsets by the inset, then restore the refreshing state
            val old = layout.isRefreshing
            // For example, offsets of 0 and 64 with an inset of 24 give a start of 24 and an end
            // of 88.
            layout.setProgressViewOffset(false, topOffset + top, bottomOffset + top)
            if (old) {
                layout.setRefreshing(true)
            }
        }
        // The insets are passed on unconsumed.
        return insets
    }
}
