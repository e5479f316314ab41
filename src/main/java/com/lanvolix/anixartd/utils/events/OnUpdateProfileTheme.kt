/*
 * Pairs a profile id with a Theme value, both fixed at construction.
 */
package com.lanvolix.anixartd.utils.events

import com.lanvolix.anixartd.database.entity.profile.Theme

class OnUpdateProfileTheme(val profileId: Long, val theme: Theme)
