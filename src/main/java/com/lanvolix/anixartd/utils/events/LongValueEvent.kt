/*
 * Holds a single Long that is fixed at construction and never altered.
 */
package com.lanvolix.anixartd.utils.events

class LongValueEvent(val value: Long)
