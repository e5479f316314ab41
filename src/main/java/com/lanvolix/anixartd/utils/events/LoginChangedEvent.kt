/*
 * Pairs an id with a text string that may be null.
 */
package com.lanvolix.anixartd.utils.events

class LoginChangedEvent(val id: Long, val text: String?)
