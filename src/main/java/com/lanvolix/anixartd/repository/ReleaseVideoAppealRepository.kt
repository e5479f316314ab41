/*
 * Keeps a ReleaseVideoAppealApi and Prefs as lateinit fields that must be set before use.
 */
package com.lanvolix.anixartd.repository

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.network.api.ReleaseVideoAppealApi

class ReleaseVideoAppealRepository {
    lateinit var api: ReleaseVideoAppealApi
    lateinit var prefs: Prefs

}
