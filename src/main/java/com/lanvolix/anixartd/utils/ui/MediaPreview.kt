package com.lanvolix.anixartd.utils.ui

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lanvolix.anixartd.R

/**
 * Loads an article's media or embed preview at the given size; [onFinished] runs once the load ends,
 * loaded or failed, so the caller can hide its shimmer.
 */
fun ImageView.loadPreview(width: Int, height: Int, url: String, onFinished: () -> Unit) {
    Glide.with(this)
        .load(url)
        .override(width, height)
        .centerCrop()
        .error(R.drawable.placeholder)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                onFinished()
                return false
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                onFinished()
                return false
            }
        })
        .into(this)
}
