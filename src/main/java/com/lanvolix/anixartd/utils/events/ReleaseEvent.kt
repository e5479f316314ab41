/*
 * Event carrying a release, which may be null.
 */
package com.lanvolix.anixartd.utils.events

import com.lanvolix.anixartd.database.entity.release.Release

class ReleaseEvent(
    val value: Release?
)
