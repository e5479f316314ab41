/*
 * Draws a copy of the current section's category header over the scrolled list so its title stays
 * visible. On each draw pass it finds the nearest header at or above the first visible child,
 * inflates and measures a fresh header view with that text, then checks which child lies under the
 * header's bottom edge. If that child is a header, the copy is shifted up so the incoming header
 * pushes it away. Otherwise it is pinned at the top.
 */
package com.lanvolix.anixartd.ui.decoration

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.ui.model.common.CategoryHeaderModel
import com.lanvolix.anixartd.ui.model.common.CategoryHeaderModel_

class StickyHeaderItemDecoration : RecyclerView.ItemDecoration() {
    override fun onDrawOver(canvas: Canvas, view: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, view, state)

        // An empty list has no child, so nothing is drawn.
        val topChild: View = view.getChildAt(0) ?: return

        val topChildPosition: Int = view.getChildAdapterPosition(topChild)
        if (topChildPosition == RecyclerView.NO_POSITION) return

        // walk up from the top child to the nearest header above it
        var headerPosition = topChildPosition
        while (!isHeader(view, headerPosition)) {
            headerPosition--
            if (headerPosition < 0) {
                headerPosition = -1
                break
            }
        }

        // No header at or before the first visible item means no sticky header is drawn.
        if (headerPosition == -1) return

        // The cast holds because isHeader matched a CategoryHeaderModel_ at this position.
        val header: CategoryHeaderModel =
            (view.adapter as EpoxyControllerAdapter).getModelAtPosition(headerPosition) as CategoryHeaderModel_
        val layoutInflater = LayoutInflater.from(view.context)
        // A new view is inflated on every draw pass; attaching is false, so it is never added to
        // the list.
        val headerBinding = layoutInflater.inflate(R.layout.item_category_header, view, false)

        headerBinding.findViewById<TextView>(R.id.category_header)!!.text = header.text

        // measure the header to the width of the list
        val widthSpec =
            View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY)
        // UNSPECIFIED lets the header take the height it asks for.
        val heightSpec: Int =
            View.MeasureSpec.makeMeasureSpec(view.height, View.MeasureSpec.UNSPECIFIED)

        val childWidth =
            ViewGroup.getChildMeasureSpec(
                widthSpec,
                view.paddingLeft + view.paddingRight,
                headerBinding.layoutParams.width
            )
        val childHeight =
            ViewGroup.getChildMeasureSpec(
                heightSpec,
                view.paddingTop + view.paddingBottom,
                headerBinding.layoutParams.height
            )
        headerBinding.measure(childWidth, childHeight)
        // Laying out at the origin makes bottom equal the measured height, which serves as the
        // contact line below.
        headerBinding.layout(0, 0, headerBinding.measuredWidth, headerBinding.measuredHeight)

        // the child touched by the header's bottom edge
        val childInContact: View =
            getChildInContact(view, headerBinding.bottom) ?: return

        val adapterPos: Int = view.getChildAdapterPosition(childInContact)
        if (adapterPos == RecyclerView.NO_POSITION) return

        // the next header pushes the sticky one up
        if (isHeader(view, adapterPos)) {
            // With a 48 px header and the next header's top at 30, the copy is drawn at -18, so
            // its bottom meets the incoming header.
            drawChild(canvas, headerBinding, view.paddingLeft, childInContact.top - headerBinding.height)
            return
        }

        drawChild(canvas, headerBinding, view.paddingLeft, 0)
    }

    private fun isHeader(parent: RecyclerView, position: Int): Boolean {
        val adapter = parent.adapter as? EpoxyControllerAdapter ?: return false
        // Positions at or past the item count are not headers.
        return position < adapter.itemCount && adapter.getModelAtPosition(position) is CategoryHeaderModel_
    }

    private fun drawChild(canvas: Canvas, headerBinding: View, left: Int, top: Int) {
        canvas.save()
        canvas.translate(left.toFloat(), top.toFloat())

        headerBinding.draw(canvas)
        canvas.restore()
    }

    private fun getChildInContact(parent: RecyclerView, contactPoint: Int): View? {
        var childInContact: View? = null
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Top is inclusive and bottom exclusive; the first match in child order wins.
            if (child.bottom > contactPoint && child.top <= contactPoint) {
                childInContact = child
                break
            }
        }
        return childInContact
    }
}
