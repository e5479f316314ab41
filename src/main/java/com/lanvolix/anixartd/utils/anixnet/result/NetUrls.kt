package com.lanvolix.anixartd.utils.anixnet.result

/**
 * What a NetFetcher found: the API addresses to try, in order, whether mirrors are to be used, and
 * which sign-in methods the server offers.
 */
class NetUrls(
    @JvmField val urls: List<String>,
    @JvmField val shouldUseMirrorUrls: Boolean,
    @JvmField val googleAuthAvailable: Boolean = false,
    @JvmField val telegramAuthAvailable: Boolean = false,
    @JvmField val vkAuthAvailable: Boolean = false,
    @JvmField val yandexAuthAvailable: Boolean = false,
    @JvmField val consentRequired: Boolean = false
)
