/*
 * Wraps one Boolean and is identical in shape to the other three Flag classes.
 */
package com.lanvolix.anixartd.utils.events

class FlagUpdatedEvent(
    val value: Boolean
)
