/*
 * Describes a request body as a content type, a byte length and a writer. create encodes the
 * string as UTF-8, so the length counts bytes, not characters.
 */
package ru.ok.tracer.base.http

import java.io.OutputStream

interface HttpRequestBody {

    companion object {
        fun create(contentType: String, content: String): HttpByteArrayBody {
            return HttpByteArrayBody(contentType, content.toByteArray(Charsets.UTF_8))
        }
    }

    val contentType: String

    val contentLength: Long

    fun writeTo(stream: OutputStream)
}
