/*
 * Collects multipart parts in the order of the calls; a file keeps its body's content type, and a
 * form field becomes a UTF-8 text/plain part with no file name.
 */
package ru.ok.tracer.base.http

class HttpMultipartBodyBuilder {
    val parts = ArrayList<HttpPart>()

    fun addFile(name: String, fileName: String, body: HttpByteArrayBody) {
        val part = HttpPart(name, fileName, body.contentType, body)
        parts.add(part)
    }

    fun addFormField(name: String, value: String) {
        val part = HttpPart(name, null, null, HttpRequestBody.create("text/plain", value))
        parts.add(part)
    }
}
