/*
 * Exposes a FeedApi and Prefs, fixed at construction, as Java fields; declares no operations.
 */
package com.lanvolix.anixartd.repository

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.network.api.FeedApi

class FeedRepository(
    @JvmField val feedApi: FeedApi,
    @JvmField val prefs: Prefs
)
