/*
 * Resolves a RuTube link into HLS quality variants. parseVideoIdAndPrivacy pulls the 32-hex id and
 * an optional private token from the link, and parse builds the play-options API URL from them. It
 * maps the JSON reply onto PlayOptions with Jackson and stops on blocked, unavailable or live
 * videos. Otherwise it fetches the m3u8 master playlist, and parseM3u8Variants turns each stream's
 * resolution into a label passed to addQuality. Every failure path prints a message and returns
 * without adding qualities, and exceptions are printed, not rethrown.
 */
package com.lanvolix.anixartd.parser.rutube

import com.fasterxml.jackson.databind.ObjectMapper
import com.lanvolix.anixartd.parser.Parser
import com.lanvolix.anixartd.parser.rutube.entity.PlayOptions

class RuTubeParser(url: String) : Parser(url) {
    private val mapper = ObjectMapper()

    /**
     * Парсит RuTube видео.
     *
     * Поддерживаемые форматы URL:
     *
     * 1. Обычное видео:
     *    https://rutube.ru/video/{videoId}/
     *
     * 2. Приватное видео:
     *    https://rutube.ru/video/private/{videoId}/?p={privateToken}
     *
     *    Примечания:
     *    - videoId должен быть в формате hex (32 символа).
     *    - privateToken является опциональным.
     *
     * 3. Встроенное видео (embed):
     *    https://rutube.ru/play/embed/{videoId}/
     *
     * 4. Короткие видео (Shorts):
     *    https://rutube.ru/shorts/{videoId}/
     *
     * Дополнительно:
     * - Для всех версий URL видео ID должен быть представлен ровно 32 hex-символами.
     * - Если параметр приватности отсутствует или пуст, возвращается только videoId.
     */
    override fun parse() {
        // The property is copied into a local so that the block and the onFailure handler report
        // the same value.
        val url = url

        // runCatching is inline, so each return below leaves parse itself, and onFailure runs only
        // for thrown exceptions.
        runCatching {
            val videoInfo = parseVideoIdAndPrivacy(url)
            if (videoInfo == null) {
                println("RuTubeParser: Failed to extract video ID from URL: $url")
                return
            }

            val (videoId, privateToken) = videoInfo
            referer = "https://rutube.ru/"

            // Формируем URL для API с учетом приватности
            val baseUrl = "https://rutube.ru/api/play/options/$videoId/?no_404=true&referer&pver=v2"
            // The token goes on as the p query parameter, e.g.
            // options/<id>/?no_404=true&referer&pver=v2&p=abc for token abc.
            val apiUrl = if (privateToken != null) "$baseUrl&p=$privateToken" else baseUrl

            val responseJson = fetch(
                apiUrl,
                headers = mapOf("Referer" to "https://rutube.ru/")
            )

            if (responseJson.isEmpty()) {
                println("RuTubeParser: Empty response from API for video: $videoId")
                return
            }

            // The blocking_rule check must come before the general one so that region locks get
            // their own message; any other detail, or a missing videoBalancer, counts as
            // unavailable.
            val playOptions = mapper.readValue(responseJson, PlayOptions::class.java)

            // Проверка ошибок API
            if (playOptions.detail?.type == "blocking_rule") {
                println("RuTubeParser: Video is region-locked: $videoId")
                return
            }

            if (playOptions.detail != null || playOptions.videoBalancer == null) {
                println("RuTubeParser: Video is unavailable or does not exist: $videoId")
                return
            }

            // A non-empty liveStreams.hls list marks a live broadcast, which is rejected even when
            // an m3u8 link exists.
            if (!playOptions.liveStreams?.hls.isNullOrEmpty()) {
                println("RuTubeParser: Live streams are not supported: $videoId")
                return
            }

            val m3u8Url = playOptions.videoBalancer?.m3u8
            if (m3u8Url.isNullOrEmpty()) {
                println("RuTubeParser: M3U8 URL not found for video: $videoId")
                return
            }

            val m3u8Content = fetch(
                m3u8Url,
                headers = mapOf("Referer" to "https://rutube.ru/")
            )

            if (m3u8Content.isEmpty()) {
                println("RuTubeParser: Empty M3U8 content for video: $videoId")
                return
            }

            parseM3u8Variants(m3u8Content)
        }.onFailure { ex ->
            println("RuTubeParser: Error during parsing: $url - ${ex.message}")
            ex.printStackTrace()
        }
    }

