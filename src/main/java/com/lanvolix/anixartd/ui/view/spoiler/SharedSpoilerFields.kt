/*
 * Holds one SpoilerFieldMap shared process-wide, exposed to Java as a static field.
 */
package com.lanvolix.anixartd.ui.view.spoiler

abstract class SharedSpoilerFields {
    companion object {
        @JvmField
        val sharedFields = SpoilerFieldMap()
    }
}
