package com.lanvolix.anixartd.utils.events

import com.lanvolix.anixartd.database.entity.release.Release

/**
 * Added, removed and ReleaseChangedEvent all wrap one Release, so the class alone says which
 * change happened.
 */
class ReleaseAddedEvent(
    @JvmField val release: Release
)
