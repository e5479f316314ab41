package com.lanvolix.anixartd.utils.events

import com.lanvolix.anixartd.database.entity.channel.Channel

class ChannelUpdatedEvent(val channel: Channel)
