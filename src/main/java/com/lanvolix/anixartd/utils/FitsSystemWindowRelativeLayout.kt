/*
 * A RelativeLayout that remembers the padding it was created with and adds the current window
 * insets on top of it. On Android 11 and later the insets arrive through a listener registered in
 * init and through onApplyWindowInsets. On older versions they come as a Rect through
 * fitSystemWindows. Because basePadding is captured only once, each inset pass replaces the extra
 * padding rather than adding to it.
 */
package com.lanvolix.anixartd.utils

import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.RelativeLayout
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

@Suppress("DEPRECATION")
class FitsSystemWindowRelativeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?): RelativeLayout(context, attrs, 0) {

    /**
     * Set by the first applyBasePadding call, in init, before any inset is applied.
     */
    private var basePadding: Rect? = null

    init {
        applyBasePadding()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ViewCompat.H(this) { _, windowInsets ->
                // Mask 7: status bars, navigation bars and caption bar
                val insets = windowInsets.d(7)

                applyInsetsPadding(insets)

                windowInsets
            }
            // These flags let the layout extend behind the navigation bar while keeping the
            // reported insets stable.
            systemUiVisibility = systemUiVisibility or SYSTEM_UI_FLAG_LAYOUT_STABLE or SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        }
    }

    private fun applyBasePadding() {
        if (basePadding == null) {
            basePadding = Rect(paddingLeft, paddingTop, paddingRight, paddingBottom)
        }
        // An empty Rect adds nothing, so this call restores the original padding.
        applyRectPadding(Rect())
    }

    private fun applyInsetsPadding(insets: Insets?) {
        basePadding?.let {
            // For example, a base top padding of 8 with a top inset of 24 gives 32. A second pass
            // with the same inset still gives 32.
            setPadding(
                it.left + insets!!.left,
                it.top + insets.top,
                it.right + insets.right,
                it.bottom + insets.bottom
            )
        }
    }

    private fun applyRectPadding(rect: Rect?) {
        basePadding?.let {
            setPadding(
                it.left + rect!!.left,
                it.top + rect.top,
                it.right + rect.right,
                it.bottom + rect.bottom
            )
        }
    }

    override fun fitSystemWindows(insets: Rect): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            applyRectPadding(insets)
        }
        // Returning false leaves the insets unconsumed, so other views still receive them.
        return false
    }

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Mask 7: status bars, navigation bars and caption bar
            val insetsCompat = WindowInsetsCompat.o(null, insets).d(7)
            applyInsetsPadding(insetsCompat)
        } else {
            fitSystemWindows(
                Rect(
                    insets.systemWindowInsetLeft,
                    insets.systemWindowInsetTop,
                    insets.systemWindowInsetRight,
                    insets.systemWindowInsetBottom
                )
            )
        }
        return insets
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // On screens with a smallest width of 600dp or less, a configuration change drops the
        // padding back to the base until insets are applied again.
        if (resources.configuration.smallestScreenWidthDp <= 600) {
            applyBasePadding()
        }
    }
}
