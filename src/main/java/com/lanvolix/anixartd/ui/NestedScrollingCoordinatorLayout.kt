/*
 * A CoordinatorLayout that is also a nested scrolling child, so vertical scrolls from inner views
 * pass first through its own behaviors and then on to an outer nested scrolling parent. Each
 * incoming pre-scroll, scroll and fling is handed to super, and what the behaviors did not take is
 * re-dispatched through childHelper; horizontal amounts are never forwarded. The upward chain
 * opens in onNestedScrollAccepted and closes in onStopNestedScroll, so those calls must stay
 * paired.
 */
package com.lanvolix.anixartd.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat

class NestedScrollingCoordinatorLayout(context: Context, attrs: AttributeSet) : CoordinatorLayout(context, attrs), NestedScrollingChild {

    val childHelper = NestedScrollingChildHelper(this)
    /**
     * Scratch array for what the behaviors consume, zeroed before each use so earlier values do
     * not leak in.
     */
    val consumed = IntArray(2)
    val offsetInWindow = IntArray(2)


    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        this.consumed.fill(0)
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, this.consumed)
        consumed[0] += this.consumed[0]
        consumed[1] += this.consumed[1]
        // Example: dyConsumed 10, dyUnconsumed 30 and behaviors taking 12 forward 22 consumed and
        // 18 unconsumed; the clamp keeps the remainder from flipping sign when behaviors take more
        // than was left.
        val realDyConsumed = dyConsumed + this.consumed[1]
        var realDyUnconsumed = 0
        if (dyUnconsumed > 0) {
            realDyUnconsumed = (dyUnconsumed - this.consumed[1]).coerceIn(0, dyUnconsumed)
        } else if (dyUnconsumed < 0) {
            realDyUnconsumed = (dyUnconsumed - this.consumed[1]).coerceIn(dyUnconsumed, 0)
        }
        // Passing the caller's array lets the outer parent add its own consumption to it.
        childHelper.dispatchNestedScroll(0, realDyConsumed, 0, realDyUnconsumed, null, type, consumed)
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
        super.onNestedScrollAccepted(child, target, axes, type)
        if (axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0) {
            childHelper.startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL,type)
        }
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        // Accepts any vertical scroll even when no behavior wants it, so the scroll can still
        // reach the outer parent.
        return super.onStartNestedScroll(child, target, axes, type) || (axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0)
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        this.consumed.fill(0)
        super.onNestedPreScroll(target, dx, dy, this.consumed, type)

        offsetInWindow.fill(0)
        // With dy 20 and behaviors taking 5, 15 goes up; the outer parent gets no consumed array,
        // so only its window offset feeds back, and an offset of -8 tells the caller 13 was
        // consumed.
        val realDyUnconsumed = if (dy>0) {
            (dy - this.consumed[1]).coerceIn(0, dy)
        } else if (dy<0) {
            (dy - this.consumed[1]).coerceIn(dy, 0)
        } else 0
        childHelper.dispatchNestedPreScroll(0,realDyUnconsumed,offsetInWindow,null,type)
        consumed[0] = this.consumed[0]
        consumed[1] = this.consumed[1] - offsetInWindow[1]
    }

    override fun onStopNestedScroll(child: View, type: Int) {
        super.onStopNestedScroll(child, type)
        childHelper.stopNestedScroll(type)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        childHelper.onDetachedFromWindow()
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        childHelper.setNestedScrollingEnabled(enabled)
    }

    override fun isNestedScrollingEnabled(): Boolean {
        return childHelper.isNestedScrollingEnabled()
    }

    override fun onNestedFling(
        target: View,
        velocityX: Float,
        velocityY: Float,
        consumed: Boolean
    ): Boolean {
        super.onNestedFling(target, velocityX, velocityY, consumed)
        // The result of super is ignored; only the outer parent's answer, for vertical velocity
        // alone, is returned.
        return childHelper.dispatchNestedFling(0f, velocityY, consumed)
    }

    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        var finalResult = super.onNestedPreFling(target, velocityX, velocityY)
        // The outer parent is asked only when the behaviors did not take the pre-fling.
        finalResult = if (!finalResult) {
            childHelper.dispatchNestedPreFling(0f, velocityY)
        } else true
        return finalResult
    }

    /**
     * Legacy NestedScrollingChild calls map to touch scrolls, type 0.
     */
    override fun startNestedScroll(axes: Int) = childHelper.startNestedScroll(axes,0)

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int
    ) {
        // The extra array receives consumption that nothing reads.
        onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type,IntArray(2))
    }

    override fun stopNestedScroll() = childHelper.stopNestedScroll(0)

    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean) =
        childHelper.dispatchNestedFling(velocityX, velocityY, consumed)

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float) =
        childHelper.dispatchNestedPreFling(velocityX, velocityY)

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?
    ): Boolean {
        return childHelper.dispatchNestedScroll(
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            offsetInWindow,
            0
        )
    }

    override fun dispatchNestedPreScroll(
        dx: Int,
        dy: Int,
        consumed: IntArray?,
        offsetInWindow: IntArray?
    ): Boolean = childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, 0)

    override fun hasNestedScrollingParent() = childHelper.hasNestedScrollingParent(0)

    init {
        // Runs after childHelper is initialized, which this call needs because the setter goes
        // through the helper.
        isNestedScrollingEnabled = true
    }
}
