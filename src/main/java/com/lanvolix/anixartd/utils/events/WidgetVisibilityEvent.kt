/*
 * Carries one visible flag, with no widget identified.
 */
package com.lanvolix.anixartd.utils.events

class WidgetVisibilityEvent(val visible: Boolean)
