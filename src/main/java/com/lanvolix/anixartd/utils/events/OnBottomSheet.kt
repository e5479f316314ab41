/*
 * Carries one Release in a read-only property and nothing else.
 */
package com.lanvolix.anixartd.utils.events

import com.lanvolix.anixartd.database.entity.release.Release

class OnBottomSheet(val release: Release)
