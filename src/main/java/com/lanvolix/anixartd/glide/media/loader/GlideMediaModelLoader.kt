/*
 * Glide model loader that accepts every GlideMediaModelKey and pairs it, as the cache key, with a
 * new fetcher using the shared OkHttp client for each load; width, height and options are ignored.
 */
package com.lanvolix.anixartd.glide.media.loader

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import java.io.InputStream
import okhttp3.OkHttpClient

class GlideMediaModelLoader(val client: OkHttpClient) :
    ModelLoader<GlideMediaModelKey, InputStream> {
    override fun handles(model: GlideMediaModelKey): Boolean {
        return true
    }

    override fun buildLoadData(model: GlideMediaModelKey, width: Int, height: Int, options: Options): ModelLoader.LoadData<InputStream> {
        return ModelLoader.LoadData(model, GlideMediaDataFetcher(client, model))
    }

}
