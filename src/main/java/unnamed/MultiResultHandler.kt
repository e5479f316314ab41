package unnamed

import com.lanvolix.anixartd.utils.anixnet.NetFetcher
import com.lanvolix.anixartd.utils.anixnet.result.NetUrls

/**
 * The first url of [netUrls] that answered, from [fetcher]'s list: the result keeps the list's
 * flags and puts that url first, so the app talks to it.
 */
class MultiResultHandler(private val fetcher: NetFetcher, private val shouldUseMirrorUrls: Boolean, private val netUrls: NetUrls) : (Any?) -> NetUrls {
    override fun invoke(value: Any?): NetUrls {
        val url = value as String
        return NetUrls(
            listOf(url) + netUrls.urls.filter { it != url },
            shouldUseMirrorUrls,
            netUrls.googleAuthAvailable,
            netUrls.telegramAuthAvailable,
            netUrls.vkAuthAvailable,
            netUrls.yandexAuthAvailable,
            netUrls.consentRequired
        )
    }
}
