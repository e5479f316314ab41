/*
 * Keeps auth screens clear of system bars and the keyboard, and keeps the focused field visible.
 * setupAuthScreen is the entry point: it gives the scroll view a padding insets listener and the
 * logo a margin insets listener. It then keeps a global focus-change listener registered only
 * while the scroll view is attached. Both inset helpers store the view's original padding or
 * margins as a tag on the first call and reuse that tag afterwards, so a repeated setup hands the
 * listener the original values rather than already-adjusted ones. scrollFocusedFieldIntoView
 * scrolls only as far as needed to bring the focused field inside a 16dp margin of the visible
 * area.
 */
package com.lanvolix.anixartd.ui.fragment.auth

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import com.google.android.material.textfield.TextInputLayout
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.utils.string.dpToPx
import unnamed.ScrollToFocusedChildListener

internal fun requestApplyInsetsWhenAttached(view: View) {
    if (ViewCompat.isAttachedToWindow(view)) {
        ViewCompat.requestApplyInsets(view)
    } else {
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Removes itself first, so insets are requested on the first attach only and not
                // again after every detach and reattach.
                v.removeOnAttachStateChangeListener(this)
                ViewCompat.requestApplyInsets(v)
            }

            override fun onViewDetachedFromWindow(v: View) = Unit
        })
    }
}

internal fun applyInitialMargins(view: View) {
    // Reuses margins stored by an earlier call; a view whose layout params carry no margins gets
    // no listener at all.
    val initialMargins = view.getTag(R.id.auth_initial_margins) as? InitialMargins
        ?: (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            InitialMargins(params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin)
                .also { view.setTag(R.id.auth_initial_margins, it) }
        }
        ?: return

    ViewCompat.setOnApplyWindowInsetsListener(view, InitialMarginsInsetsListener(initialMargins))
    requestApplyInsetsWhenAttached(view)
}

internal fun scrollFocusedFieldIntoView(scrollView: NestedScrollView) {
    val focusedView = scrollView.findFocus() ?: return
    val targetView = focusedView.takeUnless { it == scrollView } ?: return

    var fieldView = targetView
    var current = targetView.parent
    // Walks up to the nearest TextInputLayout so the whole field is kept in view; the loop ends
    // when the parent is no longer a View, which happens at the root.
    while (current is View) {
        if (current is TextInputLayout) {
            fieldView = current
            break
        }
        current = current.parent
    }

    val rect = Rect()
    fieldView.getDrawingRect(rect)
    scrollView.offsetDescendantRectToMyCoords(fieldView, rect)

    val topPadding = scrollView.context.dpToPx(16)
    val visibleTop = scrollView.scrollY + scrollView.paddingTop + topPadding
    val visibleBottom = scrollView.scrollY + scrollView.height - scrollView.paddingBottom - topPadding

    // Bottom overflow is checked first: with scrollY 0, height 800, no padding and a 48px margin,
    // visibleBottom is 752, so a field ending at 900 scrolls down by 148.
    val delta = when {
        rect.bottom > visibleBottom -> rect.bottom - visibleBottom
        rect.top < visibleTop -> rect.top - visibleTop
        else -> 0
    }

    if (delta != 0) {
        scrollView.scrollBy(0, delta)
    }
}

internal fun setupAuthScreen(scrollView: NestedScrollView, appLogo: ImageButton) {
    applyInitialPadding(scrollView, applyToTop = false, considerIme = true)
    applyInitialMargins(appLogo)

    val focusListener = ScrollToFocusedChildListener(scrollView)
    scrollView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {

        override fun onViewAttachedToWindow(v: View) {
            v.viewTreeObserver.addOnGlobalFocusChangeListener(focusListener)
        }

        override fun onViewDetachedFromWindow(v: View) {
            v.viewTreeObserver.removeOnGlobalFocusChangeListener(focusListener)
        }
    })

    // Подписываемся сразу, если уже прикреплены
    if (ViewCompat.isAttachedToWindow(scrollView)) {
        scrollView.viewTreeObserver.addOnGlobalFocusChangeListener(focusListener)
    }
}

internal fun applyInitialPadding(scrollView: NestedScrollView, applyToTop: Boolean, considerIme: Boolean) {
    scrollView.clipToPadding = false

    val initialPadding = scrollView.getTag(R.id.auth_initial_padding) as? InitialPadding
        ?: InitialPadding(scrollView.paddingLeft, scrollView.paddingTop, scrollView.paddingRight, scrollView.paddingBottom)
            .also { scrollView.setTag(R.id.auth_initial_padding, it) }

    ViewCompat.setOnApplyWindowInsetsListener(scrollView, InsetsPaddingListener(considerIme, initialPadding, applyToTop, scrollView))

    requestApplyInsetsWhenAttached(scrollView)
}
