/*
 * Builds the bookmarks tooltip: a wrap-sized Balloon with its arrow centred on the bottom edge,
 * white 14sp text on the brand colour, and an overshoot entrance animation.
 */
package com.lanvolix.anixartd.ui.tooltip

import android.content.Context

import androidx.lifecycle.LifecycleOwner

import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import com.lanvolix.anixartd.R

class BookmarksBalloonFactory : Balloon.Factory() {
    override fun create(context: Context, lifecycleOwner: LifecycleOwner?): Balloon =
        Balloon.Builder(context).apply {
            // Arrow size, paddings and corner radius are given in dp, and the text size in sp.
            setArrowSize(10)
            setArrowOrientation(ArrowOrientation.BOTTOM)
            setArrowPosition(0.5f)
            setWidth(BalloonSizeSpec.WRAP)
            setHeight(BalloonSizeSpec.WRAP)
            setPaddingHorizontal(12)
            setPaddingVertical(8)
            setCornerRadius(8f)
            setTextResource(R.string.tooltip_bookmarks)
            setTextSize(14f)
            setTextColorResource(android.R.color.white)
            setBackgroundColorResource(R.color.brand)
            setBalloonAnimation(BalloonAnimation.OVERSHOOT)
            // Outside touches are ignored and no auto-dismiss is set, so the balloon stays until
            // code dismisses it or its lifecycle owner is destroyed.
            setDismissWhenTouchOutside(false)
            setLifecycleOwner(lifecycleOwner)
        }.build()
}
