package com.lanvolix.anixartd.database.dao

/**
 * Declares no members, so it imposes nothing on implementers.
 */
interface ChannelLastSeenDao
