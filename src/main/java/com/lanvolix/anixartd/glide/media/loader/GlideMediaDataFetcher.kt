/*
 * Fetches media over OkHttp for Glide and gives Glide a stream whose first byte is a flag read
 * from a response header, followed by the body bytes. loadData builds a request from the URL and
 * its headers and enqueues it with this object as the OkHttp callback. onResponse or onFailure
 * later reports to the stored Glide callback. cancel stops the pending call, and cleanup closes
 * the stream and body and drops the callback.
 */
package com.lanvolix.anixartd.glide.media.loader

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.HttpException
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.util.ContentLengthInputStream
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.io.SequenceInputStream
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

class GlideMediaDataFetcher : DataFetcher<InputStream>, Callback {

    var callback: DataFetcher.DataCallback<in InputStream>? = null
    var stream: SequenceInputStream? = null
    var call: Call? = null
    var responseBody: ResponseBody? = null
    val url: GlideUrl
    val callFactory : Call.Factory

    constructor(callFactory: Call.Factory, url: GlideMediaModelKey) {
        this.callFactory = callFactory
        this.url = url
    }

    override fun onResponse(call: Call, response: Response) {
        // Only a header value equal to "true", ignoring case, gives 1; any other value or a
        // missing header gives 0.
        val isExplicitHeader = response.headers["X-Amz-Meta-Is-Explicit"]
        val isExplicit: Int
        isExplicit = if (isExplicitHeader != null) {
            if (isExplicitHeader.toBoolean()) 1 else 0
        } else {
            0
        }

        responseBody = response.body
        if (response.isSuccessful) {
            val contentLength = responseBody?.contentLength() ?: 0L

            val body = responseBody
            var joined: SequenceInputStream? = null
            if (body != null) {
                val bodyStream = body.byteStream()

                // The first byte of the stream carries the explicit flag, the body follows
                val mediaPrefixStream = ByteArrayInputStream(byteArrayOf(isExplicit.toByte()))
                // Wraps the body so Glide reads it with the declared length known; the prefix byte
                // is not counted in that length.
                val contentLengthedStream = ContentLengthInputStream.obtain(bodyStream, contentLength)

                joined = SequenceInputStream(mediaPrefixStream, contentLengthedStream)
            }
            // Kept so cleanup can close the joined stream.
            stream = joined
            callback?.onDataReady(joined)
        } else {
            // The body stays in responseBody even on failure, so cleanup still closes it.
            callback?.onLoadFailed(HttpException(response.message, response.code))
        }
    }

    override fun getDataClass(): Class<InputStream> {
        return InputStream::class.java
    }

    override fun getDataSource(): DataSource {
        return DataSource.REMOTE
    }

    override fun cancel() {
        call?.cancel()
    }

    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
        this.callback = callback

        val request: Request.Builder = Request.Builder()
            .url(url.toStringUrl())
        // Every header carried by the GlideUrl is copied onto the request.
        for ((key, value) in url.headers) {
            request.addHeader(key, value)
        }

        val request1: Request = request.build()
        call = callFactory.newCall(request1)
        // The call runs asynchronously, and its result arrives through onResponse or onFailure.
        call?.enqueue(this)
    }

    override fun cleanup() {
        try {
            stream?.close()
        } catch (e: java.io.IOException) {
            // ignored
        }
        responseBody?.close()
        callback = null
    }

    override fun onFailure(call: Call, e: java.io.IOException) {
        callback?.onLoadFailed(e)
    }
}
