/*
 * Pairs a Long timestamp with a String, and neither is checked or converted.
 */
package com.lanvolix.anixartd.utils.events

class TimedTextEvent(
    val timestamp: Long,
    val text: String
)
