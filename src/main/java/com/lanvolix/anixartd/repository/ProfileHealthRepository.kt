package com.lanvolix.anixartd.repository

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.network.api.ProfileHealthApi

/**
 * Holds only its API and prefs; it declares no calls of its own.
 */
class ProfileHealthRepository(
    val profileHealthApi: ProfileHealthApi,
    val prefs: Prefs
)
