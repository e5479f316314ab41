package com.lanvolix.anixartd.utils.media

import android.content.Context
import android.media.MediaCodecList

/**
 * The device's media decoders: the request header's payload ([st]), read once in the background
 * ([pb]), and a readable line for bug reports ([ds]).
 */
object MediaCodecBridge {
    @Volatile
    private var decoders: List<String>? = null

    private fun decoders(): List<String> = decoders ?: MediaCodecList(MediaCodecList.REGULAR_CODECS)
        .codecInfos
        .filter { !it.isEncoder }
        .flatMap { info -> info.supportedTypes.map { type -> "$type=${info.name}" } }
        .sorted()
        .also { decoders = it }

    /** Reads the codec list ahead of the first request. */
    fun pb(context: Context) {
        decoders()
    }

    /** The decoder list as the request header carries it. */
    fun st(context: Context): String = decoders().joinToString(";")

    /** The decoder count and the video types, for the bug report. */
    fun ds(context: Context): String {
        val list = decoders()
        val video = list.map { it.substringBefore('=') }.filter { it.startsWith("video/") }.distinct()
        return "${list.size} decoders; ${video.joinToString()}"
    }
}
