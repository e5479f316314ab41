/*
 * One Boolean named visible; a distinct type from BottomNavigationVisibilityEvent.
 */
package com.lanvolix.anixartd.utils.events

class BottomNavVisibilityEvent(val visible: Boolean)
