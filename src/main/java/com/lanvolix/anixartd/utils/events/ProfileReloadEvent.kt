/*
 * Carries an id, which unlike ProfileRefreshEvent has no default.
 */
package com.lanvolix.anixartd.utils.events

class ProfileReloadEvent(val id: Long)
