/*
 * Pairs a profile id with a Badge, which may be null.
 */
package com.lanvolix.anixartd.utils.events

import com.lanvolix.anixartd.database.entity.profile.Badge

class BadgeEvent(val profileId: Long, val badge: Badge?)
