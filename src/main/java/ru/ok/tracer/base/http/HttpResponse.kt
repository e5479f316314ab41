/*
 * Holds a response status code, its message and a byte-array body; close does nothing.
 */
package ru.ok.tracer.base.http

import java.io.Closeable

class HttpResponse(val code: Int, val message: String, val body: HttpByteArrayBody) : Closeable {

    override fun close() {
    }
}
