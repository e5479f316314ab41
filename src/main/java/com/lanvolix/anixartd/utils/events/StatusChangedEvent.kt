/*
 * Pairs an id with a status string that may be null.
 */
package com.lanvolix.anixartd.utils.events

class StatusChangedEvent(val id: Long, val status: String?)
