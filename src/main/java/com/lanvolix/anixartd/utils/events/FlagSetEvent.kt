/*
 * Holds a single read-only Boolean and has the same shape as FlagChangedEvent.
 */
package com.lanvolix.anixartd.utils.events

class FlagSetEvent(val value: Boolean)
