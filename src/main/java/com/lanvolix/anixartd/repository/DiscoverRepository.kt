/*
 * Holds a DiscoverApi and Prefs assigned after construction; reading either before assignment
 * throws UninitializedPropertyAccessException.
 */
package com.lanvolix.anixartd.repository

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.network.api.DiscoverApi

class DiscoverRepository {
    lateinit var api: DiscoverApi

    lateinit var prefs: Prefs

}
