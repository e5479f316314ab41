/*
 * Carries a Release in a read-only property; it has no methods.
 */
package com.lanvolix.anixartd.utils.events

import com.lanvolix.anixartd.database.entity.release.Release

class OnAddToList(val release: Release)
