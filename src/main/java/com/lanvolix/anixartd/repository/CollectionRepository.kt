/*
 * Groups Prefs with CollectionApi, CollectionMyApi and CollectionFavoriteApi as lateinit fields
 * that must be set before use, and defines no methods.
 */
package com.lanvolix.anixartd.repository

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.network.api.CollectionApi
import com.lanvolix.anixartd.network.api.CollectionFavoriteApi
import com.lanvolix.anixartd.network.api.CollectionMyApi

class CollectionRepository {

    lateinit var prefs: Prefs

    lateinit var api: CollectionApi

    lateinit var myApi: CollectionMyApi

    lateinit var favoriteApi: CollectionFavoriteApi

}
