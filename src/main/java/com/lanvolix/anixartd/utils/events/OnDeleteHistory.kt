/*
 * Wraps one Release as a read-only property; no methods added.
 */
package com.lanvolix.anixartd.utils.events

import com.lanvolix.anixartd.database.entity.release.Release

class OnDeleteHistory(val release: Release)
