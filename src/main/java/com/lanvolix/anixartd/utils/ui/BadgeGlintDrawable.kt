/*
 * Draws a rounded frame whose fill and stroke carry a soft band of light that crosses it at 25
 * degrees, then rests until the next period. onBoundsChange must run before drawing can do
 * anything, because it insets the frame by half the stroke, sizes the band and its travel, and
 * builds both gradient shaders; draw only moves those shaders through a shared matrix. Each draw
 * works out the phase from the clock, then either paints and asks for another frame or schedules a
 * single redraw for when the next sweep starts.
 */
package com.lanvolix.anixartd.utils.ui

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.animation.AnimationUtils
import androidx.core.graphics.ColorUtils
import kotlin.math.cos
import kotlin.math.sin

/**
 * A diagonal glint that sweeps across a rounded frame once per [period],
 * filling and stroking the frame with a moving gradient.
 */
class BadgeGlintDrawable(
    color: Int,
    isDark: Boolean,
    private val cornerRadius: Float,
    private val strokeWidth: Float,
    private val period: Long,
) : Drawable() {
    /**
     * Fill band colour: translucent white, fainter on dark themes.
     */
    private val startColor = ColorUtils.setAlphaComponent(Color.WHITE, alphaOf(if (isDark) 0.14f else 0.32f))

    /**
     * Stroke band colour: the accent at full opacity, blended 30% toward white on dark themes.
     */
    private val endColor = ColorUtils.setAlphaComponent(
        if (isDark) ColorUtils.blendARGB(color, Color.WHITE, 0.3f) else color,
        255
    )

    private var alpha = 255
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@BadgeGlintDrawable.strokeWidth
    }
    private val cosAngle = cos(Math.toRadians(25.0)).toFloat()
    private val sinAngle = sin(Math.toRadians(25.0)).toFloat()
    private val bounds = RectF()
    private val shaderMatrix = Matrix()
    /**
     * Set in onBoundsChange: how far the band centre travels to either side of the frame centre.
     */
    private var sweepDistance = 0f
    /**
     * -1 until the first draw, which anchors the whole timeline to that frame's time.
     */
    private var startTimeMillis: Long = -1

    private val animationRunnable = Runnable { invalidateSelf() }

    override fun draw(canvas: Canvas) {
        if (bounds.isEmpty) return
        val now = AnimationUtils.currentAnimationTimeMillis()
        if (startTimeMillis < 0) startTimeMillis = now
        // 600 ms initial delay before the first sweep
        val elapsed = now - startTimeMillis - 600
        // Still inside the delay, so nothing is painted; one redraw is posted for when the delay
        // ends, replacing any pending one.
        if (elapsed < 0) {
            unscheduleSelf(animationRunnable)
            scheduleSelf(animationRunnable, SystemClock.uptimeMillis() + -elapsed)
            return
        }
        // Phase within the current period. For example, with a period of 4000 and elapsed 9500, t
        // is 1500, so this frame idles and the next redraw is posted 2500 ms later.
        val t = elapsed % period
        // Each period starts with a 1100 ms sweep; the rest of it is idle
        if (t >= 1100) {
            unscheduleSelf(animationRunnable)
            scheduleSelf(animationRunnable, SystemClock.uptimeMillis() + (period - t))
            return
        }
        // Smoothstep easing maps p to an offset running from -sweepDistance to +sweepDistance. At
        // t = 550, both p and eased are 0.5, so the band sits on the frame centre.
        val p = (t / 1100f).coerceIn(0f, 1f)
        val eased = p * p * (3f - 2f * p)
        val offset = (eased * 2f - 1f) * sweepDistance
        // The shader's horizontal gradient is turned 25 degrees and shifted along that same axis,
        // so the band slides across its own stripes.
        shaderMatrix.setRotate(25f)
        shaderMatrix.postTranslate(
            bounds.centerX() + offset * cosAngle,
            bounds.centerY() + offset * sinAngle,
        )
        fillPaint.shader?.apply {
            setLocalMatrix(shaderMatrix); fillPaint.shader = this
        }
        strokePaint.shader?.apply {
            setLocalMatrix(shaderMatrix); strokePaint.shader = this
        }
        fillPaint.alpha = alpha
        strokePaint.alpha = alpha
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, fillPaint)
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, strokePaint)
        // Keeps requesting frames for as long as the sweep lasts.
        invalidateSelf()
    }

    override fun setAlpha(alpha: Int) {
        this.alpha = alpha; invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        fillPaint.colorFilter = colorFilter; strokePaint.colorFilter = colorFilter; invalidateSelf()
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun setVisible(visible: Boolean, restart: Boolean): Boolean {
        val changed = super.setVisible(visible, restart)
        // Drops the pending redraw so a hidden drawable stops waking itself.
        if (!visible) unscheduleSelf(animationRunnable)
        return changed
    }

    override fun onBoundsChange(bounds: Rect) {
        this.bounds.set(
            bounds.left + strokeWidth / 2f,
            bounds.top + strokeWidth / 2f,
            bounds.right - strokeWidth / 2f,
            bounds.bottom - strokeWidth / 2f,
        )
        val glintWidth = bounds.width() * 0.45f
        // Band half-width plus the frame's half-extent projected on the sweep axis, so the band
        // starts and ends clear of the frame. For 100×40 px this is 22.5 + 20·0.423 + 50·0.906 ≈
        // 76 px.
        sweepDistance = (glintWidth / 2f + (bounds.height() / 2f * sinAngle + bounds.width() / 2f * cosAngle))
        fillPaint.shader = createGlowGradient(startColor, glintWidth)
        strokePaint.shader = createGlowGradient(endColor, glintWidth)
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Band along x from -width/2 to width/2: transparent at both edges, half alpha at the
         * quarters and full colour in the middle. CLAMP keeps everything beyond the edges
         * transparent.
         */
        fun createGlowGradient(color: Int, width: Float) = LinearGradient(
            -width / 2f, 0f,
            width / 2f, 0f,
            intArrayOf(
                ColorUtils.setAlphaComponent(color, 0),
                ColorUtils.setAlphaComponent(color, Color.alpha(color) / 2),
                color,
                ColorUtils.setAlphaComponent(color, Color.alpha(color) / 2),
                ColorUtils.setAlphaComponent(color, 0),
            ),
            floatArrayOf(0f, 0.25f, 0.5f, 0.75f, 1f),
            Shader.TileMode.CLAMP,
        )
    }
}
