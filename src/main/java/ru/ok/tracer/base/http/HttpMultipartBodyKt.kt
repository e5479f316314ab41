/*
 * Holds byte-level helpers for multipart encoding: the delimiter bytes, a UTF-8 byte counter and a
 * UTF-8 writer that agree byte for byte, and quoting of header values.
 */
@file:JvmName("HttpMultipartBodyKt")

package ru.ok.tracer.base.http

import java.io.OutputStream

internal val dashDash: ByteArray = "--".toByteArray()
internal val CRLF: ByteArray = "\r\n".toByteArray()

/**
 * Counts one, two or three bytes for each UTF-16 char, using the same thresholds as writeUtf8, so
 * a precomputed length equals the number of bytes written; for example "é" (U+00E9) counts as 2.
 */
internal fun utf8Length(string: String): Int {
    var result = 0
    for (char in string) {
        result += when {
            char <= '\u007f' -> 1
            char <= '\u07ff' -> 2
            else -> 3
        }
    }
    return result
}

internal fun writeUtf8(stream: OutputStream, string: String) {
    for (char in string) {
        val code = char.toInt()
        when {
            code <= 0x7f -> {
                stream.write(code)
            }
            code <= 0x7ff -> {
                // For U+00E9 this writes 0xC3 and then 0xA9: the bits above the low six go into
                // the lead byte, and the low six go into a continuation byte.
                stream.write(0xc0 or (code shr 6))
                stream.write(0x80 or (code and 0x3f))
            }
            else -> {
                stream.write(0xe0 or (code shr 12))
                stream.write(0x80 or (code shr 6 and 0x3f))
                stream.write(0x80 or (code and 0x3f))
            }
        }
    }
}

// Quotes the value, escaping '"', '\\' and '\r' with a backslash
internal fun StringBuilder.appendQuotedString(value: String) {
    append('"')
    for (char in value) {
        if (char == '"' || char == '\\' || char == '\r') {
            append('\\')
        }
        append(char)
    }
    append('"')
}
