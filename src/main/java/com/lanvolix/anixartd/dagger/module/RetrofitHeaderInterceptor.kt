/*
 * OkHttp interceptor that points each request at a base URL stored in preferences. It also adds
 * four headers: a fixed value, a code from Police.buildCode, an encoded key and a viewport size.
 * The key is a Kotlin Lazy, computed on first access. If building the request throws
 * NullPointerException or NumberFormatException, the original request is sent instead.
 */
package com.lanvolix.anixartd.dagger.module

import android.content.Context

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.utils.domain.moderation.Police
import com.lanvolix.anixartd.utils.media.CodecBufferUtil
import com.lanvolix.anixartd.utils.ui.ViewportSizeCalculator

import protection.strings.decoder.StringDecoder

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

class RetrofitHeaderInterceptor(
    private val prefs: Prefs,
    private val keyLazy: Lazy<String>,
    private val headerValue: String,
    private val context: Context
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        StringDecoder.decode(-2107696694L)
        return try {
            val url = request.url
            // Reads the stored URL with a default, then with a second fallback if that is null. A
            // value that cannot be parsed gives null, and the URL is then left as it is.
            val newDomainHttpUrl = (
                prefs.prefs.getString(StringDecoder.decode(-24135528932918L), StringDecoder.decode(-24191363507766L)) ?: StringDecoder.decode(-24315917559350L)
            ).toHttpUrlOrNull()
            val builder = request.newBuilder()
            // Redirect to the stored base URL when scheme, host or port differ
            if (newDomainHttpUrl != null && (url.scheme != newDomainHttpUrl.scheme || url.host != newDomainHttpUrl.host || url.port != newDomainHttpUrl.port)) {
                // Only scheme, host and port are swapped; path and query stay the same.
                val newUrl = url.newBuilder()
                newUrl.scheme(newDomainHttpUrl.scheme)
                newUrl.host(newDomainHttpUrl.host)
                newUrl.port(newDomainHttpUrl.port)
                builder.url(newUrl.build())
            }
            // The key is encoded again on every request.
            val key = CodecBufferUtil.encodePayload(keyLazy.value)
            // Header names come from StringDecoder, and header() replaces any earlier value under
            // the same name.
            builder.header(StringDecoder.decode(-27877500470L), headerValue)
            builder.header(StringDecoder.decode(-75122140726L), Police.buildCode(context))
            builder.header(StringDecoder.decode(-96596977206L), key)
            builder.header(StringDecoder.decode(-165316453942L), ViewportSizeCalculator.getViewportSize())
            chain.proceed(builder.build())
        } catch (e: NullPointerException) {
            // Sends the untouched request, with no redirect and none of the added headers.
            chain.proceed(request)
        } catch (e: NumberFormatException) {
            // Police.buildCode computes with hidden strings, which StringDecoder leaves undecoded:
            // without its header the request goes as on NullPointerException.
            chain.proceed(request)
        }
    }
}
