/*
 * Pairs an id with an untyped value; receivers must cast it.
 */
package com.lanvolix.anixartd.utils.events

class ProfileChangedEvent(val id: Long, val value: Any?)
