/*
 * Pairs a channel id with a ChannelMutation, both read-only.
 */
package com.lanvolix.anixartd.utils.events

import com.lanvolix.anixartd.utils.events.mutation.ChannelMutation

class OnChannelMutation(val channelId: Long, val mutation: ChannelMutation)
