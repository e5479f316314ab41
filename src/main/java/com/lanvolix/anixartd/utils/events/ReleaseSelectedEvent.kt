/*
 * Passes identifier up to the OnEventIdentifiable constructor and keeps the selected Release.
 */
package com.lanvolix.anixartd.utils.events

import com.lanvolix.anixartd.database.entity.release.Release

class ReleaseSelectedEvent(identifier: String, val release: Release) : OnEventIdentifiable(identifier)
