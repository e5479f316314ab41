/*
 * Carries one Int count, same shape as ProfileInvalidateEvent.
 */
package com.lanvolix.anixartd.utils.events

class ProfileUpdateEvent(val count: Int)
