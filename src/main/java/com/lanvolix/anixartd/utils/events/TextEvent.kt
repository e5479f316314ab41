/*
 * Carries one non-null String in a read-only property.
 */
package com.lanvolix.anixartd.utils.events

class TextEvent(val text: String)
