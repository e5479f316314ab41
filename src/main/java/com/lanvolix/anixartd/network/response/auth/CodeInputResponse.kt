package com.lanvolix.anixartd.network.response.auth

/**
 * A reply that sends a confirmation code: how many digits it has and the server's clock
 * (epoch seconds) when it answered.
 */
interface CodeInputResponse {
    var codeLength: Int?
    var timestamp: Long
}

const val DEFAULT_CODE_LENGTH = 4

/**
 * The code's expiry (server epoch seconds) moved onto this device's clock, so that a device whose
 * clock is off still counts down the time the server gave. Without the server's clock the expiry
 * is kept as sent.
 */
fun localCodeTimestampExpires(response: CodeInputResponse, timestampExpires: Long): Long {
    if (response.timestamp <= 0) return timestampExpires
    return System.currentTimeMillis() / 1000 + (timestampExpires - response.timestamp)
}

fun codeLengthOrDefault(response: CodeInputResponse): Int = response.codeLength ?: DEFAULT_CODE_LENGTH
