package com.lanvolix.anixartd.utils.recyclerview.snap

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps a horizontal list so that its first visible item lines up with the start edge.
 */
class GravitySnapHelper : LinearSnapHelper() {

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val out = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            val helper = OrientationHelper.createHorizontalHelper(layoutManager)
            out[0] = helper.getDecoratedStart(targetView) - helper.startAfterPadding
        }
        return out
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        val manager = layoutManager as? LinearLayoutManager ?: return super.findSnapView(layoutManager)
        if (!manager.canScrollHorizontally()) return super.findSnapView(layoutManager)
        val first = manager.findFirstVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION) return null
        // At the end of the list the last item stays fully shown.
        if (manager.findLastCompletelyVisibleItemPosition() == manager.itemCount - 1) return null
        val helper = OrientationHelper.createHorizontalHelper(manager)
        val view = manager.findViewByPosition(first) ?: return null
        // The item more than half out of view gives way to the next one.
        val visible = helper.getDecoratedEnd(view) - helper.startAfterPadding
        return if (visible >= helper.getDecoratedMeasurement(view) / 2) view else manager.findViewByPosition(first + 1)
    }
}
