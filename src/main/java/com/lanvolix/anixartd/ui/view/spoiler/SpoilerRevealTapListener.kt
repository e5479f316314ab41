/*
 * Turns a single tap into a click on the reveal's view, then passes the tap position to the
 * reveal's handler.
 */
package com.lanvolix.anixartd.ui.view.spoiler

import android.view.GestureDetector
import android.view.MotionEvent

class SpoilerRevealTapListener(
    val reveal: SpoilerReveal
) : GestureDetector.SimpleOnGestureListener() {

    /**
     * Returning true keeps the detector tracking the gesture, so single taps are reported.
     */
    override fun onDown(e: MotionEvent): Boolean = true

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        reveal.view.performClick()
        reveal.onClick?.invoke(e.x, e.y)
        return true
    }
}
