/*
 * Pairs a Long profileId with a Badge, both immutable.
 */
package com.lanvolix.anixartd.utils.events

import com.lanvolix.anixartd.database.entity.profile.Badge

class OnUpdateProfileBadge(val profileId: Long, val badge: Badge)
