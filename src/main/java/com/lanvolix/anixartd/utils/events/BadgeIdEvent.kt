/*
 * Carries only a profile id, with no further payload.
 */
package com.lanvolix.anixartd.utils.events

class BadgeIdEvent(val profileId: Long)
