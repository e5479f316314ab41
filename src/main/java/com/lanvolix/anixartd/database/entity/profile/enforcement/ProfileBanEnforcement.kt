/*
 * Expiring ban on a whole profile, built for type profile_ban, with both the target tag and the
 * entity type tag set to PROFILE.
 */
package com.lanvolix.anixartd.database.entity.profile.enforcement

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class ProfileBanEnforcement(
) : ExpiringEnforcement(
    targetEntityType = ProfileEnforcement.TargetEntityType.PROFILE,
    entityType =  ProfileEnforcement.EntityType.PROFILE
)
