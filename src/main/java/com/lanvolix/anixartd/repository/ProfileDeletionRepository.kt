/*
 * Exposes a ProfileDeletionApi and Prefs, fixed at construction, as Java fields; declares no
 * operations.
 */
package com.lanvolix.anixartd.repository

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.network.api.ProfileDeletionApi

class ProfileDeletionRepository(
    @JvmField val api: ProfileDeletionApi,
    @JvmField val prefs: Prefs
)
