/*
 * Open Exception subclass taking only a message; no cause constructor exists.
 */
package com.lanvolix.anixartd.utils.events

open class EventException(message: String) : Exception(message)
