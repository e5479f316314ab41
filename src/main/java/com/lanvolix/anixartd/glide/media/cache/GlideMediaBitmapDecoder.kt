/*
 * Splits the flagged stream into a GlideMediaBitmapModel: one byte is read as the explicit flag,
 * and the rest of the stream is decoded as the bitmap.
 */
package com.lanvolix.anixartd.glide.media.cache

import android.graphics.BitmapFactory
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import java.io.InputStream

/**
 * Decodes the stream GlideMediaDataFetcher gives: the explicit flag in the first byte, then the
 * image.
 */
class GlideMediaBitmapDecoder : ResourceDecoder<InputStream, GlideMediaBitmapModel> {
    /**
     * Accepts every InputStream without peeking at it.
     */
    override fun handles(source: InputStream, options: Options): Boolean = true

    override fun decode(source: InputStream, width: Int, height: Int, options: Options): Resource<GlideMediaBitmapModel>? {
        // read() gives 0..255, or -1 on an empty stream; only 1 marks the image explicit. It must
        // run before decodeStream so the image starts after the flag byte.
        val flag = source.read()
        // Undecodable data makes BitmapFactory return null, and the decoder then yields no
        // resource.
        val bitmap = BitmapFactory.decodeStream(source) ?: return null
        return SimpleResource(GlideMediaBitmapModel(bitmap, flag == 1))
    }
}
