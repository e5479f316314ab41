/*
 * Carries only a Release; no favourite state travels with it.
 */
package com.lanvolix.anixartd.utils.events

import com.lanvolix.anixartd.database.entity.release.Release

class ItemFavoriteEvent(val release: Release)