    fun parseM3u8Variants(m3u8Content: String) {
        // Tag lines ending in \r still match the regexes, and the URL line is trimmed separately
        // below.
        val lines = m3u8Content.trim().split("\n")
        val variants = mutableListOf<StreamVariant>()

        for (i in lines.indices) {
            val line = lines[i]
            if (line.startsWith("#EXT-X-STREAM-INF:")) {
                val resolutionMatch = "RESOLUTION=(\\d+)x(\\d+)".toRegex().find(line)
                val bandwidthMatch = "BANDWIDTH=(\\d+)".toRegex().find(line)

                // The variant URL is expected on the line right after its tag, so a tag with no
                // RESOLUTION, or one on the last line, is skipped.
                if (resolutionMatch != null && i + 1 < lines.size) {
                    // Digits too long for an Int become 0, which later falls below every label
                    // threshold.
                    val width = resolutionMatch.groupValues[1].toIntOrNull() ?: 0
                    val height = resolutionMatch.groupValues[2].toIntOrNull() ?: 0
                    // A missing or overflowing BANDWIDTH becomes 0 rather than dropping the
                    // variant.
                    val bandwidth = bandwidthMatch
                        ?.groupValues
                        ?.get(1)
                        ?.toLongOrNull() ?: 0L
                    val url = lines[i + 1].trim()

                    if (url.isNotEmpty() && !url.startsWith("#")) {
                        variants.add(StreamVariant(width, height, bandwidth, url))
                    }
                }
            }
        }

        // Labels use the longer side, so 1920x1080 and a vertical 1080x1920 both give 1080p, while
        // 426x240 gives null and is skipped. Larger variants reach addQuality first, and several
        // variants may share one label.
        variants.sortedByDescending { maxOf(it.width, it.height) }.forEach { variant ->
            val maxRes = maxOf(variant.width, variant.height)
            val qualityName = when {
                maxRes >= 3840 -> "2160p"
                maxRes >= 2560 -> "1440p"
                maxRes >= 1920 -> "1080p"
                maxRes >= 1280 -> "720p"
                maxRes >= 854 -> "480p"
                maxRes >= 640 -> "360p"
                else -> null
            }

            qualityName?.let {
                addQuality(it, variant.url)
            }
        }
    }

    data class StreamVariant(
        val width: Int,
        val height: Int,
        val bandwidth: Long,
        val url: String
    )

    companion object {
        // URL паттерны для разных типов ссылок на RuTube
        private val URL_PATTERNS = listOf(
            "rutube\\.ru/video/([a-f0-9]{32})",           // Обычные видео
            "rutube\\.ru/play/embed/([a-f0-9]{32})",     // Встроенные видео
            "rutube\\.ru/shorts/([a-f0-9]{32})"          // Короткие видео
        )

        /**
         * Private links are matched first. With ".../video/private/<id>/?p=abc&x=1", group 2 is
         * "abc" because [^&]+ stops at the next parameter. If p is absent or is not the first
         * parameter, Kotlin fills the unmatched group with "", which takeIf turns into null. The
         * other patterns never set a token. Only lowercase hex ids match, and the method returns
         * null when no pattern fits.
         */
        @JvmStatic
        fun parseVideoIdAndPrivacy(videoUrl: String): Pair<String, String?>? {
            var videoId: String? = null
            var privateToken: String? = null

            // Проверяем приватное видео с p-параметром
            val privateMatcher = "rutube\\.ru/video/private/([a-f0-9]{32})(?:/?\\?p=([^&]+))?".toRegex().find(videoUrl)
            if (privateMatcher != null) {
                videoId = privateMatcher.groupValues[1]
                privateToken = privateMatcher.groupValues.getOrNull(2).takeIf { !it.isNullOrEmpty() }
                return videoId to privateToken
            }

            // Проверяем все остальные паттерны
            for (pattern in URL_PATTERNS) {
                // Each pattern is compiled again on every call, and the first pattern that matches
                // wins.
                val regex = pattern.toRegex()
                val matcher = regex.find(videoUrl)
                if (matcher != null) {
                    videoId = matcher.groupValues[1]
                    break
                }
            }
            return if (videoId != null) {
                videoId to privateToken
            } else null
        }
    }
}
