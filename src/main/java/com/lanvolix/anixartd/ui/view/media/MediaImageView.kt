/*
 * An image view whose measured size follows aspectRatio, taken as width over height. When the
 * width is exact and the height is not, onMeasure works out the height from the width. It caps
 * that height by the parent's limit and by dpToPx(400), then works the width back out from the
 * capped height so the ratio still holds. Both measure hooks are final, so subclasses keep this
 * sizing and the shimmer lookup.
 */
package com.lanvolix.anixartd.ui.view.media

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.facebook.shimmer.ShimmerFrameLayout
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.articles.dpToPx
import kotlin.math.roundToInt

open class MediaImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    var shimmerLayout: ShimmerFrameLayout? = null
    /**
     * Width divided by height, so 1f gives a square. Setting it requests no layout; the new value
     * only takes effect at the next measure pass.
     */
    var aspectRatio = 1f

    final override fun onFinishInflate() {
        super.onFinishInflate()
        // Stays null unless the parent is a FrameLayout at this point.
        shimmerLayout = (parent as? FrameLayout)
            ?.findViewById(R.id.shimmerLayout)
    }

    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = widthMeasureSpec
        var height = heightMeasureSpec
        val widthMode = MeasureSpec.getMode(width)
        val heightMode = MeasureSpec.getMode(height)
        val widthSize = MeasureSpec.getSize(width) - paddingLeft - paddingRight
        var heightSize = MeasureSpec.getSize(height) - paddingTop - paddingBottom
        // Derive the height from the width and aspect ratio, capped at 400dp, then fit the width to it
        if (widthMode == MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY) {
            var finalHeight = (widthSize / aspectRatio).roundToInt()
            // Example with no padding, aspectRatio 0.5, an exact width of 1080 and an at-most
            // height of 2000: 1080 / 0.5 = 2160, which is cut to 2000. A height size of 0 skips
            // this cap.
            if (heightSize > 0 && finalHeight > heightSize) finalHeight = heightSize

            heightSize = finalHeight
            // Continuing the example: if dpToPx(400) is 800, the height drops to 800 and the width
            // below becomes 800 * 0.5 = 400. The view then ends narrower than its exact width
            // spec.
            if (heightSize >= dpToPx(400)) heightSize = dpToPx(400)

            val finalWidth = (heightSize * aspectRatio).roundToInt()
            val newWidth = finalWidth + paddingLeft + paddingRight
            width = MeasureSpec.makeMeasureSpec(newWidth, MeasureSpec.EXACTLY)

            val newHeight = heightSize + paddingTop + paddingBottom
            height = MeasureSpec.makeMeasureSpec(newHeight, MeasureSpec.EXACTLY)
        }
        // Any other pair of modes passes both specs through unchanged.
        super.onMeasure(width, height)
    }
}
