/*
 * Returns a fixed one-URL list with mirror URLs disabled, emitted at once without any network
 * call.
 */
package com.lanvolix.anixartd.utils.anixnet

import com.lanvolix.anixartd.utils.anixnet.result.NetUrls
import io.reactivex.Single

class ConstantNetFetcher : NetFetcher {
    override fun fetch(): Single<NetUrls> {
        return Single.just(
            NetUrls(
                urls = listOf("https://api.backend.example/"),
                shouldUseMirrorUrls = false
            )
        )
    }
}
