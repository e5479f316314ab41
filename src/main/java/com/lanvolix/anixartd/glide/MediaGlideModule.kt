/*
 * Plugs the media pipeline into Glide in two steps. A GlideMediaModelKey is first fetched as an
 * InputStream by the loader factory. That stream is then decoded into a GlideMediaBitmapModel by
 * GlideMediaBitmapDecoder, so a load of the key type runs both steps in turn.
 */
package com.lanvolix.anixartd.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.module.AppGlideModule
import com.lanvolix.anixartd.glide.media.cache.GlideMediaBitmapDecoder
import com.lanvolix.anixartd.glide.media.cache.GlideMediaBitmapModel
import com.lanvolix.anixartd.glide.media.loader.GlideMediaModelKey
import com.lanvolix.anixartd.glide.media.loader.GlideMediaModelLoaderFactory
import java.io.InputStream
import okhttp3.OkHttpClient

/** Registers the media loader (URL to flagged stream) and its decoder with Glide. */
class MediaGlideModule : AppGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // prepend puts this loader ahead of any loader already registered for the same model and
        // data types; the OkHttpClient built here goes only to this factory.
        registry.prepend(GlideMediaModelKey::class.java, InputStream::class.java, GlideMediaModelLoaderFactory(OkHttpClient()))
        registry.append(InputStream::class.java, GlideMediaBitmapModel::class.java, GlideMediaBitmapDecoder())
    }

    /**
     * With false, Glide skips scanning the manifest for further modules.
     */
    override fun isManifestParsingEnabled(): Boolean = false
}
