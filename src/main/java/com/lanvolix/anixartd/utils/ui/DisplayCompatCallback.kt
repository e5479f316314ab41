package com.lanvolix.anixartd.utils.ui

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.lanvolix.anixartd.ui.activity.MainActivity
import unnamed.DispatchRunnable3
import java.lang.ref.WeakReference
import kotlin.math.abs

/**
 * Only MainActivity is tracked. Every other activity passes through these callbacks untouched.
 */
class DisplayCompatCallback : Application.ActivityLifecycleCallbacks {
    val handler = Handler(Looper.getMainLooper())
    @JvmField var pendingTask: DispatchRunnable3? = null

    override fun onActivityResumed(activity: Activity) {
        if (activity !is MainActivity) return

        DisplayCompat.activityRef = WeakReference(activity)

        // The earlier task is cancelled first, so at most one stays queued per resume.
        pendingTask?.let { handler.removeCallbacks(it) }
        pendingTask = null

        // Delay of 5 to 15 seconds
        val duration = 5000L + abs(System.nanoTime() % 10000L)
        // The remainder lies in -9999..9999, so abs keeps the delay within 5000..14999 ms. A
        // remainder of -3200 gives 8200 ms.
        val task = DispatchRunnable3(13, activity, this)
        pendingTask = task

        handler.postDelayed(task, duration)
    }

    /**
     * Pausing cancels the pending task so it never runs against a backgrounded activity.
     */
    override fun onActivityPaused(activity: Activity) {
        if (activity is MainActivity) {
            pendingTask?.let { handler.removeCallbacks(it) }
            pendingTask = null
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (activity is MainActivity) {
            pendingTask?.let { handler.removeCallbacks(it) }
            pendingTask = null
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstance: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }
}
