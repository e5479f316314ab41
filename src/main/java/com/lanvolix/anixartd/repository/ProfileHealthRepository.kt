/*
 * Exposes a ProfileHealthApi and Prefs, fixed at construction, as Java fields; declares no
 * operations.
 */
package com.lanvolix.anixartd.repository

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.network.api.ProfileHealthApi

class ProfileHealthRepository(
    @JvmField val api: ProfileHealthApi,
    @JvmField val prefs: Prefs
)
