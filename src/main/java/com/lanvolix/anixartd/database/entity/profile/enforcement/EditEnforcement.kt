/*
 * Holds the shared fields of enforcements that record edits to one entity: the entity's id, an
 * optional copy of the entity and the list of field changes. isDeleted and isRestored scan that
 * list for IsDeleted entries. Each one looks for a different new_value, so both return true if the
 * list holds one entry of each.
 */
package com.lanvolix.anixartd.database.entity.profile.enforcement

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
sealed class EditEnforcement<T>(
    targetEntityType: ProfileEnforcement.TargetEntityType,
    entityType:  ProfileEnforcement.EntityType
) : ProfileEnforcement(
    targetEntityType = targetEntityType,
    entityType = entityType
) {
    var entity: T? = null

    var entityId: Long? = null
        @JsonProperty("entity_id")
        get() = field

    var changes: List<EditEnforcementChange> = emptyList()
        @JsonProperty("changes")
        get() = field

    fun isDeleted(): Boolean {
        if (changes.isEmpty()) return false

        return changes.any { it is EditEnforcementChange.IsDeleted && it.newValue }
    }

    fun isRestored(): Boolean {
        if (changes.isEmpty()) return false

        return changes.any { it is EditEnforcementChange.IsDeleted && !it.newValue }
    }
}
