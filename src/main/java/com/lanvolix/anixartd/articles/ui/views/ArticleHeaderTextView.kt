/*
 * Text view for article headers whose text size comes from a header level scaled by screen
 * density.
 */
package com.lanvolix.anixartd.articles.ui.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatTextView

class ArticleHeaderTextView(context: Context, attrs: AttributeSet) : AppCompatTextView(context, attrs, 0) {

    @JvmField
    val density = context.resources.displayMetrics.density

    /**
     * Multiplies the level by density to get pixels. For example, 20 at density 2.0 gives 40 px,
     * and an unchanged size skips a redundant setTextSize call.
     */
    fun setHeaderLevel(headerLevel: Float) {
        val textSize = headerLevel * density

        if (paint.textSize == textSize) {
            return
        }

        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }
}
