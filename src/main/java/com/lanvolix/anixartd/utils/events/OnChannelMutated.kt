/*
 * Pairs a Long channel id with a ChannelMutation, both immutable.
 */
package com.lanvolix.anixartd.utils.events

import com.lanvolix.anixartd.utils.events.mutation.ChannelMutation

class OnChannelMutated(val channelId: Long, val mutation: ChannelMutation)
