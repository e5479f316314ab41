package com.lanvolix.anixartd.ui.fragment.auth

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Sets the view's top margin from its first margin plus the system-bar and cutout inset, so a
 * screen's back button stays below the status bar. The insets are passed on unconsumed.
 */
internal class InitialMarginsInsetsListener(private val initialMargins: InitialMargins) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val top = insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()).top
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return insets
        val margin = initialMargins.top + top
        if (params.topMargin != margin) {
            params.topMargin = margin
            view.layoutParams = params
        }
        return insets
    }
}
