/*
 * Carries one visible flag, set once at construction.
 */
package com.lanvolix.anixartd.utils.events

class ToolbarVisibilityEvent(val visible: Boolean)
