/*
 * Holds two APIs, one for videos and one for video favorites, plus Prefs. All three are lateinit,
 * and the class has no methods.
 */
package com.lanvolix.anixartd.repository

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.network.api.ReleaseVideoApi
import com.lanvolix.anixartd.network.api.ReleaseVideoFavoriteApi

class ReleaseVideoRepository {
    lateinit var api: ReleaseVideoApi
    lateinit var favoriteApi: ReleaseVideoFavoriteApi
    lateinit var prefs: Prefs

}
