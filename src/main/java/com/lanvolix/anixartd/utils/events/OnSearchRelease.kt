/*
 * Adds a Release to the identifier string held in OnEventIdentifiable.
 */
package com.lanvolix.anixartd.utils.events

import com.lanvolix.anixartd.database.entity.release.Release

class OnSearchRelease(identifier: String, val release: Release) : OnEventIdentifiable(identifier)
