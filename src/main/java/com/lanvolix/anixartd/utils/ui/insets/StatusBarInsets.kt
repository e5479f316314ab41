/*
 * Three helpers that hand a view to a window-insets listener seeded with its current top margin,
 * its top padding or its scrim state. Each then makes sure an insets pass reaches the view: at
 * once if it is attached, otherwise once on its next attach, through a listener that removes
 * itself.
 */
package com.lanvolix.anixartd.utils.ui.insets

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import com.lanvolix.anixartd.utils.string.dpToPx
import kotlin.jvm.internal.Ref
import unnamed.ClipBoundsLayoutListener
import unnamed.InsetsScrollListener
import unnamed.WindowInsetsApplier

fun applyStatusBarInsetMargin(view: View) {
    (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        // Only reached when the layout params carry margins; other views are left untouched.
        ViewCompat.setOnApplyWindowInsetsListener(view, WindowInsetsApplier(it.topMargin, 1))
        val listener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(listener: View) {
                // Removed first so that later reattachments do not request again.
                view.removeOnAttachStateChangeListener(this)
                ViewCompat.requestApplyInsets(listener)
            }

            override fun onViewDetachedFromWindow(v: View) = Unit
        }
        if (view.isAttachedToWindow) {
            ViewCompat.requestApplyInsets(view)
        } else {
            view.addOnAttachStateChangeListener(listener)
        }
    }
}

fun applyStatusBarInsetPadding(view: ViewGroup) {
    // Records the current top padding as the base handed to the applier.
    ViewCompat.setOnApplyWindowInsetsListener(view, WindowInsetsApplier(view.paddingTop, 2))
    val listener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(listener: View) {
            view.removeOnAttachStateChangeListener(this)
            ViewCompat.requestApplyInsets(listener)
        }

        override fun onViewDetachedFromWindow(v: View) = Unit
    }
    if (view.isAttachedToWindow) {
        ViewCompat.requestApplyInsets(view)
    } else {
        view.addOnAttachStateChangeListener(listener)
    }
}

fun applyStatusBarScrim(view: View, scrollView: NestedScrollView) {
    // The scrim height is 24dp converted to pixels.
    val statusBarScrimHeight = view.dpToPx(24)
    // One mutable holder shared by both InsetsScrollListener instances, so the insets listener and
    // the scroll listener read the same value.
    val statusBarHeight = Ref.IntRef()
    // Pivot at the top edge, so any vertical scaling grows and shrinks from there.
    view.pivotY = 0f
    ViewCompat.setOnApplyWindowInsetsListener(view, InsetsScrollListener(statusBarScrimHeight, statusBarHeight, scrollView, view))
    scrollView.setOnScrollChangeListener(InsetsScrollListener(statusBarHeight, scrollView, statusBarScrimHeight, view))
    // A single instance, with two two-int arrays and a Rect, is registered on both views, so a
    // layout change in either one reruns it.
    val listener = ClipBoundsLayoutListener(view, IntArray(2), scrollView, IntArray(2), Rect())
    view.addOnLayoutChangeListener(listener)
    scrollView.addOnLayoutChangeListener(listener)
    val attachStateListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(listener: View) {
            view.removeOnAttachStateChangeListener(this)
            ViewCompat.requestApplyInsets(listener)
        }

        override fun onViewDetachedFromWindow(v: View) = Unit
    }
    if (view.isAttachedToWindow) {
        ViewCompat.requestApplyInsets(view)
    } else {
        view.addOnAttachStateChangeListener(attachStateListener)
    }
}
