/*
 * Sets a header's height to a base height plus the top system inset, and sets a view's vertical
 * scale from the scroll offset clamped to that base height. The last top inset is kept in a shared
 * IntRef, so scroll callbacks, which receive no insets, can reuse it. Both callbacks compute the
 * same ratio.
 */
package unnamed

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView
import kotlin.jvm.internal.Ref

/**
 * Shared listener: sizes and scales a header by the top inset and keeps its scale in step with
 * the scroll position.
 */
class InsetsScrollListener : OnApplyWindowInsetsListener, NestedScrollView.OnScrollChangeListener {
    /**
     * The fields are untyped, so whichever constructor is used, the arguments must be an IntRef, a
     * NestedScrollView and a View, or the casts in the callbacks throw.
     */
    private val receiver: Any?
    private val insetHeightPx: Int
    private val binding: Any?
    private val host: Any?

    constructor(insetHeightPx: Int, receiver: Any?, binding: Any?, host: Any?) {
        this.receiver = receiver
        this.insetHeightPx = insetHeightPx
        this.binding = binding
        this.host = host
    }

    /**
     * This constructor is typed, and its parameter order differs from the one above.
     */
    constructor(receiver: Ref.IntRef, binding: NestedScrollView, insetHeightPx: Int, host: View) {
        this.receiver = receiver
        this.binding = binding
        this.insetHeightPx = insetHeightPx
        this.host = host
    }

    override fun onApplyWindowInsets(
        toolbar: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val receiver = this.receiver as Ref.IntRef
        val binding = this.binding as NestedScrollView
        val host = this.host as View

        // system bars and display cutout (type mask 135)
        receiver.element = insets.getInsets(135).top

        val total = insetHeightPx + receiver.element
        // Reassigning layout params requests a layout, so the step is skipped when the height
        // already matches.
        if (toolbar.layoutParams.height != total) {
            val lp = toolbar.layoutParams
            lp.height = total
            toolbar.layoutParams = lp
        }

        // sync with scroll
        val scrollY = binding.getScrollY().coerceIn(0, insetHeightPx)
        // For example, an inset of 24, a base of 56 and a scroll of 28 give (24 + 28) / 80 = 0.65.
        // A scroll of 0 gives 0.3, and any scroll of 56 or more is clamped and gives 1.0.
        val scale = (receiver.element + scrollY).toFloat() /
                (receiver.element + insetHeightPx).toFloat()
        host.setScaleY(scale)

        // The insets are returned unconsumed, so children still receive them.
        return insets
    }

    // keeps the header scale in step with the scroll position
    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // This uses the inset stored by the last insets pass; before any insets are dispatched it
        // reads whatever value the IntRef was created with.
        val receiver = this.receiver as Ref.IntRef
        val host = this.host as View
        host.setScaleY(
            (receiver.element + scrollY.coerceIn(0, insetHeightPx)).toFloat() /
                    (receiver.element + insetHeightPx).toFloat()
        )
    }
}
