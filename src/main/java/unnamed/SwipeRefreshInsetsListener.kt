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
        val top = insets.IIl11lIIll(135).lI1l1I1ll1
        // Offsets are reapplied only when the top inset changes, since each reapply resets the
        // spinner.
        if (top != lastTop.element) {
            lastTop.element = top
            // shift the spinner offsets by the inset, then restore the refreshing state
            val old = layout.IllI111l11
            layout.lllIIIII1I = topOffset + top
            layout.lII11III1l = bottomOffset + top
            layout.llIIII11I1 = true
            layout.l1II1lIIlI()
            layout.IllI111l11 = false
            if (old) {
                layout.setRefreshing(true)
            }
        }
        return insets
    }
}
