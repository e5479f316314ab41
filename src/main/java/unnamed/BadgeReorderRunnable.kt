/*
 * Runs one step of a drag-to-reorder gesture on a ReorderableGridLayout of profile badges, and
 * mode picks the step. Mode 1 starts a drag after a long press: it records which children may move
 * in originalOrder and currentOrder, then lifts the pressed child. Mode 0 ends the drag: it reads
 * currentOrder, maps it to badge ids and, when the order really changed, rewrites the presenter's
 * badge list and calls presenter.reorderBadges(). Any other mode, and every end of a drag that
 * applies nothing, only calls resetChildTransforms.
 */
package unnamed

import android.view.HapticFeedbackConstants
import com.lanvolix.anixartd.presentation.main.profile.ProfilePresenter
import com.lanvolix.anixartd.presentation.main.profile.ProfilePresenterListener
import com.lanvolix.anixartd.ui.model.main.profile.BadgeReorderCallback
import com.lanvolix.anixartd.ui.model.main.profile.ProfileBadgeShowcaseModel
import com.lanvolix.anixartd.ui.view.ReorderableGridLayout

class BadgeReorderRunnable(val layout: ReorderableGridLayout, val mode: Int) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                val finalOrder = layout.currentOrder
                // The comparison runs before draggedView is cleared. Equal lists mean the drag
                // left the order as it was, so only the visual transforms need undoing.
                val noChanges = finalOrder == layout.originalOrder
                layout.draggedView = null
                layout.isReleasing = false
                layout.invalidate()

                if (noChanges) {
                    layout.resetChildTransforms()
                    return
                }
                val callback = layout.callback
                if (callback != null) {
                    val group = (callback as BadgeReorderCallback).group
                    // Each entry of finalOrder is a child index. It becomes the badgeId of the
                    // model at that index, and indexes that are out of range or don't hold
                    // showcase models are dropped.
                    val badgeIds = finalOrder.mapNotNull { childIndex ->
                        (group.badgeModels.getOrNull(childIndex) as? ProfileBadgeShowcaseModel)?.badgeId
                    }
                    // A dropped index means the grid no longer matches its models, so the whole
                    // order is discarded and none of it is applied.
                    if (badgeIds.size != finalOrder.size) {
                        layout.resetChildTransforms()
                        return
                    }
                    val listener = group.listener as ProfilePresenterListener
                    val presenter = listener.presenter
                    if (presenter.state.isSubscribed) {
                        val disposable = presenter.badgeShowcaseObserver
                        // The reorder is applied only while no showcase request is active, that is
                        // when badgeShowcaseObserver is null or already disposed; otherwise the
                        // grid is reset.
                        if (disposable == null || disposable.isDisposed) {
                            val allBadges = presenter.state.badges
                            val showcaseIndexes = allBadges.indices.filter { allBadges[it].isShowcased }
                            val showcaseBadges = showcaseIndexes.map { allBadges[it] }
                            val showcaseIds = showcaseBadges.map { it.id }
                            // Only a real reordering of the same showcased badges is applied
                            if (badgeIds != showcaseIds && badgeIds.toSet() == showcaseIds.toSet()) {
                                val badgeById = showcaseBadges.associateBy { it.id }
                                // Only the slots of showcased badges are rewritten, so the other
                                // badges keep their positions. Example: with showcased badges
                                // marked *, [A*, B, C*, D*] gives showcaseIndexes [0, 2, 3], and
                                // badgeIds [D, A, C] turn the list into [D, B, A, C].
                                showcaseIndexes.forEachIndexed { index, sourceIndex ->
                                    allBadges[sourceIndex] = badgeById.getValue(badgeIds[index])
                                }
                                val profile = presenter.state.profile
                                // The profile preview gets a copy of the reordered list, not the
                                // list itself.
                                profile?.badgesPreview = presenter.state.badges.toList()
                                presenter.updateViewState(false)
                                presenter.reorderBadges()
                                layout.isLongPressEnabled = true
                                // This path returns without resetChildTransforms and leaves the
                                // clean-up to clearAnimationsRunnable, which is posted to run 500
                                // ms later.
                                layout.postDelayed(layout.clearAnimationsRunnable, 500L)
                                return
                            }
                        }
                    }
                }
                layout.resetChildTransforms()
                return
            }
            1 -> {
                val callback = layout.callback
                if (callback != null) {
                    val pressedIndex = layout.pressedIndex
                    // pressedIndex must name an existing child. A negative value, or one at or
                    // past childCount, ends the step with nothing done.
                    if (pressedIndex in 0..<layout.childCount) {
                        val group = (callback as BadgeReorderCallback).group
                        val model = group.badgeModels.getOrNull(pressedIndex)
                        val isStartedSwipeForNavigation = if (model is ProfileBadgeShowcaseModel) {
                            val listener = group.listener as ProfilePresenterListener
                            val presenter = listener.presenter
                            presenter.toggleBadges()
                        } else {
                            false
                        }
                        // The drag starts only when the pressed model is a showcase model and
                        // presenter.toggleBadges() returns true.
                        if (isStartedSwipeForNavigation) {
                            layout.isDragging = true
                            layout.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                            // This stops the parent from taking over the touch stream, so later
                            // move events keep reaching this layout.
                            layout.parent?.requestDisallowInterceptTouchEvent(true)
                            layout.getChildAt(pressedIndex).isPressed = false
                            // Only a spoiler-visible badge in a reorderable group can be picked
                            // up. Other badges get the haptic feedback but no drag.
                            val isReleased = group.isReorderable &&
                                (group.badgeModels.getOrNull(pressedIndex) as? ProfileBadgeShowcaseModel)?.isSpoilerVisible == true
                            if (isReleased) {
                                val callback2 = layout.callback
                                if (callback2 != null) {
                                    // Both order lists hold only the child indexes of reorderable,
                                    // spoiler-visible badges, and mode 0 later maps this same set
                                    // to badge ids.
                                    val currentOrderList = (0 until layout.childCount).filter { index2 ->
                                        val group2 = (callback2 as BadgeReorderCallback).group
                                        group2.isReorderable &&
                                            (group2.badgeModels.getOrNull(index2) as? ProfileBadgeShowcaseModel)?.isSpoilerVisible == true
                                    }
                                    layout.originalOrder = currentOrderList
                                    layout.currentOrder = currentOrderList
                                    // The last touch point becomes the drag origin, and the
                                    // dragged child grows to 1.08 scale over 150 ms.
                                    layout.dragOffsetX = layout.lastTouchX
                                    layout.dragOffsetY = layout.lastTouchY
                                    val draggedChild = layout.getChildAt(pressedIndex)
                                    draggedChild.animate().scaleX(1.08f).scaleY(1.08f).setDuration(150L).start()
                                    layout.draggedView = draggedChild
                                    layout.invalidate()
                                }
                            }
                        }
                    }
                }
                return
            }
            else -> {
                layout.resetChildTransforms()
                return
            }
        }
    }
}
