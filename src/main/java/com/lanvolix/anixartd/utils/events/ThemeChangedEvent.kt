/*
 * Pairs an id with a Theme, which may be null.
 */
package com.lanvolix.anixartd.utils.events

import com.lanvolix.anixartd.database.entity.profile.Theme

class ThemeChangedEvent(val id: Long, val theme: Theme?)
