/*
 * Turns enforcements into a sorted timeline of UI rows. Each enforcement yields its own row, and a
 * revoked one with a revocation time yields a second row listing its reversed changes. The
 * combined rows are ordered by the companion comparator.
 */
package com.lanvolix.anixartd.ui.state.main.profile.health

import com.lanvolix.anixartd.database.entity.profile.enforcement.EditEnforcement
import com.lanvolix.anixartd.database.entity.profile.enforcement.ProfileEnforcement

class ProfileHealthUiItemsBuilder {

    /**
     * One enforcement gives one or two rows, so the output can be up to twice the input size. An
     * empty input gives an empty list.
     */
    fun build(enforcements: List<ProfileEnforcement>): List<ProfileHealthUiItem> = enforcements.asSequence()
        .flatMap { enforcement ->
            sequence {
                yield(ProfileHealthUiItem.EnforcementItem(enforcement))
                revokedItemOrNull(enforcement)?.let { yield(it) }
            }
        }
        .sortedWith(comparator)
        .toList()

    // A revoked enforcement also shows the reversal of the changes it made
    private fun revokedItemOrNull(enforcement: ProfileEnforcement): ProfileHealthUiItem.RevokedItem? {
        if (!enforcement.isRevoked) {
            return null
        }
        // A revoked enforcement without a revocation time gets no cancellation row.
        val revocationTimestamp = enforcement.revocationTimestamp ?: return null
        val revokedChanges = if (enforcement is EditEnforcement<*>) {
            // Changes for which reversedOrNull returns null are dropped. Enforcements other than
            // edits get an empty change list.
            enforcement.changes.mapNotNull { it.reversedOrNull() }
        } else {
            emptyList()
        }
        return ProfileHealthUiItem.RevokedItem(enforcement, revocationTimestamp, revokedChanges)
    }

    companion object {
        /**
         * Right is compared to left, so newer timestamps sort first.
         */
        private val byTimestamp = Comparator<ProfileHealthUiItem> { left, right ->
            right.timestamp.compareTo(left.timestamp)
        }
        /**
         * On equal timestamps a RevokedItem sorts before an EnforcementItem. If left is revoked
         * and right is not, false.compareTo(true) gives -1.
         */
        private val byTimestampThenRevoked = byTimestamp.thenComparing { left, right ->
            val leftRevoked = left is ProfileHealthUiItem.RevokedItem
            val rightRevoked = right is ProfileHealthUiItem.RevokedItem
            return@thenComparing rightRevoked.compareTo(leftRevoked)
        }
        /**
         * The last tie-break, ascending item id, makes the order fully determined even for rows of
         * the same kind and time.
         */
        val comparator = byTimestampThenRevoked.thenComparing { left, right -> left.itemId.compareTo(right.itemId) }
    }
}
