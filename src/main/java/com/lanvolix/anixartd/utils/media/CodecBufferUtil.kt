package com.lanvolix.anixartd.utils.media

import android.util.Base64

/**
 * Packs a header payload: its UTF-8 bytes as one line of Base64, so any text fits in a header.
 */
object CodecBufferUtil {
    fun encodePayload(payload: String): String =
        Base64.encodeToString(payload.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
}
