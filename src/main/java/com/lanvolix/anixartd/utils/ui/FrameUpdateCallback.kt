/*
 * Groups a weak activity reference, a main-looper handler and the FrameUpdateTask that reposts
 * itself through them.
 */
package com.lanvolix.anixartd.utils.ui

import android.app.Activity
import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference

class FrameUpdateCallback(activity: Activity) {
    val activityRef = WeakReference(activity)
    val handler = Handler(Looper.getMainLooper())
    val task = FrameUpdateTask(this)
}
