/*
 * Base for enforcements that end at a set time; it adds only the expiration timestamp, which is
 * read from expiration_timestamp.
 */
package com.lanvolix.anixartd.database.entity.profile.enforcement

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
sealed class ExpiringEnforcement(
    targetEntityType: ProfileEnforcement.TargetEntityType,
    entityType:  ProfileEnforcement.EntityType
): ProfileEnforcement(
    targetEntityType = targetEntityType,
    entityType = entityType
) {
    /**
     * Stays 0 when the field is absent from the JSON.
     */
    var expirationTimestamp: Long = 0
        @JsonProperty("expiration_timestamp")
        get() = field
}
