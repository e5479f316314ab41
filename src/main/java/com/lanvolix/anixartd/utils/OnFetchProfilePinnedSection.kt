/*
 * Immutable pair of a profile id and an int index, with identity-based equality.
 */
package com.lanvolix.anixartd.utils

class OnFetchProfilePinnedSection(
    val profileId: Long,
    val sectionIndex: Int
)
