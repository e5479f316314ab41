package com.lanvolix.anixartd.parser.kodik

import com.lanvolix.anixartd.App
import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.parser.Parser

/**
 * The partner player's pages: each stream link on the page (or in the links service's answer for it)
 * that names its height (".../720.mp4...") becomes the quality of that height; the player page is the referer.
 */
class KodikParser(url: String) : Parser(url) {

    override fun parse() {
        referer = url
        // The links service the server names (toggles' kodik_video_links_url) answers for the page; else the page itself is read.
        val links = Prefs(App.context).kodikVideoLinksUrl
        val page = if (links.isNotEmpty()) request(links, null, mapOf("link" to url), null) else fetch(url)
        STREAM.findAll(page)
            .sortedBy { it.groupValues[2].toInt() }
            .forEach { addQuality(it.groupValues[2] + "p", it.groupValues[1].replace("\\/", "/")) }
    }

    companion object {
        private val STREAM = Regex("(https?:[^\"'\\s]*?[/\\\\](\\d{3,4})\\.(?:mp4|m3u8)[^\"'\\s]*)")
    }
}
