/*
 * Pairs a channel id with a ChannelMutation, and neither can be reassigned after construction.
 */
package com.lanvolix.anixartd.utils.events

import com.lanvolix.anixartd.utils.events.mutation.ChannelMutation

class ChannelMutationEvent(
    val channelId: Long,
    val mutation: ChannelMutation
)
