/*
 * Expiring channel suspension built for type channel_suspension; its tags match
 * ChannelMuteEnforcement, so only the class tells them apart.
 */
package com.lanvolix.anixartd.database.entity.profile.enforcement

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class ChannelSuspensionEnforcementDto(
) : ExpiringEnforcement(
    targetEntityType = ProfileEnforcement.TargetEntityType.PROFILE,
    entityType =  ProfileEnforcement.EntityType.CHANNEL
)
