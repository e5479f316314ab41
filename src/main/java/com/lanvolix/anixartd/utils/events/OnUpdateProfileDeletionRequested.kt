/*
 * Bundles a Boolean requested flag with two Long ids, all read-only.
 */
package com.lanvolix.anixartd.utils.events

class OnUpdateProfileDeletionRequested(
    val requested: Boolean,
    val profileId: Long,
    val requestId: Long
)
