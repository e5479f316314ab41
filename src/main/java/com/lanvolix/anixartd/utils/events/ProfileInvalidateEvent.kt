/*
 * Carries one Int count, stored as given without checks.
 */
package com.lanvolix.anixartd.utils.events

class ProfileInvalidateEvent(val count: Int)
