/*
 * Covers its children with an animated spoiler effect and uncovers them with a circular reveal.
 * SpoilerReveal holds the reveal progress, center and radius, and dispatchDraw reads them on every
 * frame. At progress 1 only the children are drawn, at 0 only the effect, and in between the
 * children appear inside a growing circle while the fading effect stays outside it.
 * setSpoilerShown and revealFrom change the shown flag and then either animate the progress or set
 * it at once. Taps reach the click handler only while the spoiler is shown, and equally sized
 * views reuse one effect through a shared map.
 */
package com.lanvolix.anixartd.ui.view.spoiler

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.utils.device.DevicePerformance
import com.lanvolix.anixartd.utils.ui.resolveColor
import kotlin.math.hypot

class SpoilerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : FrameLayout(context, attrs, 0), Spoiler {

    private val reveal = SpoilerReveal(this)
    /**
     * Read from the second styleable attribute and 0 when absent; it is also part of the shared
     * effect key.
     */
    private val effectRadius: Float

    /**
     * Orientation of the shared effect for this instance: `0` draws it as is,
     * 1 rotates it by 180 degrees, 2 mirrors it horizontally and 3 vertically.
     * Instances take these values in turn.
     */
    private val variant = instanceCounter++ and 3

    /**
     * The effect and the content size it was obtained for.
     */
    private var cachedEffect: SpoilerEffect? = null
    /**
     * Content size the cached effect was fetched for; any change makes drawSpoiler look the effect
     * up again.
     */
    private var lastWidth = 0
    private var lastHeight = 0

    /**
     * The setter redraws only while the effect is at least partly drawn (progress below 1); the
     * new color reaches the effect in drawSpoiler.
     */
    var spoilerColor: Int = 0
        @JvmName("assignSpoilerColor") set(value) {
            if (field != value) {
                field = value
                if (reveal.progress < 1f) invalidate()
            }
        }
    override var onSpoilerClick: ((x: Float, y: Float) -> Any?)?
        get() = reveal.onClick
        set(value) {
            reveal.onClick = value
        }

    /**
     * Stays false until attachment, when device settings are read again; it gates both the reveal
     * animation and the effect's running clock.
     */
    private var animationsEnabled = false

    init {
        val t = context.obtainStyledAttributes(
            attrs,
            R.styleable.SpoilerLayout, 0, 0
        )
        spoilerColor =
            t.getColor(0, context.resolveColor(R.attr.primaryTextColor))
        effectRadius = t.getDimension(1, 0f)
        t.recycle()
    }

    /**
     * The effect is placed at the padded top-left corner in scrolled coordinates, so padding, size
     * and scroll all move it.
     */
    private fun drawSpoiler(canvas: Canvas, alpha: Float) {
        val w = width - paddingLeft - paddingRight
        val h = height - paddingTop - paddingBottom
        // When padding leaves no room, nothing is drawn and no effect is created.
        if (w <= 0 || h <= 0) return

        if (cachedEffect == null || lastWidth != w || lastHeight != h) {
            val density = context.resources.displayMetrics.density
            // Effects are shared between views of the same size, radius and density
            val key = "${w}x$h/$effectRadius@$density"
            val effect = SharedSpoilerFields.sharedFields.getOrPut(key) {
                SpoilerEffect(context, true, effectRadius)
                    .also { it.setSize(w.toFloat(), h.toFloat()) }
            }
            cachedEffect = effect
            lastWidth = w
            lastHeight = h
        }
        val effect = cachedEffect ?: return

        // Transforms are pivoted around the center of the painting area
        val pivotX = scrollX + paddingLeft + (width - paddingLeft - paddingRight) / 2f
        val pivotY = scrollY + paddingTop + (height - paddingTop - paddingBottom) / 2f

        // The matching restore below undoes the orientation transform before anything else is
        // drawn.
        canvas.save()
        when (variant) {
            1 -> canvas.rotate(180f, pivotX, pivotY)
            2 -> canvas.scale(-1f, 1f, pivotX, pivotY)
            3 -> canvas.scale(1f, -1f, pivotX, pivotY)
        }

        val color = spoilerColor
        // Another view that shares this effect may have recolored it, so the color is compared on
        // every draw, and lastTime is reset to -1 when the color differs.
        if (effect.color != color) {
            effect.color = color
            effect.lastTime = -1L
        }
        // With animations off, the time passed is 0 on every frame.
        effect.draw(
            canvas,
            (paddingLeft + scrollX).toFloat(),
            (paddingTop + scrollY).toFloat(),
            if (animationsEnabled) AnimationUtils.currentAnimationTimeMillis() else 0L,
            alpha
        )
        canvas.restore()
        // The next frame is requested only when animations are enabled; otherwise the effect is
        // redrawn only when something else invalidates the view.
        if (animationsEnabled) SpoilerClock.scheduleInvalidate(this)
    }

