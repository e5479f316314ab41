/*
 * Wraps an in-memory byte array as a request body whose length is known before writing, and
 * writeTo sends the whole array in one call.
 */
package ru.ok.tracer.base.http

import java.io.Closeable
import java.io.OutputStream

class HttpByteArrayBody(
    contentType: String,
    val content: ByteArray
) : HttpRequestBody, Closeable {

    override val contentType: String = contentType
    override val contentLength: Long = content.size.toLong()

    override fun writeTo(stream: OutputStream) {
        stream.write(content)
    }

    override fun close() {
    }
}
