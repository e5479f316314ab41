/*
 * Shrinks a wrapped, multi-line text view to the width of its widest line when its width is not
 * fixed.
 */
package com.lanvolix.anixartd.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import kotlin.math.ceil
import kotlin.math.max

class CustomTextView(context: Context, attrs: AttributeSet) : TextView(context, attrs, 0) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            val layout = layout
            val lineCount = layout.lineCount
            if (lineCount > 1) {
                var mostLeft = 0f
                for (i in 0 until lineCount) {
                    mostLeft = max(mostLeft, layout.getLineWidth(i))
                }
                val cropWidth = ceil(mostLeft).toInt() + compoundPaddingLeft + compoundPaddingRight
                if (cropWidth < measuredWidth) {
                    super.onMeasure(
                        MeasureSpec.makeMeasureSpec(cropWidth, MeasureSpec.AT_MOST),
                        heightMeasureSpec
                    )
                }
            }
        }
    }
}
