/*
 * Adds a ChannelProfile to the identifier string kept by OnEventIdentifiable.
 */
package com.lanvolix.anixartd.utils.events

import com.lanvolix.anixartd.database.entity.profile.ChannelProfile

class OnChannelProfile(identifier: String, val profile: ChannelProfile) :
    OnEventIdentifiable(identifier)
