/*
 * Gives the health timeline its two row kinds. An enforcement itself and, when revoked, its
 * cancellation both share the same entity id and type but get distinct item ids.
 */
package com.lanvolix.anixartd.ui.state.main.profile.health

import com.lanvolix.anixartd.database.entity.profile.enforcement.EditEnforcementChange
import com.lanvolix.anixartd.database.entity.profile.enforcement.ProfileEnforcement

sealed interface ProfileHealthUiItem {
    val itemId: String
    val timestamp: Long

    data class EnforcementItem(val enforcement: ProfileEnforcement) : ProfileHealthUiItem {
        /**
         * The prefix keeps this id apart from the RevokedItem of the same enforcement. For
         * example, id 7 gives "enforcement:7" here and "cancellation:7" there.
         */
        override val itemId: String = "enforcement:${enforcement.id}"
        val entityId = enforcement.id
        override val timestamp: Long = enforcement.creationTimestamp
        val entityType = enforcement.entityType
    }

    /**
     * timestamp here is the revocation time passed in, not the enforcement's creation time.
     */
    data class RevokedItem(
        val sourceEnforcement: ProfileEnforcement,
        override val timestamp: Long,
        val revokedChanges: List<EditEnforcementChange>,
    ) : ProfileHealthUiItem {
        override val itemId: String = "cancellation:${sourceEnforcement.id}"
        val entityId = sourceEnforcement.id
        val entityType = sourceEnforcement.entityType
    }
}
