package com.lanvolix.anixartd.parser

import com.lanvolix.anixartd.App
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.episode.Episode
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.model.ParsedEpisode
import com.lanvolix.anixartd.parser.kodik.KodikParser
import com.lanvolix.anixartd.parser.okru.OKParser
import com.lanvolix.anixartd.parser.rutube.RuTubeParser
import com.lanvolix.anixartd.parser.vkvideo.VKVideoParser
import io.reactivex.Observable
import java.net.URI
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Resolves an episode's page URL into its playable stream URLs by quality. A host with its own
 * subclass is read through it; any other URL is played as it is.
 */
open class Parser(@JvmField val url: String) {
    var referer = ""
    var cookie = ""
    val qualities = LinkedHashMap<String, String>()

    /** Reads the page and fills [qualities]; the plain parser plays the URL itself. */
    open fun parse() {
        addQuality("720p", url)
    }

    fun addQuality(name: String, url: String) {
        qualities[name] = url
    }

    fun getQualityUrl(name: String): String? = qualities[name]

    fun fetch(url: String, headers: Map<String, String> = emptyMap()): String = request(url, headers, null, null)

    /** GET, or a form POST when [form] is given; the body, or "" on any failure. */
    fun request(url: String, headers: Map<String, String>?, form: Map<String, String>?, userAgent: String?): String =
        try {
            val builder = Request.Builder().url(url)
            headers?.forEach { (k, v) -> builder.header(k, v) }
            if (userAgent != null) builder.header("User-Agent", userAgent)
            if (referer.isNotEmpty() && headers?.containsKey("Referer") != true) builder.header("Referer", referer)
            if (form != null) builder.post(FormBody.Builder().apply { form.forEach { (k, v) -> add(k, v) } }.build())
            client.newCall(builder.build()).execute().use { if (it.isSuccessful) it.body.string() else "" }
        } catch (e: Exception) {
            ""
        }

    companion object {
        private val client = OkHttpClient()

        @JvmStatic
        fun isKodik(domain: String?): Boolean = domain?.contains("kodik") == true

        @JvmStatic
        fun isKodikUrl(url: String?): Boolean = url?.let { isKodik(host(it)) } == true

        @JvmStatic
        fun isSupportedHost(host: String?): Boolean = host != null && create("https://$host/").javaClass != Parser::class.java

        private fun host(url: String): String? = try { URI(url).host } catch (e: Exception) { null }

        fun create(url: String): Parser {
            val host = host(url) ?: ""
            return when {
                isKodik(host) -> KodikParser(url)
                host.contains("ok.ru") -> OKParser(url)
                host.contains("rutube.ru") -> RuTubeParser(url)
                host.contains("vkvideo.ru") || host.contains("vk.com") -> VKVideoParser(url)
                else -> Parser(url)
            }
        }

        /** The parser of [url] after it has read the page; fails when no stream was found. */
        @JvmStatic
        fun parse(url: String): Observable<Parser> = Observable.fromCallable {
            create(url).apply {
                parse()
                if (qualities.isEmpty()) throw IllegalStateException(App.context.getString(R.string.error))
            }
        }

        @JvmStatic
        fun parse(episode: Episode, release: Release, sourceId: Long, title: String): Observable<ParsedEpisode> =
            parse(episode.url).map { parser ->
                val name = episode.name ?: App.context.getString(R.string.unknown_episode_capitalized)
                ParsedEpisode(episode, LinkedHashMap(parser.qualities), "$title — $name", title, name, parser.cookie, parser.referer)
            }
    }
}
