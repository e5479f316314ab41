/*
 * Splits the width evenly, so every child has the same width before GridLayout measures.
 */
package com.lanvolix.anixartd.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.GridLayout

abstract class EqualColumnGridLayout(
    context: Context,
    attrs: AttributeSet?
) : GridLayout(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val columnsSpec = columnCount.coerceAtLeast(1)
        // For example, a width of 360, paddings of 12 and 12 and 3 columns give (360 - 24) / 3 =
        // 112. The remainder is dropped, and a column count of 0 is treated as 1.
        var numberWidth = (MeasureSpec.getSize(
            widthMeasureSpec) - paddingLeft - paddingRight) / columnsSpec
        numberWidth = numberWidth.coerceAtLeast(0)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.layoutParams.width = numberWidth
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