    /**
     * Example: at progress 0.25 with radius 200, the children show inside a circle of radius 50
     * around the reveal center, and the effect outside it is drawn at alpha 0.75.
     */
    override fun dispatchDraw(canvas: Canvas) {
        val progress = reveal.progress
        val clipPath = reveal.clipPath
        when {
            progress >= 1f -> super.dispatchDraw(canvas)
            progress <= 0f -> drawSpoiler(canvas, 1f)
            else -> {
                // The same path object is reused and rebuilt on every frame from the current
                // progress.
                clipPath.rewind()
                clipPath.addCircle(
                    reveal.centerX,
                    reveal.centerY,
                    reveal.radius * reveal.progress,
                    Path.Direction.CW
                )
                canvas.save()
                canvas.clipPath(clipPath)
                super.dispatchDraw(canvas)
                canvas.restore()

                canvas.save()
                reveal.clipInverse(canvas)
                drawSpoiler(canvas, 1f - progress)
                canvas.restore()
            }
        }
    }

    /**
     * True while the effect covers the content; it starts false, so the content is visible until
     * setSpoilerShown(true, ...) is called.
     */
    private var spoilerShown = false

    /**
     * Does nothing unless the spoiler is shown. The tap point is in view coordinates, and scroll
     * is added to it to match the drawing coordinates.
     */
    override fun revealFrom(x: Float, y: Float, radius: Float) {
        if (!spoilerShown) return
        spoilerShown = false
        if (animationsEnabled) {
            reveal.animateTo(
                toProgress = 1f,
                centerX = x + scrollX,
                centerY = y + scrollY,
                endRadius = radius
            )
            return
        }
        // Without animation, any running reveal is cancelled with its listeners removed first, and
        // progress jumps straight to 1.
        reveal.animator?.let {
            reveal.animator = null
            it.removeAllListeners()
            it.cancel()
        }
        reveal.progress = 1f
        reveal.view.invalidate()
    }

    fun setSpoilerShown(show: Boolean, animated: Boolean) {
        // The change is animated only when it was requested, the state really changes, animations
        // are on, and the view is laid out and visible.
        val animate = animated && show != spoilerShown && animationsEnabled && isLaidOut && isShown
        spoilerShown = show
        val progress = if (show) 0f else 1f
        if (animate) {
            // The radius is half the content diagonal, so the circle reaches every corner: 300x120
            // content gives hypot(150, 60) ≈ 161.6.
            reveal.animateTo(
                toProgress = progress,
                centerX = scrollX + paddingLeft + (width - paddingLeft - paddingRight) / 2f,
                centerY = scrollY + paddingTop + (height - paddingTop - paddingBottom) / 2f,
                endRadius = hypot(
                    (width - paddingLeft - paddingRight) / 2f,
                    (height - paddingTop - paddingBottom) / 2f
                )
            )
        } else {
            reveal.animator?.let {
                reveal.animator = null
                it.removeAllListeners()
                it.cancel()
            }
            reveal.progress = progress
            reveal.view.invalidate()
        }
    }

    override fun isSpoilerShown(): Boolean {
        return spoilerShown
    }

    /**
     * The flag passes through unchanged, because hiding the content means showing the spoiler.
     */
    fun setHidden(hidden: Boolean, animated: Boolean) = setSpoilerShown(hidden, animated)

    fun setSpoilerColor(color: Int) {
        spoilerColor = color
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        animationsEnabled =
            !DevicePerformance.isCachedPrefEnabled(context) && DevicePerformance.areAnimationsEnabled(context)
        if (reveal.progress < 1f) invalidate()
    }

    override fun onDetachedFromWindow() {
        // end() moves a running reveal to its final value instead of leaving it stopped midway.
        reveal.animator?.end()
        super.onDetachedFromWindow()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val isShown = spoilerShown
        // While the spoiler is shown and a handler is set, every touch is consumed here, whatever
        // the detector returns, so the default handling sees none.
        val cancel = if (reveal.onClick != null && isShown) {
            (reveal.tapDetector.value as GestureDetector).onTouchEvent(event)
            true
        } else false
        return cancel || super.onTouchEvent(event)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Becoming visible again triggers a redraw, so an effect that is still drawn resumes
        // requesting frames.
        if (visibility == VISIBLE && reveal.progress < 1f) invalidate()
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        if (visibility == VISIBLE && reveal.progress < 1f) invalidate()
    }

    companion object {
        private var instanceCounter = 0
    }
}
