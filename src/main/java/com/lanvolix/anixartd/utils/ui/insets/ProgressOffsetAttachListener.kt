/*
 * On first attach, unregisters itself from the stored SwipeRefreshLayout and requests a fresh
 * insets pass for the attached view; detaching is ignored.
 */
package com.lanvolix.anixartd.utils.ui.insets

import android.view.View
import androidx.core.view.ViewCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class ProgressOffsetAttachListener(val layout: SwipeRefreshLayout) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) =
        layout.removeOnAttachStateChangeListener(this)
            .also { ViewCompat.requestApplyInsets(v) }
    override fun onViewDetachedFromWindow(v: View) = Unit
}
