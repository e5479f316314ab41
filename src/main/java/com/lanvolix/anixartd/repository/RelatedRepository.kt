/*
 * Stores a RelatedApi and Prefs in lateinit fields and has no methods.
 */
package com.lanvolix.anixartd.repository

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.network.api.RelatedApi

class RelatedRepository {
    lateinit var api: RelatedApi
    lateinit var prefs: Prefs

}
