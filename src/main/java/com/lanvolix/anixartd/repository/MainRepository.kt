package com.lanvolix.anixartd.repository

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.network.api.FavoriteApi
import com.lanvolix.anixartd.network.api.HistoryApi
import com.lanvolix.anixartd.network.api.ProfileListApi
import com.lanvolix.anixartd.network.api.ReleaseVideoFavoriteApi

/**
 * The APIs the main screen uses for a release's list, favorite and history, with preferences.
 * All of these are lateinit and must be set before use.
 */
class MainRepository {

    lateinit var prefs: Prefs

    lateinit var historyApi: HistoryApi

    lateinit var favoriteApi: FavoriteApi

    lateinit var releaseVideoFavoriteApi: ReleaseVideoFavoriteApi

    lateinit var profileListApi: ProfileListApi
}
