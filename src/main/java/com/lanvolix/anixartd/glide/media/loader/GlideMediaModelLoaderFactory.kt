/*
 * Factory that Glide calls to build the media model loader. Each build returns a new loader on the
 * same OkHttp client, and teardown releases nothing.
 */
package com.lanvolix.anixartd.glide.media.loader

import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import java.io.InputStream
import okhttp3.OkHttpClient

class GlideMediaModelLoaderFactory(val client: OkHttpClient): ModelLoaderFactory<GlideMediaModelKey, InputStream> {
    override fun build( multiFactory: MultiModelLoaderFactory): ModelLoader<GlideMediaModelKey, InputStream> {
        return GlideMediaModelLoader(client)
    }

    override fun teardown() {
    }

}
