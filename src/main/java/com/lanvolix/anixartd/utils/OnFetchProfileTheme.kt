/*
 * Immutable pairing of a profile id with a Theme entity, compared by identity.
 */
package com.lanvolix.anixartd.utils

import com.lanvolix.anixartd.database.entity.profile.Theme

class OnFetchProfileTheme(
    val profileId: Long,
    val theme: Theme
)
