/*
 * One visible flag; a type separate from the bottom-navigation variants.
 */
package com.lanvolix.anixartd.utils.events

class NavigationVisibilityEvent(val visible: Boolean)
