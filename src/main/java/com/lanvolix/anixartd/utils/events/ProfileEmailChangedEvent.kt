/*
 * Pairs an id with an email string that may be null.
 */
package com.lanvolix.anixartd.utils.events

class ProfileEmailChangedEvent(val id: Long, val email: String?)
