/*
 * Adds an online flag and a RoleDto list to ProfileCompact for Jackson serialization.
 */
package com.lanvolix.anixartd.database.entity.profile

import com.fasterxml.jackson.annotation.JsonIdentityInfo
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.ObjectIdGenerators

@JsonIdentityInfo(
    generator = ObjectIdGenerators.IntSequenceGenerator::class,
    property = "@id"
)
@JsonIgnoreProperties(ignoreUnknown = true)
class ProfileRole : ProfileCompact() {
    /**
     * Fixes the JSON key as is_online.
     */
    @get:JsonProperty(value = "is_online")
    var isOnline: Boolean = false
    var roles: MutableList<RoleDto> = mutableListOf()
}
