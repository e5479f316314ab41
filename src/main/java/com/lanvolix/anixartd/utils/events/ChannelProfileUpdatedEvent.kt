package com.lanvolix.anixartd.utils.events

import com.lanvolix.anixartd.database.entity.profile.ChannelProfile

class ChannelProfileUpdatedEvent(val profile: ChannelProfile)
