package com.lanvolix.anixartd.utils.ui.snowfall

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import unnamed.TaskRunnable2

/**
 * Falling snow drawn over a screen. Each drawn frame posts TaskRunnable2 (case 28), which moves the
 * flakes and asks for the next frame while any flake is still falling.
 */
class SnowfallView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    @JvmField var snowflakes: Array<Snowflake>? = null
    private var snowflakeColor = Color.WHITE
    private val density = resources.displayMetrics.density

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val params = Snowflake.Params(
            w, h, (2 * density).toInt(), (8 * density).toInt(), (2 * density).toInt(), (6 * density).toInt(),
            150, 250, 10, fadingEnabled = true, alreadyFalling = false
        )
        snowflakes = Array(SNOWFLAKES_NUM) { Snowflake(params) }
        setSnowflakeColor(snowflakeColor)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val flakes = snowflakes ?: return
        flakes.forEach { if (it.isActive) it.draw(canvas) }
        postOnAnimation(TaskRunnable2(this, 28))
    }

    fun setSnowflakeColor(color: Int) {
        snowflakeColor = color
        snowflakes?.forEach {
            it.paint.color = color
            it.paint.alpha = it.alpha
        }
        invalidate()
    }

    /** The flakes in the air fall out and no new ones follow. */
    fun stopSnowing() {
        snowflakes?.forEach { it.keepFalling = false }
    }

    fun stop() = stopSnowing()

    private companion object {
        const val SNOWFLAKES_NUM = 100
    }
}
