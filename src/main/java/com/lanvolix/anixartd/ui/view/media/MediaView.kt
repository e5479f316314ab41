package com.lanvolix.anixartd.ui.view.media

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.articles.dpToPx
import com.lanvolix.anixartd.databinding.MediaViewBinding
import com.lanvolix.anixartd.ui.view.ImageOverlayView
import kotlin.math.roundToInt

/**
 * Container whose height follows its width through `tileAspectRatio`, capped at `tileMaxHeight`.
 */
class MediaView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    @JvmField val binding = MediaViewBinding.inflate(LayoutInflater.from(context), this, true)

    @JvmField var overlayView: ImageOverlayView? = null

    var loading = false

    /**
     * A value of 0 means no ratio. Equal values return early to avoid a needless layout pass.
     */
    var tileAspectRatio: Float = 0f
        set(value) {
            if (field == value) return
            field = value

            requestLayout()
        }

    var tileMaxHeight: Int = dpToPx(400)
        set(value) {
            if (field == value) return
            field = value

            requestLayout()
        }

    @JvmField
    var clickable: Boolean = false

    init {
        if (attrs != null) {
            // Index 0 of `attrsPair` is read as the ratio and index 1 as the maximum height in
            // pixels. Both go through the setters, so they also request layout.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.attrsPair)
            tileAspectRatio = typedArray.getFloat(
                0,
                0f
            )
            tileMaxHeight = typedArray.getDimensionPixelSize(
                1,
                dpToPx(400)
            )
            typedArray.recycle()
        }
    }

    /**
     * Clears click state and the image for reuse. Ratio, maximum height and overlay are kept.
     */
    fun reset() {
        clickable = false
        setOnClickListener(null)
        binding.imageView.setImageDrawable(null)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        // Applies only when the width is fixed and the height is free. Otherwise the parent's
        // specs pass through unchanged.
        if (widthMode == MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY) {
            val width = MeasureSpec.getSize(widthMeasureSpec)

            // Without a positive ratio the height is forced to exactly 0, so the view collapses.
            var height = 0

            if (tileAspectRatio > 0f) {
                // For example, 1080px wide at a ratio of 1.5 gives 720px before the cap. Padding
                // is not subtracted here.
                height = (width / tileAspectRatio).roundToInt()
                if (height > tileMaxHeight) height = tileMaxHeight
            }

            val newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
            super.onMeasure(widthMeasureSpec, newHeightMeasureSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
