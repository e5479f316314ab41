/*
 * Draws a circular pull indicator below a RecyclerView and turns an upward over-scroll at the
 * list's end into a refresh. touchListener must be added to the list. It claims the gesture once
 * the list cannot scroll further down and feeds the finger travel into applyPullProgress, which
 * lifts this view from hiddenTranslationY and shapes the arrow. On release the view either
 * animates to the refreshing position and calls the listener, or it slides back. The refreshing
 * flag is shared by every path, and while it is set new pulls are ignored until
 * setRefreshing(false) hides the indicator.
 */
package com.lanvolix.anixartd.ui.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.lanvolix.anixartd.R
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow

/**
 * Анимационный блок, который показывается внизу списка при попытке
 * дополнительно прокрутить его.
 */
class BottomRefreshView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs) {

    /**
     * Called only after the slide into the refreshing position has finished.
     */
    private var refreshListener: (() -> Unit)? = null
    /**
     * When set, this decides whether the list can still scroll down, in place of
     * canScrollVertically(1).
     */
    private var childScrollDownCallback: ((RecyclerView) -> Boolean)? = null

    private var animator: ValueAnimator? = null

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * At density 2 the indicator is 80 px and the padding 16 px, and 128 px serves as the full
     * pull, the trigger and the refreshing offset.
     */
    private val indicatorSize = (40f * resources.displayMetrics.density).toInt()
    private val indicatorPadding = (8f * resources.displayMetrics.density).toInt()
    private val maxPullDistance = (64f * resources.displayMetrics.density).toInt()
    private val refreshTriggerOffset = maxPullDistance.toFloat()
    private val refreshingOffset = refreshTriggerOffset
    val progressDrawable = CircularProgressDrawable(context).apply {
        setStyle(CircularProgressDrawable.DEFAULT)
        setColorSchemeColors(ContextCompat.getColor(context, R.color.refresh_progress))
    }
    val progressView = ImageView(context).apply {
        setPadding(indicatorPadding, indicatorPadding, indicatorPadding, indicatorPadding)
        background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(ContextCompat.getColor(context, R.color.refresh_background))
        }
        elevation = 4f * resources.displayMetrics.density
        setImageDrawable(progressDrawable)
    }

    private var refreshing = false
    /**
     * Remembers the last alpha asked for, so move events do not restart the same fade on every
     * frame.
     */
    private var targetAlpha = 0xFF
    /**
     * A translationY equal to this keeps the indicator pushed below its slot, and smaller values
     * lift it into view.
     */
    var hiddenTranslationY = (indicatorSize * 3).toFloat()

    val touchListener = object : RecyclerView.OnItemTouchListener {
        // startY is the finger Y the pull is measured from; dragDistance, despite its name, also
        // holds a Y coordinate.
        private var startY = 0f
        private var dragDistance = 0f
        private var isDragging = false
        private var pullTriggered = false

        override fun onInterceptTouchEvent(recyclerView: RecyclerView, event: MotionEvent): Boolean {
            if (refreshing) return false
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    startY = event.y
                    isDragging = false
                    pullTriggered = false
                }
                MotionEvent.ACTION_MOVE -> {
                    if (pullTriggered) return true
                    val scrollDown = childScrollDownCallback?.invoke(recyclerView)
                        ?: recyclerView.canScrollVertically(1)
                    // While the list can still move down this is normal scrolling, so any pull in
                    // progress is dropped.
                    if (scrollDown) {
                        isDragging = false
                        return false
                    }

                    // The first move at the list's end rebases startY, so travel spent reaching
                    // the end does not count.
                    if (!isDragging) {
                        isDragging = true
                        startY = event.y
                    }

                    val distance = startY - event.y
                    if (distance > touchSlop) {
                        pullTriggered = true
                        // Putting the origin at startY minus touchSlop makes the pull start at
                        // zero when the slop is crossed; for example, startY 1000 and slop 16 give
                        // 984.
                        dragDistance = startY - touchSlop.toFloat()
                        targetAlpha = 0x4C
                        setProgressAlpha(0x4C, animated = false)
                        return true
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    isDragging = false
                    pullTriggered = false
                }
            }
            return false
        }

        override fun onTouchEvent(recyclerView: RecyclerView, event: MotionEvent) {
            when (event.actionMasked) {
                MotionEvent.ACTION_MOVE -> {
                    // Finger travel is halved: with origin 984 and the finger at 900, the pull is
                    // (984 - 900) × 0.5 = 42 px. A finger below the origin clamps the pull to 0.
                    val distance = ((dragDistance - event.y) * SCROLL_PRECISION_MULTIPLIER).coerceAtLeast(0f)
                    applyPullProgress(distance)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    val distance = ((dragDistance - event.y) * SCROLL_PRECISION_MULTIPLIER)
                    pullTriggered = false
                    isDragging = false
                    if (!refreshing) {
                        // At density 2 the pull passes 128 px only when the finger is more than
                        // 256 px above the origin.
                        if (distance > refreshTriggerOffset) {
                            // Set before animating, so the intercept ignores touches during the
                            // slide-in.
                            refreshing = true
                            animateToOffset(
                                refreshingOffset,
                                onUpdate = { fraction ->
                                    progressDrawable.setArrowScale(1f - fraction)
                                },
                                withEndAction = {
                                    startRefreshingIndicator()
                                    refreshListener?.invoke()
                                },
                            )
                        } else {
                            // Clearing the trim and the arrow first hides the partly drawn arc
                            // while the view slides back.
                            progressDrawable.setStartEndTrim(0f, 0f)
                            progressDrawable.setArrowEnabled(false)
                            animateToOffset(0f)
                        }
                    }
                }
            }
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
    }

    init {
        clipChildren = false
        clipToPadding = false
        setPadding(indicatorPadding, indicatorPadding, indicatorPadding, indicatorPadding)

        addView(
            progressView,
            LayoutParams(indicatorSize, indicatorSize, Gravity.CENTER)
        )

        translationY = hiddenTranslationY
    }

    fun setOnChildScrollDownCallback(callback: (RecyclerView) -> Boolean) {
        childScrollDownCallback = callback
    }

    fun setOnRefreshListener(listener: () -> Unit) {
        refreshListener = listener
    }

    val onRefreshListener: (() -> Unit)? get() = refreshListener

    val isRefreshEnabled: Boolean get() = isEnabled

    fun showLoading() = setRefreshing(true)

    fun setRefreshing(refreshing: Boolean) {
        // Repeated calls with the same state do nothing, so a running spinner or hide is not
        // restarted.
        if (refreshing == this.refreshing) return

        if (refreshing) {
            this.refreshing = true
            startRefreshingIndicator()
            animateToOffset(refreshingOffset)
        } else {
            this.refreshing = false
            animator?.cancel()
            animate().cancel()
            progressView.animate().cancel()
            // Over 150 ms the indicator shrinks to nothing. It is then stopped, reset and moved
            // back to hidden at full scale, ready for the next pull.
            progressView.animate()
                .scaleX(0f)
                .scaleY(0f)
                .setDuration(150)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .withEndAction {
                    progressDrawable.progressRotation = 0f
                    progressDrawable.stop()
                    translationY = hiddenTranslationY
                    progressView.scaleX = 1f
                    progressView.scaleY = 1f
                }
                .start()
        }
    }

    private fun applyPullProgress(distance: Float) {
        val triggerDistance = refreshTriggerOffset
        val pullDistance = distance
        // At density 1 (trigger and slingshot both 64), a distance of 32 gives progress 0.5 and no
        // tension, so targetPos is 32. A distance of 128 gives tensionSlingshotPercent 1,
        // tensionPercent (0.25 - 0.0625) × 2 = 0.375, extraMove 48 and targetPos 112. Past 192
        // that percent is capped at 2, the tension stays at 0.5, and the view rises at most 128.
        val progress = min(1f, abs(distance / triggerDistance))
        val extraOffset = abs(pullDistance) - triggerDistance
        val slingshotDist = maxPullDistance.toFloat()
        val tensionSlingshotPercent = max(0f, min(extraOffset, slingshotDist * 2) / slingshotDist)
        val tensionPercent = ((tensionSlingshotPercent / 4f) - (tensionSlingshotPercent / 4f).toDouble().pow(2.0)).toFloat() * 2f
        val extraMove = slingshotDist * tensionPercent * 2f

        val targetPos = (slingshotDist * progress + extraMove).toInt()
        // During a refresh the values are computed, but nothing is moved or redrawn.
        if (refreshing) return
        progressView.animate().cancel()
        progressView.scaleX = 1f
        progressView.scaleY = 1f
        progressDrawable.setArrowEnabled(true)
        setOffsetFromHidden(targetPos)

        val scaleMetric = max(0f, progress - 0.4f)
        // The arc stays empty up to 40 % progress and reaches scale 1 at full progress: 0.6 × 5 /
        // 3 = 1, giving a trim end of 0.8 and the full arrow.
        val scale = scaleMetric * 5f / 3f
        // Below the trigger the arc is dimmed to 0x4C; from the trigger onward it is opaque.
        if (pullDistance < triggerDistance) {
            if (targetAlpha != 0x4C) {
                targetAlpha = 0x4C
                setProgressAlpha(0x4C, animated = true)
            }
        } else if (targetAlpha != 0xFF) {
            targetAlpha = 0xFF
            setProgressAlpha(0xFF, animated = true)
        }

        progressDrawable.setStartEndTrim(0f, min(0.8f, 0.8f * scale))
        progressDrawable.setArrowScale(min(1f, scale))
        // At progress 1 with tension 0.375, the rotation is (-0.25 + 0.4 + 0.75) × 0.5 = 0.45.
        val rotation = (-0.25f + 0.4f * scale + tensionPercent * 2f) * 0.5f
        progressDrawable.progressRotation = rotation
    }

    private fun setOffsetFromHidden(offsetFromHidden: Int) {
        animate().cancel()
        translationY = hiddenTranslationY - offsetFromHidden
    }

    fun startRefreshingIndicator() {
        // Turns whatever state the pull left into an opaque, spinning three-quarter arc with no
        // arrow.
        animator?.cancel()
        progressView.animate().cancel()
        progressView.scaleX = 1f
        progressView.scaleY = 1f
        targetAlpha = 0xFF
        progressDrawable.setArrowEnabled(false)
        progressDrawable.alpha = 0xFF
        progressDrawable.setStartEndTrim(0f, 0.75f)
        progressDrawable.start()
    }

    private fun animateToOffset(
        offset: Float,
        onUpdate: ((Float) -> Unit)? = null,
        withEndAction: (() -> Unit)? = null,
    ) {
        // Both the alpha fade and any running slide are cancelled first, so two animations never
        // drive the view at once.
        animator?.cancel()
        animate().cancel()
        // Moves the view to offset pixels above hidden over 200 ms; onUpdate receives the animated
        // fraction, which the release path uses to shrink the arrow.
        animate()
            .translationY(hiddenTranslationY - offset)
            .setDuration(200)
            .setInterpolator(DecelerateInterpolator(2f))
            .setUpdateListener { animation ->
                onUpdate?.invoke(animation.animatedFraction)
            }
            .withEndAction {
                withEndAction?.invoke()
            }
            .start()
    }

    private fun setProgressAlpha(alpha: Int, animated: Boolean) {
        animator?.cancel()
        val startAlpha = progressDrawable.alpha
        if (startAlpha == alpha) return

        if (!animated) {
            progressDrawable.alpha = alpha
            return
        }

        // The fade runs over 300 ms from the drawable's current alpha, so a reversal partway
        // through continues from where it stopped.
        val animator = ValueAnimator.ofInt(startAlpha, alpha)
        animator.duration = ANIMATE_TO_START_DURATION
        animator.addUpdateListener { animation ->
            progressDrawable.alpha = animation.animatedValue as Int
        }
        animator.start()
        this.animator = animator
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val margin = (layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0
        // For example, 80 + 0 + 16 gives 96 px at density 2. A visible refresh keeps its raised
        // offset, and any other state snaps back, because the old hidden value no longer matches.
        hiddenTranslationY = (indicatorSize + margin + indicatorPadding).toFloat()
        if (refreshing) {
            translationY = hiddenTranslationY - refreshingOffset
        } else {
            if (translationY != hiddenTranslationY) {
                translationY = hiddenTranslationY
            }
        }
    }

    private companion object {
        const val ANIMATE_TO_START_DURATION = 300L
        const val SCROLL_PRECISION_MULTIPLIER = 0.5f
    }
}
