/*
 * Same single visible flag as BottomNavVisibilityEvent, yet a separate type.
 */
package com.lanvolix.anixartd.utils.events

class BottomNavigationVisibilityEvent(val visible: Boolean)
