package com.lanvolix.anixartd.ui.view.spoiler

import android.os.SystemClock
import android.view.Choreographer
import android.view.View

/**
 * Batches spoiler repaints: views queued here are invalidated together in a single frame callback,
 * posted at most about every [FRAME_INTERVAL_MS] milliseconds.
 */
object SpoilerClock : Choreographer.FrameCallback {
    private const val FRAME_INTERVAL_MS = 28L

    private var views = ArrayList<View>()
    private var scheduled = false
    private var lastFrameTime = 0L

    fun scheduleInvalidate(view: View) {
        // Repeated requests for one view collapse into a single invalidate per batch.
        if (!views.contains(view)) views.add(view)
        if (scheduled) return

        scheduled = true
        // Example: last batch at 1000 ms, now 1010 ms gives an 18 ms delay. If the interval has
        // already passed, the callback is posted with no delay.
        val nextFrame = (lastFrameTime + FRAME_INTERVAL_MS) - SystemClock.uptimeMillis()
        Choreographer.getInstance().postFrameCallbackDelayed(this, if (nextFrame < 0) 0 else nextFrame)
    }

    override fun doFrame(frameTimeNanos: Long) {
        // Cleared before invalidating, so a view that requests a repaint while drawing schedules a
        // fresh callback.
        scheduled = false
        lastFrameTime = SystemClock.uptimeMillis()

        // Swap the lists so views queued while invalidating wait for the next frame.
        val current = views
        views = spare
        spare = current

        for (i in 0 until current.size) {
            current[i].invalidate()
        }
        current.clear()
    }

    private var spare = ArrayList<View>()
}
