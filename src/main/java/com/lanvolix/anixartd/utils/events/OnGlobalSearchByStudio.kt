/*
 * Holds a single studio String in an immutable property.
 */
package com.lanvolix.anixartd.utils.events

class OnGlobalSearchByStudio(val studio: String)
