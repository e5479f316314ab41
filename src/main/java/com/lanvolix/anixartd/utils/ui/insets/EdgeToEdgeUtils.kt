/*
 * Turns an activity's window edge-to-edge. Content is laid out under the status and navigation
 * bars, both bars are made transparent, and their icon colours follow the two flags.
 */
package com.lanvolix.anixartd.utils.ui.insets

import android.graphics.Color
import android.os.Build
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

object EdgeToEdgeUtils {
    /**
     * Dark grey at alpha 128 of 255, about half opaque.
     */
    val scrimColor = Color.argb(128, 27, 27, 27)
    fun enableEdgeToEdge(activity: AppCompatActivity, isLightStatusBar: Boolean, isLightNavigationBar: Boolean) {
        with(activity.window) {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            WindowCompat.setDecorFitsSystemWindows(this, false)
            statusBarColor = Color.TRANSPARENT
            // Light navigation bar icons need API 26, so below that a light request gets this
            // scrim behind the default light icons instead of a clear bar.
            navigationBarColor = if (isLightNavigationBar && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                scrimColor
            } else {
                Color.TRANSPARENT
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                isStatusBarContrastEnforced = false
                isNavigationBarContrastEnforced = false
            }
            with(WindowInsetsControllerCompat(this, decorView)) {
                isAppearanceLightStatusBars = isLightStatusBar
                isAppearanceLightNavigationBars = isLightNavigationBar
            }
        }
    }
}
