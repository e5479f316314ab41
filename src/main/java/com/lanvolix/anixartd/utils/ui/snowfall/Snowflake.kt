package com.lanvolix.anixartd.utils.ui.snowfall

import android.graphics.Canvas
import android.graphics.Paint
import kotlin.math.cos
import kotlin.math.sin
import kotlin.random.Random

/**
 * One flake of SnowfallView. TaskRunnable2 (case 28) moves it by its speed each frame and resets it
 * once it has left the bottom edge.
 */
class Snowflake(@JvmField val params: Params) {

    class Params(
        @JvmField val parentWidth: Int,
        @JvmField val parentHeight: Int,
        @JvmField val sizeMin: Int,
        @JvmField val sizeMax: Int,
        @JvmField val speedMin: Int,
        @JvmField val speedMax: Int,
        @JvmField val alphaMin: Int,
        @JvmField val alphaMax: Int,
        @JvmField val angleMax: Int,
        @JvmField val fadingEnabled: Boolean,
        @JvmField val alreadyFalling: Boolean
    )

    @JvmField var size = 0
    @JvmField var alpha = 255
    @JvmField var speedX = 0.0
    @JvmField var speedY = 0.0
    @JvmField var positionX = 0.0
    @JvmField var positionY = 0.0
    @JvmField var keepFalling = true
    @JvmField var stopped = false

    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    val isActive: Boolean get() = !stopped

    init {
        reset(if (params.alreadyFalling) Random.nextDouble() * params.parentHeight else null)
    }

    /** A new size, opacity, speed and place; a null positionY starts the flake above the top edge. */
    fun reset(positionY: Double?) {
        size = Random.nextInt(params.sizeMin, params.sizeMax + 1)
        alpha = Random.nextInt(params.alphaMin, params.alphaMax + 1)
        paint.alpha = alpha
        val angle = Math.toRadians(Random.nextDouble(-1.0, 1.0) * params.angleMax)
        // Bigger flakes fall faster.
        val speed = (params.speedMin + (params.speedMax - params.speedMin) * (size - params.sizeMin).toDouble() /
            (params.sizeMax - params.sizeMin).coerceAtLeast(1))
        speedX = speed * sin(angle)
        speedY = speed * cos(angle)
        positionX = Random.nextDouble() * params.parentWidth
        this.positionY = positionY ?: -size.toDouble()
    }

    fun draw(canvas: Canvas) {
        canvas.drawCircle(positionX.toFloat(), positionY.toFloat(), size.toFloat(), paint)
    }
}
