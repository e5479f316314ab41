/*
 * Wraps one ChannelProfile in a read-only property, nothing else.
 */
package com.lanvolix.anixartd.utils.events

import com.lanvolix.anixartd.database.entity.profile.ChannelProfile

class OnUpdateChannelProfile(val profile: ChannelProfile)
