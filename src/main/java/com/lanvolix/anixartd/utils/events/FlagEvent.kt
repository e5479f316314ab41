/*
 * Event carrying a single Boolean flag as its value.
 */
package com.lanvolix.anixartd.utils.events

class FlagEvent(
    val value: Boolean
)
