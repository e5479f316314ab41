/*
 * Carries one Channel in a read-only property that is fixed when the object is constructed.
 */
package com.lanvolix.anixartd.utils.events

import com.lanvolix.anixartd.database.entity.channel.Channel

class ChannelEvent(val channel: Channel)
