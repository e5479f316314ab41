/*
 * Carries an id that defaults to 0 when none is given.
 */
package com.lanvolix.anixartd.utils.events

class ProfileRefreshEvent(val id: Long = 0)
