/*
 * Holds a single immutable Boolean visible flag with no further behavior.
 */
package com.lanvolix.anixartd.utils.events

class OnBottomNavigationCompact(val visible: Boolean)
