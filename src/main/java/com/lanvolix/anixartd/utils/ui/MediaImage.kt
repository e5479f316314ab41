/*
 * Loads a media model into the ImageView through Glide as a GlideMediaBitmapModel, bounded by
 * maxWidth and maxHeight and cached on disk. The listener learns whether the result is explicit
 * just before the bitmap is set. A shimmer found in the parent FrameLayout covers the load when
 * the cached pref is off, and both request callbacks hide it. The file annotations place this
 * function in the same Java class, ViewsKt, as the helpers in Views.kt.
 */
@file:JvmMultifileClass
@file:JvmName("ViewsKt")

package com.lanvolix.anixartd.utils.ui

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.Downsampler
import com.bumptech.glide.load.resource.gif.GifOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.Target
import com.facebook.shimmer.ShimmerFrameLayout
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.glide.media.cache.GlideMediaBitmapModel
import com.lanvolix.anixartd.glide.media.loader.GlideMediaModelKey
import com.lanvolix.anixartd.utils.device.DevicePerformance

fun ImageView.loadMediaImage(
    maxWidth: Int,
    maxHeight: Int,
    model: String?,
    onResourceReadyListener: ((isExplicit: Boolean) -> Unit)?,
) {
    // The pref is read once per call and decides both the shimmer and the decode format.
    val isEnabledCachedPref = DevicePerformance.isCachedPrefEnabled(context)
    val finalTarget = object : ImageViewTarget<GlideMediaBitmapModel>(this) {
        override fun setResource(resource: GlideMediaBitmapModel?) {
            // A null resource is ignored. The listener gets isExplicit before the bitmap is shown.
            if (resource != null) {
                onResourceReadyListener?.invoke(resource.isExplicit)
                view.setImageBitmap(resource.bitmap)
            }
        }
    }

    // Shimmer из родительского FrameLayout
    val shimmerFrameLayout = (parent as? FrameLayout)?.findViewById<ShimmerFrameLayout>(
        R.id.shimmerLayout)

    // The shimmer is shown only when the cached pref is off, but both callbacks below hide it
    // whatever the pref.
    if (!isEnabledCachedPref) {
        shimmerFrameLayout?.visibility = View.VISIBLE
        shimmerFrameLayout?.startShimmer()
    }

    // Hardware bitmaps are turned off for this request, so setImageBitmap receives an ordinary
    // bitmap.
    val requestBuilder = Glide.with(this)
        .`as`(GlideMediaBitmapModel::class.java)
        .set(Downsampler.ALLOW_HARDWARE_CONFIG, false)
        .apply {
            if (isEnabledCachedPref) {
                // RGB_565 takes 2 bytes a pixel instead of 4 and drops alpha. A 1000 by 500 bitmap
                // then needs about 1 MB instead of 2 MB.
                apply(RequestOptions()
                    .set(Downsampler.DECODE_FORMAT, DecodeFormat.PREFER_RGB_565)
                    .set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_RGB_565)
                )
            }
        }
        .load(model?.let { GlideMediaModelKey(it) })
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .override(maxWidth, maxHeight)
        .listener(object : RequestListener<GlideMediaBitmapModel> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<GlideMediaBitmapModel>?, isFirstResource: Boolean): Boolean {
                shimmerFrameLayout?.stopShimmer()
                shimmerFrameLayout?.visibility = View.GONE
                // Returning false lets Glide go on to update the target.
                return false
            }

            override fun onResourceReady(resource: GlideMediaBitmapModel?, model: Any?, target: Target<GlideMediaBitmapModel>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                shimmerFrameLayout?.stopShimmer()
                shimmerFrameLayout?.visibility = View.GONE
                // Returning false here too lets the target's setResource run, so the isExplicit
                // callback fires.
                return false
            }
        })

    requestBuilder.into(finalTarget)
}
