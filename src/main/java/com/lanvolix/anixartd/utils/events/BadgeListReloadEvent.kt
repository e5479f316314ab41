/*
 * Carries only a profile id; the class adds no behaviour.
 */
package com.lanvolix.anixartd.utils.events

class BadgeListReloadEvent(val profileId: Long)
