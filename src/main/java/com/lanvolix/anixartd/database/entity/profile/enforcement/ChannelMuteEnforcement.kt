/*
 * Expiring mute built for type channel_mute; its entity type tag is CHANNEL, while its target tag
 * is PROFILE.
 */
package com.lanvolix.anixartd.database.entity.profile.enforcement

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class ChannelMuteEnforcement(
) : ExpiringEnforcement(
    targetEntityType = ProfileEnforcement.TargetEntityType.PROFILE,
    entityType =  ProfileEnforcement.EntityType.CHANNEL
)
