/*
 * Carries one non-null String message in a read-only property.
 */
package com.lanvolix.anixartd.utils.events

class MessageEvent(val message: String)
