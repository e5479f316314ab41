/*
 * WebView that reports its vertical drags as nested scrolls so an enclosing parent can react, and
 * compensates for its own on-screen movement. Each touch is copied, shifted by nestedOffsetY, the
 * total window shift since the last down event, and passed to WebView, with the copy recycled
 * afterwards. A down starts the nested scroll, moves offer deltaY first as a pre-scroll and then
 * as a scroll, and up or cancel stops it.
 */
package com.lanvolix.anixartd.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView
import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat

class NestedWebView(context: Context, attrs: AttributeSet) : WebView(context, attrs, android.R.attr.webViewStyle), NestedScrollingChild {
    /**
     * Finger y from the previous move, adjusted by the window movement seen during that move.
     */
    var lastMotionY = 0
    var nestedOffsetY = 0
    val scrollOffsetInWindow = IntArray(2)
    val scrollConsumed = IntArray(2)
    val childHelper = NestedScrollingChildHelper(this)

    init {
        // Placed after childHelper's initializer, which the overridden setter uses.
        isNestedScrollingEnabled = true
    }

    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean) = childHelper.dispatchNestedFling(velocityX, velocityY, consumed)

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float) = childHelper.dispatchNestedPreFling(velocityX, velocityY)

    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?) = childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, 0)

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

    override fun hasNestedScrollingParent() = childHelper.hasNestedScrollingParent(0)

    override fun setNestedScrollingEnabled(enabled: Boolean) = childHelper.setNestedScrollingEnabled(enabled)

    override fun isNestedScrollingEnabled() = childHelper.isNestedScrollingEnabled()

    override fun startNestedScroll(axes: Int) = childHelper.startNestedScroll(axes, 0)

    override fun stopNestedScroll() = childHelper.stopNestedScroll(0)


    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val newEvent = MotionEvent.obtain(event)

        if (newEvent.actionMasked == MotionEvent.ACTION_DOWN)
            nestedOffsetY = 0

        // Read before the shift, so lastMotionY tracks raw view coordinates.
        val y = (newEvent.y).toInt()
        newEvent.offsetLocation(0f, nestedOffsetY.toFloat())
        when (newEvent.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                // Positive when the finger moves up: 300 after 320 gives 20; if the parent
                // pre-consumes 12, 8 remains for the scroll dispatch.
                var deltaY = lastMotionY - y
                var offsetY = 0
                if (dispatchNestedPreScroll(0, deltaY, scrollConsumed, scrollOffsetInWindow)) {
                    offsetY = scrollOffsetInWindow[1]
                    deltaY -= scrollConsumed[1]
                    newEvent.offsetLocation(0f, -offsetY.toFloat())
                    nestedOffsetY += scrollOffsetInWindow[1]
                }

                // Passes the window offset left from the pre-scroll as the consumed distance and
                // what remains of deltaY as unconsumed.
                if (dispatchNestedScroll(0, scrollOffsetInWindow[1], 0, deltaY, scrollOffsetInWindow)) {
                    offsetY += scrollOffsetInWindow[1]
                    newEvent.offsetLocation(0f, scrollOffsetInWindow[1].toFloat())
                    nestedOffsetY += scrollOffsetInWindow[1]
                    lastMotionY -= scrollOffsetInWindow[1]
                }
                // Sets the next reference point to y minus the window offsets from both
                // dispatches.
                lastMotionY = y - offsetY
            }
            MotionEvent.ACTION_DOWN -> {
                lastMotionY = y
                // start NestedScroll
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                stopNestedScroll()
            }
        }
        val result = super.onTouchEvent(newEvent)
        newEvent.recycle()
        return result
    }
}
