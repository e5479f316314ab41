/*
 * Lazily builds one HttpUrlConnectionHttpClient per holder, using the given timeout and a
 * User-Agent made of SDK, library, app package and system agent.
 */
package ru.ok.tracer.lite.upload

import android.content.Context
import ru.ok.tracer.base.http.HttpUrlConnectionHttpClient

internal class TracerLiteHttpClientHolder(
    private val context: Context,
    private val timeout: Int
) {

    val httpClient by lazy {
        HttpUrlConnectionHttpClient(
            context,
            buildString {
                append("TracerSDK/").append("1.2.2").append(" Lib/")
                append("com.vk.id.tracking.tracer").append(" App/").append(context.packageName).append(" ")
                // A fixed Dalvik-style agent is used when the http.agent property is null.
                append(System.getProperty("http.agent") ?: "Dalvik/Unknown (Linux; U; Android Unknown; Device Unknown Build/Unknown)")
            },
            timeout
        )
    }

}
