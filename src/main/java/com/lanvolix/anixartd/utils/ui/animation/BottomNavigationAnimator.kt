/*
 * Hides and shows a bottom navigation bar together with a companion view, animating the bar, the
 * companion and each visible menu item. Hiding shrinks the bar toward its bottom edge and fades
 * the items and the companion, then sets both views to GONE in the end action. Showing restores
 * visibility first and pops the items in, rippling outward from the selected one. The class tracks
 * the requested state itself, saves item clickability while hidden, and runs queued actions once a
 * change is applied.
 */
package com.lanvolix.anixartd.utils.ui.animation

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanvolix.anixartd.utils.ui.setViewVisible
import kotlin.math.abs
import kotlin.math.min

class BottomNavigationAnimator(
    val navigationView: BottomNavigationView,
    val companionView: View,
) {
    /**
     * Callbacks run and cleared by runPendingActions once a change is applied at once, when a show
     * starts, or when a hide animation finishes.
     */
    private val pendingActions = ArrayList<() -> Unit>()
    /**
     * Holds the requested state, not the view's visibility: during a hide animation it is already
     * false while the bar is still on screen.
     */
    private var visible = navigationView.visibility == View.VISIBLE
    /**
     * True only while the hide animation runs; it is cleared at its end or when animations are
     * cancelled.
     */
    var animating = false
    /**
     * Holds each item's clickability saved before the hide disables it, so restoreClickable can
     * put it back.
     */
    private val clickableStates = mutableMapOf<View, Boolean>()

    fun setNavigationVisible(requestedVisible: Boolean) {
        // Repeat requests are ignored, but a show during a running hide still proceeds because
        // visible has already changed.
        if (requestedVisible == visible) {
            return
        }
        visible = requestedVisible

        // Видимые кнопки пунктов меню
        val itemViews = (navigationView.getChildAt(0) as? ViewGroup)
            ?.children
            ?.filter { it.visibility == View.VISIBLE }
            ?.toList()
            ?: emptyList()

        // Before layout or while detached, sizes and pivots cannot be relied on, so the state is
        // applied at once without animation.
        if (!navigationView.isLaidOut || !navigationView.isAttachedToWindow) {
            cancelAnimations(itemViews)
            resetViews(itemViews)
            navigationView.setViewVisible(requestedVisible)
            companionView.setViewVisible(requestedVisible)
            runPendingActions()
            return
        }

        if (!requestedVisible) {
            cancelAnimations(itemViews)
            animating = true

            navigationView.prepareForBottomBarMotion()
            // Items are made unclickable so taps during the fade are ignored, and their earlier
            // states are kept for restoring.
            itemViews.forEach {
                clickableStates[it] = it.isClickable
                it.isClickable = false
            }

            itemViews.forEach {
                it.animate()
                    .scaleX(0.8f).scaleY(0.8f).alpha(0f)
                    .setStartDelay(0)
                    .setDuration(130)
                    .setInterpolator(BottomBarMotion.exitInterpolator)
                    .withLayer()
                    .start()
            }

            companionView.animate()
                .alpha(0f)
                .setStartDelay(0)
                .setDuration(160)
                .setInterpolator(BottomBarMotion.exitInterpolator)
                .start()
            navigationView.animate()
                .scaleY(0.9f)
                .setStartDelay(0)
                .setDuration(160)
                .setInterpolator(BottomBarMotion.exitInterpolator)
                .withEndAction {
                    // The end action runs only if the bar animation completes; a cancel through
                    // cancelAnimations skips it entirely.
                    animating = false
                    navigationView.visibility = View.GONE
                    companionView.visibility = View.GONE
                    // Scale and alpha are reset after the views are GONE, so the next show starts
                    // from a clean state.
                    resetViews(itemViews)
                    runPendingActions()
                }
                .start()
            return
        }

        // Cancelling a running hide keeps its end action from later setting the views to GONE.
        cancelAnimations(itemViews)
        runPendingActions()
        // Needed because a cancelled hide never reached resetViews, which would have restored
        // clickability.
        restoreClickable()

        navigationView.visibility = View.VISIBLE
        companionView.visibility = View.VISIBLE

        navigationView.prepareForBottomBarMotion()
        // The bar grows back from 90% height, the scale the hide animates it to.
        navigationView.scaleY = 0.9f
        navigationView.animate()
            .scaleY(1f)
            .setStartDelay(0)
            .setDuration(280)
            .setInterpolator(BottomBarMotion.enterInterpolator)
            .start()

        companionView.alpha = 0f
        companionView.animate()
            .alpha(1f)
            .setStartDelay(0)
            .setDuration(280)
            .setInterpolator(BottomBarMotion.enterInterpolator)
            .start()

        val menuCount = itemViews.size
        val menuView = navigationView.getChildAt(0) as? ViewGroup
        // Counts the visible items before the selected one, giving its index within itemViews;
        // menu items and child views are matched by position.
        val selectedVisibleIndex = if (menuView != null) {
            val menu = navigationView.menu
            var ordinal = 0
            val limit = min(menu.size(), menuView.childCount)
            for (i in 0 until limit) {
                if (menuView.getChildAt(i).visibility != View.VISIBLE) {
                    continue
                }
                if (menu.getItem(i).itemId == navigationView.selectedItemId) {
                    break
                }
                ordinal++
            }
            // If nothing matches, ordinal ends at the visible count and is clamped to the last
            // item; with no items it stays 0.
            ordinal.coerceIn(0, (menuCount - 1).coerceAtLeast(0))
        } else {
            0
        }
        itemViews.forEachIndexed { index, view ->
            view.scaleX = 0.62f
            view.scaleY = 0.62f
            view.alpha = 0f
            // The delay grows with distance from the selected item: with five visible items and
            // the third selected, the delays are 100, 70, 40, 70 and 100 ms.
            view.animate()
                .scaleX(1f).scaleY(1f).alpha(1f)
                .setStartDelay(40L + abs(index - selectedVisibleIndex) * 30L)
                .setDuration(220)
                .setInterpolator(BottomBarMotion.enterInterpolator)
                .withLayer()
                .start()
        }
    }

    fun runPendingActions() {
        if (pendingActions.isNotEmpty()) {
            // The list is copied and cleared first, so an action that calls back into this class
            // runs nothing twice and never changes the list during iteration.
            val actions = pendingActions.toList()
            pendingActions.clear()
            actions.forEach { it() }
        }
    }

    private fun cancelAnimations(itemViews: List<View>) {
        navigationView.animate().cancel()
        companionView.animate().cancel()
        itemViews.forEach { it.animate().cancel() }
        // Cancelled animations skip their end actions, so the flag is cleared here instead.
        animating = false
    }

    /**
     * Returns everything to full size and opacity and puts back saved clickability; visibility is
     * left unchanged.
     */
    fun resetViews(itemViews: List<View>) {
        navigationView.scaleX = 1f
        navigationView.scaleY = 1f
        navigationView.alpha = 1f
        companionView.alpha = 1f
        restoreClickable()
        itemViews.forEach {
            it.scaleX = 1f
            it.scaleY = 1f
            it.alpha = 1f
        }
    }

    private fun restoreClickable() {
        if (clickableStates.isEmpty()) return
        clickableStates.forEach { (view, wasClickable) ->
            view.isClickable = wasClickable
        }
        // Cleared so that a later hide records fresh states.
        clickableStates.clear()
    }

}

/** Scales from the bottom centre, so a shrinking bar stays on the bottom edge. */
fun View.prepareForBottomBarMotion() {
    pivotX = width / 2f
    pivotY = height.toFloat()
}
