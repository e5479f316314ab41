package com.lanvolix.anixartd.utils.core

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri

/**
 * Links, image addresses and theme checks shared by the screens.
 */
object Common {

    /** A protocol-relative address ("//host/path") gets https; others are kept. */
    @JvmStatic
    fun normalizeUrl(url: String?): String {
        val value = url?.trim().orEmpty()
        return if (value.startsWith("//")) "https:$value" else value
    }

    /** The host of the address, or an empty string where it has none. */
    @JvmStatic
    fun getDomain(url: String?): String = Uri.parse(normalizeUrl(url)).host.orEmpty()

    /** Opens the address in the app that handles it; nothing happens where no app does. */
    @JvmStatic
    fun openUrl(context: Context, url: String?) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(normalizeUrl(url)))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun openLink(context: Context, url: String?) = openUrl(context, url)

    @JvmStatic
    fun openStreamingPlatform(context: Context, url: String?) = openUrl(context, url)

    @JvmStatic
    fun copyToClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
    }

    @JvmStatic
    fun isDarkTheme(context: Context): Boolean =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    @JvmStatic
    fun isDarkMode(context: Context) = isDarkTheme(context)

    @JvmStatic
    fun isNightMode(context: Context) = isDarkTheme(context)

    @JvmStatic
    fun isAlternateMode(context: Context) = isDarkTheme(context)

    @JvmStatic
    fun getDarkParam(context: Context) = isDarkTheme(context)

    @JvmStatic
    fun isLightTheme(context: Context) = !isDarkTheme(context)

    /** An analytics parameter name made from a label or a link: lower case, other signs as "_". */
    @JvmStatic
    fun analyticsKey(label: String?): String =
        label.orEmpty().lowercase().replace(Regex("[^a-z0-9]+"), "_").trim('_')

    @JvmStatic
    fun getAnalyticsKey(label: String?) = analyticsKey(label)

    @JvmStatic
    fun toAnalyticsKey(label: String?) = analyticsKey(label)

    /** The full address of an image or asset; empty or null stays null. */
    @JvmStatic
    fun getApiAssetsUrl(url: String?, withFlag3: Boolean): String? =
        url?.takeIf { it.isNotEmpty() }?.let { normalizeUrl(it) }

    @JvmStatic
    fun resolveImageUrl(url: String?, withFlag3: Boolean) = getApiAssetsUrl(url, withFlag3)

    @JvmStatic
    fun resolveUrl(url: String?, withFlag3: Boolean) = getApiAssetsUrl(url, withFlag3)

    @JvmStatic
    fun resolveMediaUrl(url: String?, highQuality: Boolean) = getApiAssetsUrl(url, highQuality)

    /** A path is joined to the image server's address; a full address is kept. */
    @JvmStatic
    fun getImageUrl(image: String?, serverUrl: String?): String? = when {
        image.isNullOrEmpty() -> null
        image.startsWith("http") || image.startsWith("//") -> normalizeUrl(image)
        else -> serverUrl.orEmpty().trimEnd('/') + "/" + image.trimStart('/')
    }

    /** Width, height and address of an image to load at the given size. */
    @JvmStatic
    fun buildSizedUrl(url: String?, width: Int, height: Int, quality: Int, useProxy: Boolean): Triple<Int, Int, String> =
        Triple(width, height, normalizeUrl(url))

    @JvmStatic
    fun getImageLoadParams(url: String?, width: Int, height: Int, quality: Int, highQuality: Boolean) =
        buildSizedUrl(url, width, height, quality, highQuality)
}
