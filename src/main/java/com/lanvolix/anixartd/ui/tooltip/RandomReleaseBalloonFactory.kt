/*
 * Builds the random-release tooltip, a wrap-sized Balloon with the arrow on its top edge, white
 * 14sp text on the brand colour, and an overshoot animation.
 */
package com.lanvolix.anixartd.ui.tooltip

import android.content.Context

import androidx.lifecycle.LifecycleOwner

import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import com.lanvolix.anixartd.R

class RandomReleaseBalloonFactory : Balloon.Factory() {
    override fun create(context: Context, lifecycleOwner: LifecycleOwner?): Balloon =
        Balloon.Builder(context).apply {
            setArrowSize(10)
            setArrowOrientation(ArrowOrientation.TOP)
            // Aligning to the anchor means the arrow follows the anchor view's position, not the
            // balloon body's; no explicit position is set, so the library default applies.
            setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            setWidth(BalloonSizeSpec.WRAP)
            setHeight(BalloonSizeSpec.WRAP)
            setPaddingHorizontal(12)
            setPaddingVertical(8)
            setCornerRadius(8f)
            setTextResource(R.string.tooltip_random_release)
            setTextSize(14f)
            setTextColorResource(android.R.color.white)
            setBackgroundColorResource(R.color.brand)
            setBalloonAnimation(BalloonAnimation.OVERSHOOT)
            // Closes itself after 5000 ms, because touches outside it are ignored.
            setAutoDismissDuration(5000L)
            setDismissWhenTouchOutside(false)
            setLifecycleOwner(lifecycleOwner)
        }.build()
}
