/*
 * Carries one visible flag, fixed at construction.
 */
package com.lanvolix.anixartd.utils.events

class ScreenVisibilityEvent(val visible: Boolean)
