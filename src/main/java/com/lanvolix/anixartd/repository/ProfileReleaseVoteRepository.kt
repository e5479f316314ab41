/*
 * Holds a ProfileReleaseVoteApi and Prefs in lateinit fields that must be set before use.
 */
package com.lanvolix.anixartd.repository

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.network.api.ProfileReleaseVoteApi

class ProfileReleaseVoteRepository {
    lateinit var api: ProfileReleaseVoteApi
    lateinit var prefs: Prefs

}
