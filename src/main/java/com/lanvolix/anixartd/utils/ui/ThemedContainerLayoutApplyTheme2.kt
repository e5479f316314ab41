/*
 * Glide target that hands a loaded drawable, together with the colour, alpha, icon density, icon
 * size and animation settings captured at construction, to applyThemeDrawable.
 */
package com.lanvolix.anixartd.utils.ui

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class ThemedContainerLayoutApplyTheme2(
    private val layout: ThemedContainerLayout,
    private val color: Int,
    private val alpha: Float,
    private val iconDensity: ThemedContainerLayout.IconDensity,
    private val iconSize: ThemedContainerLayout.IconSize,
    private val animate: Boolean,
    private val animationSpeed: ThemedContainerLayout.AnimationSpeed
) : CustomTarget<Drawable>() {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        layout.applyThemeDrawable(resource, color, alpha, iconDensity, iconSize, animate, animationSpeed)
    }

    /**
     * Clearing the load changes nothing on the layout, unlike ThemedContainerLayoutApplyTheme1.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}
}
