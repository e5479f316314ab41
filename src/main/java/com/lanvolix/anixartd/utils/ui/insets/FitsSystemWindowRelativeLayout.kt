/*
 * A RelativeLayout that pads itself by the system-bar insets on top of the padding it had at
 * construction. From API 30 it takes insets through onApplyWindowInsets and getInsets(systemBars);
 * below that, it uses the legacy fitSystemWindows. Both paths add the inset rect to
 * originalPadding, so new insets replace the old ones instead of stacking on them.
 */
package com.lanvolix.anixartd.utils.ui.insets

import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import android.widget.RelativeLayout
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import unnamed.DispatchingListener2

class FitsSystemWindowRelativeLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?
) : RelativeLayout(
    context,
    attributeSet,
    0
) {

    var originalPadding: Rect? = null

    init {
        resetPadding()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ViewCompat.setOnApplyWindowInsetsListener(this, DispatchingListener2(this, 8))
            systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        }
    }

    fun resetPadding() {
        // Only the first call records the base, so later resets never fold insets into it.
        if (originalPadding == null) {
            originalPadding = Rect(paddingLeft, paddingTop, paddingRight, paddingBottom)
        }
        // An empty rect brings the padding back to the base.
        applyPadding(Rect())
    }

    @Deprecated("")
    override fun fitSystemWindows(rect: Rect): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            applyPadding(rect)
        }
        // Returning false leaves the insets unconsumed.
        return false
    }

    fun applyInsetsPadding(windowInsets: Insets) {
        originalPadding?.let {
            // Example: a base top of 8 plus an inset top of 24 gives a top padding of 32.
            setPadding(
                it.left+windowInsets.left, it.top+windowInsets.top,
                it.right+windowInsets.right, it.bottom+windowInsets.bottom
            )
        }
    }

    fun applyPadding(rect: Rect) {
        this.originalPadding?.let {
            setPadding(it.left + rect.left, it.top + rect.top, it.right + rect.right, it.bottom + rect.bottom)
        }
    }

    override fun onApplyWindowInsets(windowInsets: WindowInsets): WindowInsets {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // 7: status, navigation and caption bars
            applyInsetsPadding(WindowInsetsCompat.toWindowInsetsCompat(windowInsets, null).getInsets(WindowInsetsCompat.Type.systemBars()))
        } else {
            // Goes through fitSystemWindows, which only applies padding below API 30.
            fitSystemWindows(Rect(windowInsets.systemWindowInsetLeft, windowInsets.systemWindowInsetTop, windowInsets.systemWindowInsetRight, windowInsets.systemWindowInsetBottom))
        }
        return windowInsets
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        super.onConfigurationChanged(configuration)
        // On devices whose smallest width is at most 600dp, padding drops back to the base until
        // insets arrive again.
        if (resources.configuration.smallestScreenWidthDp <= 600) {
            resetPadding()
        }
    }
}
