package com.lanvolix.anixartd.utils.events

import com.lanvolix.anixartd.database.entity.profile.Badge

class BadgeChangedEvent(val id: Long, val badge: Badge?)
