/*
 * Glide target that installs a loaded image as the background of a ThemedContainerLayout, choosing
 * between an animated GIF, a repeating shader and a plain bitmap. Each branch sets one of the
 * layout's three background fields and nulls the other two, then invalidate() redraws.
 * onLoadCleared nulls all three.
 */
package com.lanvolix.anixartd.utils.ui

import android.graphics.BitmapShader
import android.graphics.Shader
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lanvolix.anixartd.database.entity.profile.Theme

class ThemedContainerLayoutApplyTheme1(
    private val layout: ThemedContainerLayout,
    private val theme: Theme
) : CustomTarget<Drawable>() {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        with(layout) {
            when (resource) {
                is GifDrawable -> {
                    backgroundGif = resource
                    // Setting the layout as the GIF's callback lets each new frame invalidate the
                    // layout, and start() then begins the animation.
                    resource.callback = this
                    resource.start()
                    backgroundBitmap = null
                    backgroundShader = null
                }
                else -> {
                    // Rasterizes the drawable at its own intrinsic size, not at the layout's size.
                    val bitmap = resource.toBitmap(resource.intrinsicWidth, resource.intrinsicHeight)
                    val mode = ThemedContainerLayout.parseBackgroundMode(theme.themeBackgroundMode)
                    when (mode) {
                        // In CENTER_CROP mode the bitmap goes into a shader repeating on both
                        // axes, while every other mode parsed from theme.themeBackgroundMode keeps
                        // the raw bitmap.
                        ThemedContainerLayout.BackgroundMode.CENTER_CROP -> {
                            backgroundShader = BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
                            backgroundBitmap = null
                        }
                        else -> {
                            backgroundBitmap = bitmap
                            backgroundShader = null
                        }
                    }
                    backgroundGif = null
                }
            }
            invalidate()
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        with(layout) {
            backgroundBitmap = null
            backgroundShader = null
            backgroundGif = null
        }
    }
}
