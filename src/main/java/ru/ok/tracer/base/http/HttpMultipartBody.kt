/*
 * Writes a list of parts as a multipart/form-data body separated by the boundary, and works out
 * its byte length ahead of time so the size can be known before sending. computeContentLength
 * follows writeTo step for step, using the shared dashDash, CRLF and UTF-8 byte counting, so any
 * change to one must be made in the other.
 */
package ru.ok.tracer.base.http

import java.io.OutputStream

class HttpMultipartBody internal constructor(
    internal val boundary: String,
    internal val parts: List<HttpPart>
) : HttpRequestBody {

    override val contentType: String = "multipart/form-data; boundary=$boundary"
    override val contentLength: Long = computeContentLength()

    override fun writeTo(stream: OutputStream) {
        for (part in parts) {
            stream.write(dashDash)
            writeUtf8(stream, boundary)
            stream.write(CRLF)
            writeUtf8(stream, part.headers)
            stream.write(CRLF)
            part.body.writeTo(stream)
            stream.write(CRLF)
        }

        stream.write(dashDash)
        writeUtf8(stream, boundary)
        stream.write(dashDash)
    }

    /**
     * Returns -1 if any part's length is unknown. Example: boundary "ab", one part with 10 ASCII
     * header characters and a 5-byte body gives 6 + 25 = 31.
     */
    private fun computeContentLength(): Long {
        if (parts.isNotEmpty()) {
            for (part in parts) {
                if (part.body.contentLength < 0) {
                    return -1L
                }
            }
        }
        // This counts the closing delimiter, which writes -- instead of CRLF after the boundary;
        // both are two bytes long.
        var length = dashDash.size + utf8Length(boundary) + CRLF.size.toLong()
        for (part in parts) {
            length += dashDash.size + utf8Length(boundary) + CRLF.size
            length += utf8Length(part.headers)
            length += CRLF.size
            length += part.body.contentLength
            length += CRLF.size
        }
        return length
    }
}
