package com.lanvolix.anixartd.utils.events

import com.lanvolix.anixartd.database.entity.profile.ChannelProfile

class ChannelProfileEvent(val profile: ChannelProfile)
