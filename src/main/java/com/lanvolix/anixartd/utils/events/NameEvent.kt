/*
 * Wraps a single non-null String, exposed as the read-only property name.
 */
package com.lanvolix.anixartd.utils.events

class NameEvent(val name: String)
