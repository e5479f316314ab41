/*
 * Carries one Boolean, and the four Flag classes differ from one another only by their type.
 */
package com.lanvolix.anixartd.utils.events

class FlagChangedEvent(
    val value: Boolean
)
