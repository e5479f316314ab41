/*
 * Exposes a NotificationPreferenceApi and Prefs, fixed at construction, as Java fields; declares
 * no operations.
 */
package com.lanvolix.anixartd.repository

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.network.api.NotificationPreferenceApi

class NotificationPreferenceRepository(
    @JvmField val api: NotificationPreferenceApi,
    @JvmField val prefs: Prefs
)
