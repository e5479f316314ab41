package com.lanvolix.anixartd.ui.view.update

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/**
 * A line of text that changes with a cross-fade: setting [text] keeps the old one, and while an
 * animator moves [transitionProgress] from 0 to 1 (then calls invalidateSelf) the old text fades
 * out as the new one fades in.
 */
class AnimatedTextDrawable(textSize: Float, color: Int) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.textSize = textSize
        this.color = color
    }
    private var oldText = ""
    var transitionProgress = 1f

    var text = ""
        set(value) {
            if (value == field) return
            oldText = field
            field = value
            transitionProgress = 0f
            invalidateSelf()
        }

    override fun draw(canvas: Canvas) {
        val alpha = paint.alpha
        val baseline = bounds.exactCenterY() - (paint.descent() + paint.ascent()) / 2
        val progress = transitionProgress.coerceIn(0f, 1f)
        if (progress < 1f) {
            paint.alpha = (alpha * (1f - progress)).toInt()
            canvas.drawText(oldText, bounds.left.toFloat(), baseline, paint)
        }
        paint.alpha = (alpha * progress).toInt()
        canvas.drawText(text, bounds.left.toFloat(), baseline, paint)
        paint.alpha = alpha
    }

    override fun getIntrinsicWidth(): Int = paint.measureText(text).toInt()

    override fun getIntrinsicHeight(): Int = paint.fontMetricsInt.let { it.descent - it.ascent }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
