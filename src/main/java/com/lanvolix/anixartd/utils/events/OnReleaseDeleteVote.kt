/*
 * Carries one Release reference in a read-only property.
 */
package com.lanvolix.anixartd.utils.events

import com.lanvolix.anixartd.database.entity.release.Release

class OnReleaseDeleteVote(val release: Release)
