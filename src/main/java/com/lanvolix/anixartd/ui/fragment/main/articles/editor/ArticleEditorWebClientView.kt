/*
 * Gives the article editor's WebView its request handling. Local assets come from the optional
 * WebViewAssetLoader and gain CORS headers, so pages can fetch them across origins. VK video embed
 * pages are fetched by OkHttp with a fixed Referer, and the body is handed back as HTML. Every
 * link navigation goes to an external app, and each finished page has its start() script called.
 */
package com.lanvolix.anixartd.ui.fragment.main.articles.editor

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.ContextCompat
import androidx.webkit.WebViewAssetLoader

import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request

class ArticleEditorWebClientView constructor(
    private val assetLoader: WebViewAssetLoader?
) : WebViewClient() {
    /**
     * One client is shared by every intercepted embed request. It prefers HTTP/2 and falls back to
     * HTTP/1.1, with 10-second connect, read and write timeouts.
     */
    private val httpClient: OkHttpClient = OkHttpClient.Builder()
        .protocols(listOf(Protocol.HTTP_2, Protocol.HTTP_1_1))
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)
        .writeTimeout(10, TimeUnit.SECONDS).build()

    override fun shouldInterceptRequest(
        view: WebView,
        request: WebResourceRequest
    ): WebResourceResponse? {
        // The loader returns null for URLs outside its configured paths, and those requests fall
        // through to the checks below.
        assetLoader?.shouldInterceptRequest(request.url)?.let { response ->
            val allowedOrigin = request.requestHeaders["Origin"] ?: "*"
            val mergedHeaders = HashMap<String, String>().apply {
                // The loader's own headers are copied first, so the CORS entries below overwrite
                // any same-named key with the same case.
                putAll(response.responseHeaders ?: emptyMap())
                put("Access-Control-Allow-Origin", allowedOrigin)
                // Tells caches that this response changes with the request's Origin.
                put("Vary", "Origin")
                put("Access-Control-Allow-Methods", "GET, POST, HEAD, OPTIONS")
                put(
                    "Access-Control-Allow-Headers",
                    request.requestHeaders["Access-Control-Request-Headers"] ?: "Content-Type"
                )
            }
            response.responseHeaders = mergedHeaders
            return response
        }

        // A substring match, so the embed URL can appear anywhere in the string, including with
        // query parameters.
        if (request.url.toString().contains("https://vk.com/video_ext.php")) {
            // The WebView's header map is copied so the Referer can be replaced without touching
            // the original request.
            val requestHeaders: MutableMap<String?, String?> = HashMap<String?, String?>(request.requestHeaders)
            requestHeaders.put(
                "Referer",
                "https://app.example"
            )

            val httpRequestBuilder: Request.Builder = Request.Builder().apply {
                url(request.url.toString())
                headers(
                    Headers.Builder().apply {
                        requestHeaders.forEach { (key, value) ->
                            add(key!!.trim(), value!!.trim())
                        }
                    }
                    .build())
            }

            try {
                val okHttpResponse = httpClient.newCall(
                    httpRequestBuilder.build())
                    .execute()
                    .newBuilder()
                    .removeHeader("x-frame-options")
                    .removeHeader("frame-options")
                    .build()

                // The MIME type and charset are fixed here, whatever the server sent, and only the
                // body stream is passed on, without the status or headers.
                return WebResourceResponse(
                    "text/html",
                    "windows-1251",
                    okHttpResponse.body.byteStream()
                )
            } catch (_: IOException) {
                // On a network failure the WebView loads the URL itself through the default path.
                return super.shouldInterceptRequest(view, request)
            }
        }

        return super.shouldInterceptRequest(view, request)
    }

    /**
     * Returning true stops the WebView from loading any link itself, so every navigation is handed
     * to an external app instead.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        try {
            ContextCompat.startActivity(
                view.context,
                Intent(Intent.ACTION_VIEW, Uri.parse(request.url.toString())),
                null
            )
        } catch (_: ActivityNotFoundException) {
            // No installed app handles this link, so nothing is opened.
        }
        request.requestHeaders?.put("Referer", "https://app.example/")
        return true
    }

    override fun onPageFinished(view: WebView, url: String?) {
        // Runs after every page load, including intercepted pages, so the page must define a
        // global start() function.
        view.loadUrl("javascript:start()")
    }
}
