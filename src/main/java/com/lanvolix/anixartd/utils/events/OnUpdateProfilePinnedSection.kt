/*
 * Pairs a profile id with an integer pinned section, both set once.
 */
package com.lanvolix.anixartd.utils.events

class OnUpdateProfilePinnedSection(val profileId: Long, val pinnedSection: Int)
