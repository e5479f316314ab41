/*
 * A generic visible flag with no target named.
 */
package com.lanvolix.anixartd.utils.events

class VisibilityEvent(val visible: Boolean)
