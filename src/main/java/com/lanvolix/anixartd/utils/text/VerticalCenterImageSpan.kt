/*
 * Draws a drawable span centred on the middle of the surrounding text rather than sitting on the
 * baseline.
 */
package com.lanvolix.anixartd.utils.text

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class VerticalCenterImageSpan(drawable: Drawable) : ImageSpan(drawable) {

    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val fm = paint.fontMetricsInt
        // With baseline y=100, ascent=-40 and descent=10, the text middle is at 85; a drawable 20
        // high is then drawn from 75 to 95.
        val transY = y + (fm.ascent + fm.descent) / 2 - drawable.bounds.height() / 2

        canvas.save()
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        // The line keeps the paint's text metrics, so the drawable never changes line height; its
        // width is bounds.right.
        fm?.let {
            val metrics = paint.fontMetricsInt
            it.ascent = metrics.ascent
            it.descent = metrics.descent
            it.top = metrics.top
            it.bottom = metrics.bottom
        }
        return drawable.bounds.right
    }
}
