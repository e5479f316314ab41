/*
 * Stores one Boolean visible value, immutable after construction, and nothing more.
 */
package com.lanvolix.anixartd.utils.events

class OnBottomNavigation(val visible: Boolean)
