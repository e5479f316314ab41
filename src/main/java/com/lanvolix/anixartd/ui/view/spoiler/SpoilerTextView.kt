/*
 * Draws text covered by a spoiler effect while the spoiler is shown, and uncovers it through a
 * growing circle. A SpoilerReveal holds the progress, which runs from 0 (all covered) to 1 (plain
 * text), along with the circle's centre and radius, the animator, the click handler and the tap
 * detector. setSpoilerShown and revealFrom change that progress, and onDraw reads it on every
 * frame. Whether changes animate is decided when the view is attached; otherwise they jump
 * straight to the end state.
 */
package com.lanvolix.anixartd.ui.view.spoiler

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatTextView
import com.lanvolix.anixartd.utils.device.DevicePerformance
import kotlin.math.hypot

/**
 * A TextView that covers its text with the spoiler effect while the spoiler is shown, and uncovers
 * it through the same circular reveal as [SpoilerLayout].
 */
class SpoilerTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs), Spoiler {

    private val reveal = SpoilerReveal(this)
    private var effect: SpoilerEffect? = null
    private var spoilerShown = false
    private var animationsEnabled = false

    var spoilerColor: Int = currentTextColor
        @JvmName("assignSpoilerColor") set(value) {
            if (field != value) {
                field = value
                // The view is redrawn only while part of the cover is visible, because text at
                // progress 1 draws no effect.
                if (reveal.progress < 1f) invalidate()
            }
        }

    override var onSpoilerClick: ((x: Float, y: Float) -> Any?)?
        get() = reveal.onClick
        set(value) {
            // The handler lives on the reveal, which is where onTouchEvent checks for it.
            reveal.onClick = value
        }

    fun setSpoilerText(text: CharSequence?, spoiler: Boolean, animated: Boolean) {
        this.text = text
        setSpoilerShown(spoiler, animated)
    }

    fun bindHiddenText(text: CharSequence?, hidden: Boolean, animated: Boolean) = setSpoilerText(text, hidden, animated)

    fun setSpoilerColor(color: Int) {
        spoilerColor = color
    }

    fun setSpoilerShown(show: Boolean, animated: Boolean) {
        // A change animates only when asked, when the state really changes, when animations are on
        // and when the view is laid out and visible. For example, a 200 by 100 view grows its
        // circle from (100, 50) with radius hypot(100, 50), about 111.8, which reaches every
        // corner.
        val animate = animated && show != spoilerShown && animationsEnabled && isLaidOut && isShown
        spoilerShown = show
        val progress = if (show) 0f else 1f
        if (animate) {
            reveal.animateTo(progress, width / 2f, height / 2f, hypot(width / 2f, height / 2f))
            return
        }
        reveal.animator?.let {
            // A running animator is detached and its listeners are removed before it is cancelled,
            // so none of its callbacks run after the progress is set below.
            reveal.animator = null
            it.removeAllListeners()
            it.cancel()
        }
        reveal.progress = progress
        invalidate()
    }

    override fun revealFrom(x: Float, y: Float, radius: Float) {
        // Once the text is uncovered, further taps are ignored, because spoilerShown is cleared
        // straight away.
        if (!spoilerShown) return
        if (animationsEnabled) {
            spoilerShown = false
            // Adding scrollX and scrollY turns the touch point into the scrolled coordinates that
            // onDraw clips with.
            reveal.animateTo(1f, x + scrollX, y + scrollY, radius)
        } else {
            setSpoilerShown(false, false)
        }
    }

    override fun isSpoilerShown(): Boolean = spoilerShown

    override fun onDraw(canvas: Canvas) {
        val progress = reveal.progress
        if (progress >= 1f) {
            super.onDraw(canvas)
            return
        }
        // Between 0 and 1 the text is drawn only inside a circle of radius times progress. At
        // progress 0.5 and radius 111.8, that circle is about 55.9 pixels across its radius.
        if (progress > 0f) {
            val clipPath = reveal.clipPath
            clipPath.rewind()
            clipPath.addCircle(reveal.centerX, reveal.centerY, reveal.radius * progress, Path.Direction.CW)
            canvas.save()
            canvas.clipPath(clipPath)
            super.onDraw(canvas)
            canvas.restore()
        }
        canvas.save()
        // The effect is drawn outside the circle and fades with 1 - progress. At progress 0
        // nothing is uncovered yet, so no inverse clip is needed.
        if (progress > 0f) reveal.clipInverse(canvas)
        drawSpoiler(canvas, 1f - progress)
        canvas.restore()
    }

    private fun drawSpoiler(canvas: Canvas, alpha: Float) {
        // Only the content area inside the compound paddings is covered, and an empty area draws
        // nothing.
        val w = (width - totalPaddingLeft - totalPaddingRight).toFloat()
        val h = (height - totalPaddingTop - totalPaddingBottom).toFloat()
        if (w <= 0f || h <= 0f) return
        // The effect is created on the first draw and then reused. Its colour follows
        // spoilerColor, and a colour change also resets its lastTime to -1.
        val effect = effect ?: SpoilerEffect(context, false, 0f).also { effect = it }
        effect.setSize(w, h)
        if (effect.color != spoilerColor) {
            effect.color = spoilerColor
            effect.lastTime = -1L
        }
        // With animations off, time 0 is passed on every draw and no redraw is scheduled.
        val time = if (animationsEnabled) AnimationUtils.currentAnimationTimeMillis() else 0L
        effect.draw(canvas, (totalPaddingLeft + scrollX).toFloat(), (totalPaddingTop + scrollY).toFloat(), time, alpha)
        if (animationsEnabled) SpoilerClock.scheduleInvalidate(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This is decided again on each attach. Animations are off when the cached preference
        // check is on or when animations are disabled on the device.
        animationsEnabled =
            !DevicePerformance.isCachedPrefEnabled(context) && DevicePerformance.areAnimationsEnabled(context)
        if (reveal.progress < 1f) invalidate()
    }

    override fun onDetachedFromWindow() {
        // end() is used rather than cancel, so a running reveal reaches its final progress before
        // the view leaves the window.
        reveal.animator?.end()
        super.onDetachedFromWindow()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // While hidden with a click handler set, every touch goes to the tap detector.
        if (reveal.onClick != null && spoilerShown) {
            (reveal.tapDetector.value as GestureDetector).onTouchEvent(event)
            // Returning true keeps the gesture's later events coming to this view, so the text's
            // own touch handling is skipped while it is covered.
            return true
        }
        return super.onTouchEvent(event)
    }
}
