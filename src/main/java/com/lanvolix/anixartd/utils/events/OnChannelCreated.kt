/*
 * Wraps the created Channel entity in a single read-only property.
 */
package com.lanvolix.anixartd.utils.events

import com.lanvolix.anixartd.database.entity.channel.Channel

class OnChannelCreated(val channel: Channel)
