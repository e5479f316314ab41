/*
 * Pairs an id with a cover string that may be null.
 */
package com.lanvolix.anixartd.utils.events

class CoverChangedEvent(val id: Long, val cover: String?)
