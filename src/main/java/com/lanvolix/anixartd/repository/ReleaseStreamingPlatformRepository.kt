/*
 * Holds only a lateinit ReleaseStreamingPlatformApi, with no methods and no Prefs.
 */
package com.lanvolix.anixartd.repository

import com.lanvolix.anixartd.network.api.ReleaseStreamingPlatformApi

class ReleaseStreamingPlatformRepository {
    lateinit var api: ReleaseStreamingPlatformApi
}
