/*
 * TextView that paints a dashed underline under each laid-out line of its text. The constructor
 * reads colour, stroke width and offset from XML attributes into one Paint, and onDraw uses the
 * current Layout to place one dashed segment per line before the text is drawn.
 */
package com.lanvolix.anixartd.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.lanvolix.anixartd.R

class DashedUnderlinedTextView(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs, 0) {

    private val paint = Paint()
    private val lineBounds = Rect()

    private val offsetUnderline: Int
    private val strokeWidth: Float

    init {
        val scale = context.resources.displayMetrics.density

        val array = context.obtainStyledAttributes(attrs, R.styleable.DashedUnderlinedTextView, 0, 0)
        val underlineColor = array.getColor(
            R.styleable.DashedUnderlinedTextView_dashed_underline_color,
            ContextCompat.getColor(context, R.color.brand)
        )

        // Falls back to 2dp converted with the screen density, e.g. 5.25px at density 2.625.
        strokeWidth =
            array.getDimension(R.styleable.DashedUnderlinedTextView_dashed_underline_stroke_width, 2f * scale)


        // Read as a plain integer, not a dimension, so it is a raw pixel shift below the baseline
        // with no density scaling.
        offsetUnderline = array.getInteger(R.styleable.DashedUnderlinedTextView_dashed_underline_offset_underline, 2)
        array.recycle()
        paint.style = Paint.Style.STROKE
        paint.color = underlineColor!!
        paint.pathEffect = DashPathEffect(floatArrayOf(5f, 5f), 0f)
        paint.strokeWidth = strokeWidth


        setLayerType(LAYER_TYPE_SOFTWARE, null) // Для программной отрисовки
    }

    // Ручное отрисовывание
    override fun onDraw(canvas: Canvas) {
        val lineCount = lineCount
        val layout = layout

        for (i in 0 until lineCount) {
            val baseline = getLineBounds(i, lineBounds) + offsetUnderline

            val start = layout.getLineStart(i)
            val end = layout.getLineEnd(i)

            val lineStart = layout.getPrimaryHorizontal(start)
            // The right end is the x of the line's last character plus the advance of its first
            // character, e.g. a first glyph spanning 0 to 12 and a last glyph starting at 240 give
            // 252.
            val lineEnd = layout.getPrimaryHorizontal(end - 1) +
                    (layout.getPrimaryHorizontal(start + 1) - lineStart)

            canvas.drawLine(lineStart, baseline + strokeWidth, lineEnd, baseline + strokeWidth, paint)
        }


        // Called after the underline, so the text glyphs are painted over the dashes.
        super.onDraw(canvas)
    }


}
