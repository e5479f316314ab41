package com.lanvolix.anixartd.utils

import android.content.Intent
import com.lanvolix.anixartd.ui.activity.MainActivity
import java.net.URI
import java.util.regex.Pattern

object DeepLinkUtils {
    /**
     * Order matters because the first entry whose pattern matches wins. The patterns are
     * unanchored, so "release/([0-9]+)" matches anywhere in the URL.
     */
    val linkTypes = listOf(
        LinkType("DEEP_LINK_TYPE_RELEASE", "release/([0-9]+)", "anixart://release\\?id=([0-9]+)"),
        LinkType("DEEP_LINK_TYPE_COLLECTION", "collection/([0-9]+)", "anixart://collection\\?id=([0-9]+)"),
        LinkType("DEEP_LINK_TYPE_PROFILE", "profile/([0-9]+)", "anixart://profile\\?id=([0-9]+)"),
        LinkType("DEEP_LINK_TYPE_CHANNEL", "channel/([0-9]+)", "anixart://channel\\?id=([0-9]+)"),
        LinkType("DEEP_LINK_TYPE_ARTICLE", "article/([0-9]+)", "anixart://article\\?id=([0-9]+)")
    )

    val hosts = listOf("streamhub.example", "streamhub-app.example", "streamhubapp.example", "streamhub-web.example")

    data class LinkType(
        val type: String,
        val webPattern: String,
        val appPattern: String
    )

    // Known hosts with their mirrors, plus the host of baseUrl and its mirror
    fun collectHosts(baseUrl: String): ArrayList<String> {
        val out = ArrayList<String>()

        for (h in hosts) {
            out.add(h)
            out.add("mirror.$h")
        }

        if (baseUrl.isNotEmpty()) {
            // A baseUrl that URI cannot parse falls back to a fixed host, while a parsable one
            // with a null host adds nothing.
            val host = try {
                URI(baseUrl).host
            } catch (_: Exception) {
                URI("https://streamhub-web.example/").host
            }

            if (host != null && !out.contains(host)) {
                out.add(host)
                val mirror = "mirror.$host"
                if (!out.contains(mirror)) {
                    out.add(mirror)
                }
            }
        }

        return out
    }

    fun openDeepLink(activity: MainActivity, url: String, baseUrl: String?) {
        val result = findLinkPair(url, baseUrl) ?: return
        val (typeValue, idValue) = result

        val intent = Intent(activity, MainActivity::class.java).apply {
            // With SINGLE_TOP, a MainActivity already on top receives the extras through
            // onNewIntent instead of being stacked again.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra("TYPE_VALUE", typeValue)
            putExtra("ID_VALUE", idValue)
        }
        activity.startActivity(intent)
    }

    fun findLinkPair(url: String, baseUrl: String?): Pair<String, Long>? {
        for (lt in linkTypes) {
            // Web patterns are only tried for links on a known host
            if (collectHosts(baseUrl ?: "").any { url.contains(it) }) {
                val wm = Pattern.compile(lt.webPattern).matcher(url)
                if (wm.find()) {
                    // An id too long for a Long makes toLongOrNull return null, and continue then
                    // skips this type's app pattern as well.
                    val id = wm.group(1)?.toLongOrNull() ?: continue
                    return lt.type to id
                }
            }

            val am = Pattern.compile(lt.appPattern).matcher(url)
            if (am.find()) {
                val id = am.group(1)?.toLongOrNull() ?: continue
                return lt.type to id
            }
        }
        return null
    }
}
