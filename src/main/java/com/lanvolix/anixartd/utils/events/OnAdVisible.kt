/*
 * Holds a single Boolean named visible and nothing else.
 */
package com.lanvolix.anixartd.utils.events

class OnAdVisible(val visible: Boolean)
