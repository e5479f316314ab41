/*
 * Common contract for every source that produces the backend URL list.
 */
package com.lanvolix.anixartd.utils.anixnet

import com.lanvolix.anixartd.utils.anixnet.result.NetUrls
import io.reactivex.Single

interface NetFetcher {
    fun fetch(): Single<NetUrls>
}
