/*
 * Turns an OK video page into quality-labelled stream URLs: it fetches the page HTML, takes the
 * first data-options attribute, unescapes it into JSON text and pulls name/url pairs out with a
 * regex rather than a JSON parser. Only uploaded, non-live videos are scanned. Each accepted pair
 * goes through addQualityUrl, which maps the quality name to a resolution label for addQuality.
 * Any exception is logged and swallowed.
 */
package com.lanvolix.anixartd.parser.okru

import android.util.Log
import com.lanvolix.anixartd.parser.Parser

class OKParser(url: String) : Parser(url) {

    override fun parse() {
        try {
            val html = fetch(url = url)
            if (html.isNotEmpty()) {
                val regex = "data-options=\"(.*?)\"".toRegex()
                val match = regex.find(html)
                if (match != null) {
                    var optionsJsonString = match.groupValues[1]
                    // Entities are replaced first so that &quot;url&quot; becomes "url" before
                    // escaped quotes and doubled backslashes are collapsed.
                    optionsJsonString = optionsJsonString
                        .replace("&quot;", "\"")
                        .replace("\\\"", "\"")
                        .replace("\\\\", "\\")

                    if (optionsJsonString.contains("\"provider\":\"UPLOADED_ODKL\"") && !optionsJsonString.contains("\"is_live\":true")) {
                        val videoRegex = "\"name\":\"(\\w+)\".*?\"url\":\"(.*?)\"".toRegex()
                        // The non-greedy gap pairs each quality name with the first url that
                        // follows it.
                        videoRegex.findAll(optionsJsonString).forEach { videoMatch ->
                            val qualityName = videoMatch.groupValues[1]
                            var videoUrl = videoMatch.groupValues[2]
                                .replace("\\u0026", "&")

                            if (videoUrl.startsWith("http") && !videoUrl.contains("disallowed")) {
                                addQualityUrl(qualityName, videoUrl)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("OKParser", "Failed to parse video page", e)
        }
    }

    fun addQualityUrl(qualityName: String, url: String) {
        // Names outside this table, such as other \w+ keys the regex caught, add nothing; e.g.
        // "hd" gives 720p.
        when(qualityName) {
            "hd" -> addQuality("720p", url)
            "sd" -> addQuality("480p", url)
            "low" -> addQuality("360p", url)
            "full" -> addQuality("1080p", url)
            "quad" -> addQuality("1440p", url)
            "ultra" -> addQuality("2160p", url)
        }
    }
}
