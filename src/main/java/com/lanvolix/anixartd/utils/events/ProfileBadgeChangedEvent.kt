package com.lanvolix.anixartd.utils.events

import com.lanvolix.anixartd.database.entity.profile.Badge

class ProfileBadgeChangedEvent(val profileId: Long, val badge: Badge?)
