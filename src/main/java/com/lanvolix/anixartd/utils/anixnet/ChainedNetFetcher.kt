/*
 * Resolves the backend URL list by racing two sources and falling back to a third. fetch assembles
 * the chain once, and fetchWithFallback wraps each source's Single the same way: logging on
 * subscribe and on error, plus a flatMap stage that can swap in another Single.
 */
package com.lanvolix.anixartd.utils.anixnet

import com.lanvolix.anixartd.utils.anixnet.result.NetUrls
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import okhttp3.OkHttpClient
import unnamed.ArticleDeleteConsumer
import unnamed.NetFetcherLogger
import unnamed.SwitchedCallbackAdapter

class ChainedNetFetcher(
    val configFetcher: ConfigNetFetcher,
    val firebaseFetcher: FirebaseNetFetcher,
    val githubPagesFetcher: GithubPagesNetFetcher,
    val client: OkHttpClient
) : NetFetcher {
    override fun fetch(): Single<NetUrls> {
        // Firebase and config are merged and the first result wins; GitHub Pages is used only if both fail
        val firstAttemptStage =
            Maybe.merge(
                fetchWithFallback(firebaseFetcher).toMaybe().onErrorComplete(),
                fetchWithFallback(configFetcher).toMaybe().onErrorComplete()
            ).firstElement()

        // If Firebase and config both fail, their Maybes complete empty and GitHub Pages runs. An
        // error there resubscribes the whole chain from the start, with no retry limit.
        return firstAttemptStage.switchIfEmpty(
            fetchWithFallback(githubPagesFetcher).toMaybe()
        ).toSingle().toFlowable().retry().singleOrError()
    }

    fun fetchWithFallback(fetcher: NetFetcher): Single<NetUrls> {
        return fetcher.fetch()
            .doOnSubscribe(SwitchedCallbackAdapter(NetFetcherLogger(fetcher, 0), 17))
            .flatMap(SwitchedCallbackAdapter(ArticleDeleteConsumer(11, this, fetcher), 18) as Function<NetUrls, SingleSource<NetUrls>>)
            .doOnError(SwitchedCallbackAdapter(NetFetcherLogger(fetcher, 1), 19))
    }
}
