package com.lanvolix.anixartd.utils.network

import android.content.Intent
import android.net.Uri
import com.lanvolix.anixartd.ui.activity.MainActivity
import java.net.URI
import java.net.URLDecoder
import java.util.regex.Pattern

object DeepLinkUtils {

    data class LinkType(
        val type: String,
        val webPattern: String,
        val appPattern: String
    )

    val linkTypes = listOf(
        LinkType(
            type = "DEEP_LINK_TYPE_RELEASE",
            webPattern = "release/([0-9]+)",
            appPattern = "anixart://release\\?id=([0-9]+)"
        ),
        LinkType(
            type = "DEEP_LINK_TYPE_COLLECTION",
            webPattern = "collection/([0-9]+)",
            appPattern = "anixart://collection\\?id=([0-9]+)"
        ),
        LinkType(
            type = "DEEP_LINK_TYPE_PROFILE",
            webPattern = "profile/([0-9]+)",
            appPattern = "anixart://profile\\?id=([0-9]+)"
        ),
        LinkType(
            type = "DEEP_LINK_TYPE_CHANNEL",
            webPattern = "channel/([0-9]+)",
            appPattern = "anixart://channel\\?id=([0-9]+)"
        ),
        LinkType(
            type = "DEEP_LINK_TYPE_ARTICLE",
            webPattern = "article/([0-9]+)",
            appPattern = "anixart://article\\?id=([0-9]+)"
        )
    )

    /**
     * Used as a whole-string match: zero to 128 letters, digits, underscores or hyphens, so an
     * empty code also passes.
     */
    val codeRegex = Regex("[A-Za-z0-9_-]{0,128}")

    val knownHosts: List<String> = listOf(
        "site-one.example",
        "site-two.example",
        "site-three.example",
        "site-four.example"
    )

    // Known hosts with their mirror subdomains, plus the host of the given URL if any.
    fun buildHosts(host: String?): ArrayList<String> {
        val hosts = ArrayList<String>()

        knownHosts.forEach { knownHost ->
            hosts.add(knownHost)
            hosts.add("mirror.$knownHost")
        }

        if (!host.isNullOrEmpty()) {
            val mainHost = try {
                URI(host).host
            } catch (e: Exception) {
                URI("https://site-four.example/").host
            }
            if (mainHost != null && !hosts.contains(mainHost)) {
                hosts.add(mainHost)
                if (!hosts.contains("mirror.$mainHost")) {
                    hosts.add("mirror.$mainHost")
                }
            }
        }

        return hosts
    }

    @JvmStatic
    fun extractAchievementCode(url: String): String? {
        // Rejects overlong input, any fragment, and any scheme other than anixart, http or https.
        if (url.length > 512) return null

        val uri = runCatching { URI(url) }.getOrNull() ?: return null
        if (uri.rawFragment != null) return null

        val scheme = uri.scheme ?: return null

        val path: String?
        when {
            // Accepted variant:
            // anixart://achievement?code=CODE
            scheme.equals("anixart", ignoreCase = true) -> {
                if (!uri.rawAuthority.equals("achievement", ignoreCase = true)) return null
                if (!uri.rawPath.isNullOrEmpty()) return null
            }

            // Accepted variants:
            // https://host/achievement?code=CODE
            // https://host/achievement/?code=CODE
            (scheme.equals("https", ignoreCase = true) ||
                    scheme.equals("http", ignoreCase = true)) -> {
                if (uri.rawUserInfo != null) return null

                // Only the fixed hosts and their mirrors count here, never a caller-supplied host.
                val hosts = buildHosts(null)
                if (hosts.isEmpty() || hosts.none { it.equals(uri.host, ignoreCase = true) }) return null

                path = uri.rawPath
                if (path != "/achievement" && path != "/achievement/") return null
            }

            else -> return null
        }

        // With no query the result is an empty code rather than null, so parseDeepLink still
        // treats the link as a claim.
        val query = uri.rawQuery ?: return ""

        // The query must be a single code parameter: code=AB%2DC decodes to AB-C and passes, while
        // code=a&x=1 or code=a+b (decoded "a b") is refused.
        if (!query.startsWith("code=") || query.contains('&')) return null

        val code = runCatching {
            URLDecoder.decode(query.substring(5), "UTF-8")
        }.getOrNull() ?: return null

        return code.takeIf { it.matches(codeRegex) }
    }

    fun parseDeepLink(url: String, host: String?): Pair<String, Long>? {
        val path = runCatching {
            URI(url).rawPath
        }.getOrNull()
        // Achievement-looking links are settled here and never reach the other checks: a valid
        // code gives the claim type with id 0, an invalid one gives null.
        if (url.startsWith("anixart://achievement", ignoreCase = true) ||
            path == "/achievement" ||
            path == "/achievement/"
        ) {
            return extractAchievementCode(url)?.let { "DEEP_LINK_TYPE_ACHIEVEMENT_CLAIM" to 0L }
        }

        val uri = runCatching { Uri.parse(url) }.getOrNull()
        val isFilterLink = when {
            uri == null -> false
            uri.scheme.equals("anixart", ignoreCase = true) ->
                uri.host.equals("filter", ignoreCase = true)

            else -> matchesKnownHost(url, host) && uri.path?.trimEnd('/') == "/filter"
        }

        if (isFilterLink) return "DEEP_LINK_TYPE_FILTER" to 0L

        // Types are tried in list order and the first id wins. A web match on a known-host URL
        // comes first, and if its id does not fit a Long the type is skipped without trying
        // appPattern. A known-host URL ending in release/42 gives DEEP_LINK_TYPE_RELEASE to 42.
        return linkTypes.firstNotNullOfOrNull { link ->
            val webPattern = Pattern.compile(link.webPattern)
            if (matchesKnownHost(url, host)) {
                val webMatcher = webPattern.matcher(url)
                if (webMatcher.find()) {
                    return@firstNotNullOfOrNull link.type to (webMatcher.group(1)
                        ?.toLongOrNull() ?: return@firstNotNullOfOrNull null)
                }
            }

            val appPattern = Pattern.compile(link.appPattern)
            val appMatcher = appPattern.matcher(url)

            (link.type to (appMatcher.takeIf { it.find() }?.group(1)
                ?.toLongOrNull() ?: return@firstNotNullOfOrNull null))
        }
    }

    @JvmStatic
    fun matchesKnownHost(url: String, host: String?): Boolean = buildHosts(host).any { url.contains(it) }

    fun openDeepLink(activity: MainActivity, url: String, host: String?) {
        val parsed = parseDeepLink(url, host) ?: return
        val type = parsed.first
        val id = parsed.second

        Intent(activity, MainActivity::class.java).apply {
            // With SINGLE_TOP, a MainActivity already at the top of its task receives this Intent
            // instead of a new instance being stacked.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra("TYPE_VALUE", type)
            putExtra("ID_VALUE", id)

            if (type == "DEEP_LINK_TYPE_FILTER") {
                putExtra("FILTER_URL_VALUE", url)
            }
            // The code is extracted again here because parseDeepLink returns only the type and a
            // zero id.
            if (type == "DEEP_LINK_TYPE_ACHIEVEMENT_CLAIM") {
                putExtra(
                    "ACHIEVEMENT_CLAIM_CODE_VALUE",
                    extractAchievementCode(url)
                )
            }
        }.also(activity::startActivity)
    }
}
