/*
 * Pairs a channel id with its last seen article date.
 */
package com.lanvolix.anixartd.database.entity.channel

/**
 * As a data class, two instances are equal when both values match.
 */
data class ChannelLastSeen(
    val channelId: Long,
    val lastSeenArticleDate: Long
)
