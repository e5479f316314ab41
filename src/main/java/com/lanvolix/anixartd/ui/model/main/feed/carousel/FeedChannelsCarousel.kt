/*
 * Adds item spacing and a touch listener to a horizontal carousel of feed channels, so that it and
 * its scrolling parent agree on who handles a drag. On ACTION_DOWN the listener stops the parent
 * from intercepting. On each move it measures how far the active pointer has travelled against the
 * touch slop: mostly horizontal travel keeps the gesture, while vertical travel or a swipe past
 * the scroll boundary hands it back to the parent. The gesture state lives in fields shared across
 * events and is reset on ACTION_DOWN and on ACTION_UP or ACTION_CANCEL. The listener never
 * intercepts, so RecyclerView still does its own scrolling.
 */
package com.lanvolix.anixartd.ui.model.main.feed.carousel

import android.content.Context
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvolix.anixartd.ui.model.HorizontalCarousel
import com.lanvolix.anixartd.utils.recyclerview.decoration.Decoration
import com.lanvolix.anixartd.utils.ui.Views

class FeedChannelsCarousel(context: Context) : HorizontalCarousel(context) {
    /**
     * Position of the active pointer when the gesture began or when the active pointer last
     * changed; the deltas are the total travel from here, not the step since the last event.
     */
    private var initialTouchX = 0f
    private var initialTouchY = 0f
    /**
     * The platform's scaled distance a pointer must travel before the motion counts as a drag in
     * either direction.
     */
    private val touchSlop: Int
    /**
     * Holds INVALID_POINTER_ID between gestures.
     */
    private var activePointerId: Int
    /**
     * Set once the movement has been judged horizontal, so the slop test runs only until that
     * point.
     */
    private var isDragging = false
    /**
     * Set once the gesture has been handed to the parent; later moves in that gesture are then
     * ignored.
     */
    private var disallowIntercept = false

    init {
        // Nested scrolling is off, so sharing touches with the parent goes only through
        // requestDisallowInterceptTouchEvent below.
        isNestedScrollingEnabled = false
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        activePointerId = MotionEvent.INVALID_POINTER_ID
    }

    /**
     * Installs the decoration and the touch listener on this view before returning the
     * superclass's layout manager.
     */
    override fun createLayoutManager(): LinearLayoutManager {
        val builder = Decoration.Builder(context)
        builder.layoutMode = 1
        builder.firstSpacing = Views.dp(context, 8f)
        builder.lastSpacing = Views.dp(context, 16f)
        builder.sideSpacing = Views.dp(context, 8f)
        addItemDecoration(builder.ItemDecoration())

        addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                when (e.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        activePointerId = e.getPointerId(0)
                        initialTouchX = e.x
                        initialTouchY = e.y
                        isDragging = false
                        disallowIntercept = false
                        // Claims the gesture at once so the parent cannot take it before the
                        // direction is known.
                        rv.parent?.requestDisallowInterceptTouchEvent(true)
                    }

                    MotionEvent.ACTION_POINTER_DOWN -> {
                        // Track second finger for multi-touch support
                        val newActiveIndex = e.actionIndex
                        // The new finger becomes the active pointer, and the origin moves to its
                        // position so its first delta starts near zero.
                        activePointerId = e.getPointerId(newActiveIndex)
                        initialTouchX = e.getX(newActiveIndex)
                        initialTouchY = e.getY(newActiveIndex)
                    }

                    MotionEvent.ACTION_MOVE -> {
                        // The parent already owns this gesture, so nothing more is decided until
                        // the next ACTION_DOWN.
                        if (disallowIntercept) {
                            return false
                        }

                        val activePointerIndex = e.findPointerIndex(activePointerId)
                        // The tracked pointer is not in this event, so the move is ignored.
                        if (activePointerIndex == -1) return false

                        val currentX = e.getX(activePointerIndex)
                        val currentY = e.getY(activePointerIndex)
                        val dX = currentX - initialTouchX
                        val dY = currentY - initialTouchY

                        // Start dragging only once the movement is mostly horizontal and beyond the touch slop
                        if (!isDragging) {
                            // With a touch slop of 16: dX 20 and dY 10 starts a drag; dX 20 and dY
                            // 30 fails and, since 30 exceeds 16, goes to the parent; dX 10 and dY
                            // 5 fails without giving the gesture away, so later moves are tested
                            // again.
                            val isHorizontalDrag = Math.abs(dX) > touchSlop && Math.abs(dX) > Math.abs(dY)
                            if (isHorizontalDrag) {
                                isDragging = true
                            } else {
                                // Mostly vertical movement beyond the touch slop goes to the parent.
                                if (Math.abs(dY) > touchSlop) {
                                    rv.parent?.requestDisallowInterceptTouchEvent(false)
                                    disallowIntercept = true
                                }
                                return false
                            }
                        }

                        val canScrollLeft = canScrollHorizontally(-1)
                        val canScrollRight = canScrollHorizontally(1)

                        // If scrolling is not possible or we are at the boundary, we release control
                        if (!canScrollLeft && !canScrollRight || dX > 0 && !canScrollLeft || dX < 0 && !canScrollRight) {
                            rv.parent?.requestDisallowInterceptTouchEvent(false)
                            disallowIntercept = true
                            return false
                        }

                        // We keep the touch if we can scroll in the desired direction
                        rv.parent?.requestDisallowInterceptTouchEvent(true)
                    }

                    MotionEvent.ACTION_UP,
                    MotionEvent.ACTION_CANCEL -> {
                        // Returns control to the parent and clears all the state so the next
                        // gesture starts fresh.
                        rv.parent?.requestDisallowInterceptTouchEvent(false)
                        activePointerId = MotionEvent.INVALID_POINTER_ID
                        isDragging = false
                        disallowIntercept = false
                    }

                    MotionEvent.ACTION_POINTER_UP -> {
                        // When the active pointer is lifted, continue tracking with another one
                        val pointerIndex = e.actionIndex
                        val pointerId = e.getPointerId(pointerIndex)
                        if (pointerId == activePointerId) {
                            // The replacement is index 0, unless the lifted pointer was index 0,
                            // in which case it is index 1. The pointerCount check skips the switch
                            // when no other pointer exists, and the origin moves to the new
                            // pointer.
                            val newPointerIndex = if (pointerIndex == 0) 1 else 0
                            if (newPointerIndex < e.pointerCount) {
                                activePointerId = e.getPointerId(newPointerIndex)
                                initialTouchX = e.getX(newPointerIndex)
                                initialTouchY = e.getY(newPointerIndex)
                            }
                        }
                    }
                }
                // Every path returns false, so this listener only toggles the parent's flag and
                // never takes the events.
                return false
            }

            // Left empty because RecyclerView calls this only after an intercept returns true,
            // which never happens here.
            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })

        return super.createLayoutManager()
    }
}
