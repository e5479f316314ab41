package com.lanvolix.anixartd.utils.events

import com.lanvolix.anixartd.database.entity.profile.Profile

class FriendStatusChangedEvent(val profile: Profile)
