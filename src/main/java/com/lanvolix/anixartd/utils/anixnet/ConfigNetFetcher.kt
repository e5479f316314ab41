package com.lanvolix.anixartd.utils.anixnet

import com.lanvolix.anixartd.repository.ConfigRepository
import com.lanvolix.anixartd.utils.anixnet.result.NetUrls
import io.reactivex.Single
import unnamed.DispatchLambda
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ConfigNetFetcher(
    val repository: ConfigRepository
) : NetFetcher {
    override fun fetch(): Single<NetUrls> {
        // A response with a null result throws NullPointerException in map, which fails this
        // Single. The result's URLs and flags become NetUrls (DispatchLambda case 1). Results
        // arrive on the main thread.
        return repository.configApi.urls(26101718, false, repository.prefs.urlsParameter())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { DispatchLambda(1).invoke(it.result!!) as NetUrls }
    }
}
