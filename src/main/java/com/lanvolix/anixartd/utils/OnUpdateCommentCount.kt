/*
 * Declares a class holding the given Release as a read-only property.
 */
package com.lanvolix.anixartd.utils

import com.lanvolix.anixartd.database.entity.release.Release

class OnUpdateCommentCount(val release: Release) {
}
