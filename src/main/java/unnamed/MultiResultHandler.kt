package unnamed

import com.lanvolix.anixartd.utils.anixnet.NetFetcher
import com.lanvolix.anixartd.utils.anixnet.result.NetUrls

/**
 * The first url of [netUrls] that answered, from [fetcher]'s list: mapped as [NetUrlsMapper]
 * branch 0 does (the api list shrinks to that url; the flags stay).
 */
class MultiResultHandler(private val fetcher: NetFetcher, private val shouldUseMirrorUrls: Boolean, private val netUrls: NetUrls) : (Any?) -> NetUrls {
    override fun invoke(value: Any?): NetUrls = NetUrlsMapper(fetcher, shouldUseMirrorUrls, netUrls).invoke(value) as NetUrls
}
