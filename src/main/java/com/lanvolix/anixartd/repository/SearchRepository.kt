/*
 * Pairs a remote SearchApi with a local SearchDao and Prefs, all held in lateinit fields that are
 * set after construction.
 */
package com.lanvolix.anixartd.repository

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.database.dao.SearchDao
import com.lanvolix.anixartd.network.api.SearchApi

class SearchRepository {
    lateinit var api: SearchApi
    lateinit var searchDao: SearchDao
    lateinit var prefs: Prefs

}
