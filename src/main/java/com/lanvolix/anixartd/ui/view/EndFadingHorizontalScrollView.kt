/*
 * Keeps a fading edge only on the end side of the scroll: the right edge in left-to-right layouts
 * and the left edge in right-to-left ones. The start side always reports 0.
 */
package com.lanvolix.anixartd.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.HorizontalScrollView

class EndFadingHorizontalScrollView(
    context: Context,
    attrs: AttributeSet
) : HorizontalScrollView(context, attrs, 0) {
    override fun getRightFadingEdgeStrength(): Float {
        return when (layoutDirection) {
            View.LAYOUT_DIRECTION_RTL -> 0F
            else -> super.getRightFadingEdgeStrength()
        }
    }

    override fun getLeftFadingEdgeStrength(): Float {
        return when (layoutDirection) {
            View.LAYOUT_DIRECTION_RTL -> super.getLeftFadingEdgeStrength()
            else -> 0F
        }
    }
}
