/*
 * Exposes a NotificationApi and Prefs, fixed at construction, as Java fields; declares no
 * operations.
 */
package com.lanvolix.anixartd.repository

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.network.api.NotificationApi

class NotificationRepository(
    @JvmField val notificationApi: NotificationApi,
    @JvmField val prefs: Prefs
)
