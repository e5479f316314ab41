/*
 * Declares one operation that inserts a ChannelLastSeen record.
 */
package com.lanvolix.anixartd.database.dao

import com.lanvolix.anixartd.database.entity.channel.ChannelLastSeen

interface ChannelLastSeenDao {
    fun insert(channelLastSeen: ChannelLastSeen)
}
