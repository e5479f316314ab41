/*
 * Glide URL model whose disk-cache digest is fed only the UTF-8 bytes of its URL string.
 */
package com.lanvolix.anixartd.glide.media.loader

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.model.GlideUrl
import java.security.MessageDigest

class GlideMediaModelKey(val modelUrl: String) : GlideUrl(modelUrl) {

    override fun updateDiskCacheKey(digest: MessageDigest) {
        digest.update(modelUrl.toByteArray(Key.CHARSET))
    }
}
