/*
 * Fetches the URL list from a fixed JSON address. fetch runs a callable on an io thread and maps
 * its result to NetUrls. The callable receives this fetcher, so it has access to client,
 * objectMapper, countryIso and urlsJsonUrl.
 */
package com.lanvolix.anixartd.utils.anixnet

import android.content.Context
import android.telephony.TelephonyManager
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.lanvolix.anixartd.utils.anixnet.result.NetUrls
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.HttpUrl.Companion.toHttpUrl
import unnamed.ActionDispatcher
import unnamed.BackgroundTask
import unnamed.DispatchingListener2

class GithubPagesNetFetcher(
    context: Context,
    val client: OkHttpClient
) : NetFetcher {
    /**
     * Any exception from the telephony lookup, including a failed cast, falls back to "default".
     */
    val countryIso = kotlin.runCatching {
        (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkCountryIso
    }.getOrDefault("default")

    val objectMapper: ObjectMapper = jacksonObjectMapper()

    override fun fetch(): Single<NetUrls> {
        return Single.fromCallable(BackgroundTask(this, 4)).map(DispatchingListener2(ActionDispatcher(this, 29), 12) as Function<Any, NetUrls>).subscribeOn(Schedulers.io())
    }

    companion object {
        @JvmField
        val urlsJsonUrl: HttpUrl = "https://pages-helper.example/pages/urls.json".toHttpUrl()
    }
}
