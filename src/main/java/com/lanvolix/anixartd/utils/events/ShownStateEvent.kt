/*
 * Carries one shown flag, read-only once built.
 */
package com.lanvolix.anixartd.utils.events

class ShownStateEvent(val shown: Boolean)
