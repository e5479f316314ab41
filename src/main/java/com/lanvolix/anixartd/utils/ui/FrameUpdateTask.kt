/*
 * Runs ViewportSizeCalculator.calculate on the owner's activity and then reposts itself, for as
 * long as that activity is alive.
 */
package com.lanvolix.anixartd.utils.ui

import kotlin.math.abs

class FrameUpdateTask(private val owner: FrameUpdateCallback) : Runnable {
    override fun run() {
        val activity = owner.activityRef.get()
        // Once the activity is collected, finishing or destroyed, the task is not reposted, so the
        // loop stops.
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            ViewportSizeCalculator.calculate(activity)

            // A remainder of 30000 gives 75000 ms; the delay always falls between 45000 and 119999
            // ms.
            val nextTime = 45000L + abs(System.nanoTime() % 75000L)
            owner.handler.postDelayed(this, nextTime)
        }
    }
}
