package com.lanvolix.anixartd.utils.ui

import android.app.Activity

/**
 * The window size of the current screen in dp, with the ad layout flags ([layoutStateFlags],
 * from DisplayCompat) and the codec profile the toggles name, as one request-header value.
 */
class ViewportSizeCalculator private constructor() {
    companion object {
        @JvmField
        val instance = ViewportSizeCalculator()

        @JvmField
        var codecProfile: String? = null

        @JvmField
        var layoutStateFlags = 0

        @Volatile
        private var widthDp = 0

        @Volatile
        private var heightDp = 0

        @JvmStatic
        fun calculate(activity: Activity) {
            val view = activity.window?.decorView ?: return
            val density = activity.resources.displayMetrics.density
            widthDp = (view.width / density).toInt()
            heightDp = (view.height / density).toInt()
        }

        @JvmStatic
        fun getViewportSize(): String {
            val profile = codecProfile
            return "${widthDp}x$heightDp;$layoutStateFlags" + if (profile.isNullOrEmpty()) "" else ";$profile"
        }
    }
}
