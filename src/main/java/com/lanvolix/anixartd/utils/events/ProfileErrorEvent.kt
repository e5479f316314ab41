/*
 * Hands message to the EventException constructor and keeps the ChannelProfile alongside it.
 */
package com.lanvolix.anixartd.utils.events

import com.lanvolix.anixartd.database.entity.profile.ChannelProfile

class ProfileErrorEvent(message: String, val profile: ChannelProfile) : EventException(message)
