/*
 * Renders a drifting-particle spoiler over a rectangle. setSize derives a particle count from the
 * area in dp and seeds each particle's period and phase, and draw re-runs the simulation only when
 * the given time differs from the last one. In simulate, each particle lives in repeating cycles;
 * a new cycle number respawns it at a random position and heading, and its opacity rises and falls
 * along a parabola. Visible particles are sorted by opacity into three point buffers, and each
 * buffer is drawn with one paint whose alpha scales the base color. Nothing is drawn until setSize
 * has been called with positive bounds.
 */
package com.lanvolix.anixartd.ui.view.spoiler

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.core.graphics.ColorUtils
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.random.Random

/**
 * Particle spoiler effect; particle motion derives from the supplied time.
 * Three alpha buckets batch particles down to three drawPoints calls.
 */
class SpoilerEffect(context: Context, private val clipToRoundRect: Boolean, private val cornerRadius: Float) {
    private val density = context.resources.displayMetrics.density
    private val random = Random(System.nanoTime())

    var color = 0

    /**
     * Indexed by alpha bucket, so the palest bucket (0) gets the slightly wider stroke.
     */
    private val paints = Array(3) { level ->
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = (if (level == 0) 1.4f else 1.2f) * density
        }
    }
    /**
     * Long.MIN_VALUE marks the points as stale so the next draw simulates again; setSize resets it
     * after a resize.
     */
    internal var lastTime = Long.MIN_VALUE
    private var lastAlpha = -1f

    /**
     * These arrays only grow, so they can be longer than particleCount; only the first
     * particleCount entries are read.
     */
    private var periods = IntArray(0)
    private var offsets = IntArray(0)
    private var cycles = LongArray(0)
    private var baseX = FloatArray(0)
    private var baseY = FloatArray(0)
    private var velocityX = FloatArray(0)
    private var velocityY = FloatArray(0)
    private var baseAlpha = FloatArray(0)
    private var particleCount = 0

    private val points = Array(3) { FloatArray(0) } // x,y pairs bucketed by alpha level
    private val counts = IntArray(3)

    private var width = 0f
    private var height = 0f
    private var halfWidth = 0f
    private var halfHeight = 0f
    private var clampedRadius = 0f
    private var fadeWidth = 0f

    /**
     * Draws particles in bounds-local coordinates inside a translate of ([left], [top]).
     */
    fun draw(canvas: Canvas, left: Float, top: Float, time: Long, alpha: Float) {
        if (particleCount == 0 || alpha <= 0f) return

        if (time != lastTime) {
            simulate(time)
            lastTime = time
        }
        if (lastAlpha != alpha) {
            lastAlpha = alpha
            // For example, a color alpha of 255 with alpha 0.5 gives a base of 127.5, so the three
            // paints get alphas 38, 76 and 127.
            val base = Color.alpha(color) * alpha
            for (i in paints.indices) {
                paints[i].color = ColorUtils.setAlphaComponent(color, (base * ALPHA_STEPS[i]).toInt())
            }
        }

        canvas.save()
        canvas.translate(left, top)
        for (i in 0..2) {
            val amount = counts[i]
            if (amount > 0) canvas.drawPoints(points[i], 0, amount, paints[i])
        }
        canvas.restore()
    }

    fun setSize(width: Float, height: Float) {
        if (this.width == width && this.height == height) return
        this.width = width
        this.height = height
        halfWidth = width / 2f
        halfHeight = height / 2f
        // The radius cannot exceed half of either side, which keeps the rounded-rect clip well
        // formed.
        clampedRadius = minOf(cornerRadius, halfWidth, halfHeight)
        fadeWidth = minOf(width, height) * 0.2f
        lastTime = Long.MIN_VALUE

        // Area is in dp squared: 200 by 50 dp gives 10000, which times 0.22 is 2200 particles,
        // kept within 1 to 4000.
        val area = (width / density) * (height / density)
        particleCount = if (width > 0f && height > 0f) (area * 0.22f).toInt().coerceIn(1, 4000) else 0

        if (periods.size < particleCount) {
            periods = IntArray(particleCount)
            offsets = IntArray(particleCount)
            cycles = LongArray(particleCount)
            baseX = FloatArray(particleCount)
            baseY = FloatArray(particleCount)
            velocityX = FloatArray(particleCount)
            velocityY = FloatArray(particleCount)
            baseAlpha = FloatArray(particleCount)
            // Each buffer fits every particle as an x,y pair, even if they all land in one bucket.
            for (i in points.indices) points[i] = FloatArray(particleCount * 2)
        }
        for (i in 0 until particleCount) {
            periods[i] = 1000 + random.nextInt(0, 2000) // random lifetime period in [1000, 3000)
            offsets[i] = random.nextInt(0, periods[i]) // desynchronize spawns across the widget
            // The period is at least 1000, so the cycle division cannot yield this value, and the
            // first simulate respawns every particle.
            cycles[i] = Long.MIN_VALUE
        }
    }

    private fun simulate(time: Long) {
        counts.fill(0)
        val maxX = width
        val maxY = height
        val centerX = halfWidth
        val centerY = halfHeight
        val clamped = clampedRadius
        val spanX = centerX - clamped
        val spanY = centerY - clamped

        for (i in 0 until particleCount) {
            val period = periods[i]
            // Example: time 5500, offset 700 and period 2000 give cycle 3, and age becomes (6200 -
            // 6000) / 2000 = 0.1.
            val cycle = (time + offsets[i]) / period
            if (cycle != cycles[i]) { // respawn
                cycles[i] = cycle
                baseX[i] = random.nextFloat() * maxX
                baseY[i] = random.nextFloat() * maxY
                val angle = random.nextFloat() * 2f * PI.toFloat()
                // Because age runs from 0 to 1 over one period, this is the distance travelled per
                // lifetime: 3 to 7 dp per second times the period in seconds.
                val speed = (3f + random.nextFloat() * 4f) * density * period / 1000f
                velocityX[i] = cos(angle) * speed
                velocityY[i] = sin(angle) * speed
                baseAlpha[i] = 0.6f + random.nextFloat() * 0.4f
            }
            val age = (time + offsets[i] - cycle * period) / period.toFloat()
            // Opacity peaks at baseAlpha when age is 0.5; at age 0.1 it is 0.36 times baseAlpha.
            var opacity = 4f * age * (1f - age) * baseAlpha[i] // fade in, then out, across the lifetime

            // Particles too faint for the lowest bucket are skipped before any position math.
            if (opacity < ALPHA_THRESHOLDS[0]) continue

            // Kotlin's % keeps the sign of the dividend, so negative results are shifted back into
            // [0, maxX).
            var x = (baseX[i] + velocityX[i] * age) % maxX
            if (x < 0f) x += maxX
            var y = (baseY[i] + velocityY[i] * age) % maxY
            if (y < 0f) y += maxY

            if (clipToRoundRect) {
                // Distance past a rectangle shrunk by the corner radius; subtracting it from
                // clamped gives how deep the point sits inside the rounded rect.
                val dx = abs(x - centerX) - spanX
                val dy = abs(y - centerY) - spanY
                val outside = if (dx > 0f && dy > 0f) {
                    sqrt(dx * dx + dy * dy)
                } else {
                    maxOf(dx, dy)
                }
                val inside = clamped - outside
                if (inside <= 0f) continue
                // Smoothstep fade near the edge: t of 0.25 scales opacity by 0.156.
                if (inside < fadeWidth) {
                    val t = inside / fadeWidth
                    opacity *= t * t * (3f - 2f * t)
                }
            }

            // The edge fade can push opacity below the lowest threshold, and such particles are
            // dropped.
            val level = when {
                opacity >= ALPHA_THRESHOLDS[2] -> 2
                opacity >= ALPHA_THRESHOLDS[1] -> 1
                opacity >= ALPHA_THRESHOLDS[0] -> 0
                else -> continue
            }
            val buffer = points[level]
            val index = counts[level]
            // counts holds floats, not points, which is the count drawPoints expects.
            buffer[index] = x
            buffer[index + 1] = y
            counts[level] = index + 2
        }
    }

    companion object {
        private val ALPHA_STEPS = floatArrayOf(0.3f, 0.6f, 1f) // pale, mid, bright
        private val ALPHA_THRESHOLDS = floatArrayOf(0.15f, 0.45f, 0.8f) // particle alpha bucket boundaries
    }
}
