/*
 * Lets the user drag a child of the grid into another cell and reports to a Callback. Events from
 * both onInterceptTouchEvent and onTouchEvent go through handleTouch, which hit-tests the press,
 * posts longPressRunnable after the long-press timeout, moves draggedView with the finger and
 * reshuffles currentOrder as its center enters other cells. Cells stay fixed by layout, with slot
 * s where child originalOrder[s] sits, and children move only by translation. finishDrag animates
 * the dragged view into its slot, while cancelDrag and resetChildTransforms return every child to
 * rest.
 */
package com.lanvolix.anixartd.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewPropertyAnimator
import kotlin.math.abs
import unnamed.BadgeReorderRunnable

/**
 * Grid layout whose children can be rearranged by dragging after a long press.
 */
class ReorderableGridLayout(
    context: Context,
    attrs: AttributeSet?
) : EqualColumnGridLayout(context, attrs) {

    interface Callback {
        fun onDragBegin()
        fun onSwapPositions(fromIndex: Int, toIndex: Int)
        fun onDragEnd(from: Int, to: Int)
        fun onDoubleClick(view: View, index: Int)
    }

    @JvmField
    var callback: Callback? = null
    var isLongPressEnabled = false

    /**
     * Before a drag starts, finger movement beyond this many pixels cancels the pending long
     * press.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val longPressRunnable = BadgeReorderRunnable(this, 1)
    val clearAnimationsRunnable = BadgeReorderRunnable(this, 2)
    /**
     * The pointer followed during a gesture; moves of other pointers are ignored.
     */
    private var activePointerId = MotionEvent.INVALID_POINTER_ID
    private var downX = 0f
    private var downY = 0f
    var lastTouchX = 0f
    var lastTouchY = 0f
    var dragOffsetX = 0f
    var dragOffsetY = 0f
    var pressedIndex = -1
    var draggedView: View? = null
    /**
     * Both map slot to child index: originalOrder fixes where each cell is, currentOrder says
     * which child now belongs in each slot.
     */
    var originalOrder: List<Int> = emptyList()
    var currentOrder: List<Int> = emptyList()
    var isDragging = false
    var isReleasing = false

    /** A double tap on a child goes to the callback with that child's index. */
    private val doubleTapDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDoubleTap(e: MotionEvent): Boolean {
            if (pressedIndex < 0) return false
            callback?.onDoubleClick(this@ReorderableGridLayout, pressedIndex)
            return true
        }
    })

    init {
        setChildrenDrawingOrderEnabled(true)
    }

    private fun handleTouch(ev: MotionEvent) {
        doubleTapDetector.onTouchEvent(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                removeCallbacks(longPressRunnable)
                isDragging = false
                activePointerId = ev.getPointerId(0)
                downX = ev.x
                downY = ev.y
                lastTouchX = downX
                lastTouchY = downY
                // Picks the first visible child whose layout bounds, ignoring translation, contain
                // the touch, or -1 if none does.
                pressedIndex = (0 until childCount).firstOrNull { index ->
                    val child = getChildAt(index)
                    child.visibility == VISIBLE &&
                            downX >= child.left && downX < child.right &&
                            downY >= child.top && downY < child.bottom
                } ?: -1
                // The long press is scheduled only when a callback exists, a child was hit, no
                // view is being dragged and isLongPressEnabled is false.
                if (callback != null && pressedIndex >= 0 && draggedView == null && !isLongPressEnabled) {
                    postDelayed(longPressRunnable, ViewConfiguration.getLongPressTimeout().toLong())
                }
            }

            MotionEvent.ACTION_MOVE -> {
                val pointerIndex = ev.findPointerIndex(activePointerId)
                if (pointerIndex < 0) return

                lastTouchX = ev.getX(pointerIndex)
                lastTouchY = ev.getY(pointerIndex)
                val dragged = draggedView
                if (dragged == null) {
                    if (abs(lastTouchX - downX) > touchSlop || abs(lastTouchY - downY) > touchSlop) {
                        removeCallbacks(longPressRunnable)
                    }
                    return
                }
                // Moves are ignored while a released view animates into place.
                if (isReleasing) return

                val draggedIndex = indexOfChild(dragged)
                // coerceAtLeast keeps maxX from falling below paddingLeft when the child is wider
                // than the free space, so coerceIn gets a valid range.
                val maxX = (width - paddingRight - dragged.width).coerceAtLeast(paddingLeft)
                val maxY = (height - paddingBottom - dragged.height).coerceAtLeast(paddingTop)
                // The intended left edge follows the finger minus dragOffsetX: left 100, touch
                // 150, offset 20 gives 230, so translationX becomes 130.
                val targetX = (dragged.left + lastTouchX - dragOffsetX)
                    .coerceIn(paddingLeft.toFloat(), maxX.toFloat())
                val targetY = (dragged.top + lastTouchY - dragOffsetY)
                    .coerceIn(paddingTop.toFloat(), maxY.toFloat())
                dragged.translationX = targetX - dragged.left
                dragged.translationY = targetY - dragged.top

                val centerX = targetX + dragged.width / 2f
                val centerY = targetY + dragged.height / 2f
                val targetSlot = originalOrder.indices.firstOrNull { slot ->
                    val slotView = getChildAt(originalOrder[slot])
                    centerX >= slotView.left && centerX < slotView.right &&
                            centerY >= slotView.top && centerY < slotView.bottom
                } ?: -1
                // For example, with currentOrder [0,1,2,3] and child 1 dragged into slot 3, remove
                // drops the value 1 to give [0,2,3], and add yields [0,2,3,1]; children 2 and 3
                // then animate to slots 1 and 2.
                if (targetSlot >= 0 && currentOrder[targetSlot] != draggedIndex) {
                    currentOrder = currentOrder.toMutableList().apply {
                        remove(draggedIndex)
                        add(targetSlot, draggedIndex)
                    }
                    currentOrder.forEachIndexed { slot, childIndex ->
                        if (childIndex == draggedIndex) return@forEachIndexed
                        animateToSlot(getChildAt(childIndex), slot).start()
                    }
                }
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> finishDrag()

            MotionEvent.ACTION_POINTER_UP -> {
                // Only lifting the tracked pointer ends the drag; lifting another finger does not.
                if (ev.getPointerId(ev.actionIndex) == activePointerId) finishDrag()
            }
        }
    }

    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    fun cancelDrag() {
        removeCallbacks(longPressRunnable)
        // Parent interception is re-allowed only if a drag was in progress.
        if (isDragging) parent?.requestDisallowInterceptTouchEvent(false)
        isDragging = false
        draggedView = null
        isReleasing = false
        resetChildTransforms()
        invalidate()
    }

    fun resetChildTransforms() {
        removeCallbacks(clearAnimationsRunnable)
        isLongPressEnabled = false
        for (index in 0 until childCount) {
            getChildAt(index).apply {
                // Cancelling first keeps a running animation from moving the child after its
                // transforms are reset.
                animate().cancel()
                translationX = 0f
                translationY = 0f
                scaleX = 1f
                scaleY = 1f
            }
        }
    }

    /**
     * Draws the dragged child last so it stays on top: with 4 children and child 1 dragged,
     * positions 0 to 3 draw children 0, 2, 3, 1.
     */
    override fun getChildDrawingOrder(childCount: Int, drawingPosition: Int): Int {
        val draggedIndex = draggedView?.let(::indexOfChild) ?: -1
        if (draggedIndex < 0) return drawingPosition
        return when {
            drawingPosition == childCount - 1 -> draggedIndex
            drawingPosition >= draggedIndex -> drawingPosition + 1
            else -> drawingPosition
        }
    }

    private fun finishDrag() {
        removeCallbacks(longPressRunnable)
        activePointerId = MotionEvent.INVALID_POINTER_ID
        val dragged = draggedView
        // Returns when nothing is dragged or a release is already animating, so a second UP or
        // CANCEL does not restart it.
        if (dragged == null || isReleasing) return

        isReleasing = true
        parent?.requestDisallowInterceptTouchEvent(false)
        animateToSlot(dragged, currentOrder.indexOf(indexOfChild(dragged)))
            .scaleX(1f)
            .scaleY(1f)
            .withEndAction(BadgeReorderRunnable(this, 0))
            .start()
    }

    private fun animateToSlot(view: View, slot: Int): ViewPropertyAnimator {
        // Animates the translation from the view's layout position to the cell of child
        // originalOrder[slot] over 180 ms; the caller must call start.
        val target = getChildAt(originalOrder[slot])
        return view.animate()
            .translationX((target.left - view.left).toFloat())
            .translationY((target.top - view.top).toFloat())
            .setDuration(180L)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        handleTouch(ev)
        return isDragging
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        handleTouch(ev)
        return isDragging || super.onTouchEvent(ev)
    }

    override fun onDetachedFromWindow() {
        // Clears pending runnables and transforms so nothing runs or stays shifted after detach.
        cancelDrag()
        super.onDetachedFromWindow()
    }
}
