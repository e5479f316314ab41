/*
 * Holds one Release reference, fixed at construction, with no behavior.
 */
package com.lanvolix.anixartd.utils.events

import com.lanvolix.anixartd.database.entity.release.Release

class OnAddFavorite(val release: Release)
