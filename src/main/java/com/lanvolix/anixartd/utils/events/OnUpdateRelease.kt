/*
 * Wraps a single Release instance in one read-only property.
 */
package com.lanvolix.anixartd.utils.events

import com.lanvolix.anixartd.database.entity.release.Release

class OnUpdateRelease(val release: Release)
