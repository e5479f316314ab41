package com.lanvolix.anixartd.ui.bottom

import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import unnamed.ViewActionFunction0

/**
 * Отключает перетаскивание шторки на время перехода и возвращает прежнее значение `isDraggable`
 * по его окончании или отмене. [endAction] вызывается только по окончании перехода.
 */
class SheetTransitionListener(
    private val behavior: BottomSheetBehavior<*>,
    private val restoredDraggable: Boolean,
    private val endAction: ViewActionFunction0
) : TransitionListenerAdapter() {
    override fun onTransitionStart(transition: Transition) {
        // Dragging is blocked while the transition runs.
        behavior.isDraggable = false
    }

    override fun onTransitionEnd(transition: Transition) {
        behavior.isDraggable = restoredDraggable
        endAction()
    }

    override fun onTransitionCancel(transition: Transition) {
        // A cancelled transition restores dragging but does not run endAction.
        behavior.isDraggable = restoredDraggable
    }
}
