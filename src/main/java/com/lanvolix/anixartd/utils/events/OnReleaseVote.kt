/*
 * Pairs a Release with an Int vote, both read-only and unvalidated.
 */
package com.lanvolix.anixartd.utils.events

import com.lanvolix.anixartd.database.entity.release.Release

class OnReleaseVote(
        val release: Release,
        val vote: Int
)
