// Stand-in for a class of the Tracer SDK (ru.ok.tracer, not served by the registry): not the
// library. One part of a multipart/form-data body: its header lines (each ending in CRLF) and its
// body, as HttpMultipartBody writes them.
package ru.ok.tracer.base.http

class HttpPart(name: String, fileName: String?, contentType: String?, val body: HttpRequestBody) {
    val headers: String = buildString {
        append("Content-Disposition: form-data; name=\"").append(name).append('"')
        if (fileName != null) append("; filename=\"").append(fileName).append('"')
        append("\r\n")
        if (contentType != null) append("Content-Type: ").append(contentType).append("\r\n")
    }
}
