/*
 * Groups Prefs with ProfileListApi, HistoryApi and FavoriteApi as lateinit fields that must be set
 * before use, and defines no methods.
 */
package com.lanvolix.anixartd.repository

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.network.api.FavoriteApi
import com.lanvolix.anixartd.network.api.HistoryApi
import com.lanvolix.anixartd.network.api.ProfileListApi

class BookmarksRepository {

    lateinit var prefs: Prefs

    lateinit var profileListApi: ProfileListApi

    lateinit var historyApi: HistoryApi

    lateinit var favoriteApi: FavoriteApi

}
