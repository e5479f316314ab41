/*
 * Keeps a ProfileRoleListApi and Prefs as lateinit fields, which must be assigned before any
 * access.
 */
package com.lanvolix.anixartd.repository

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.network.api.ProfileRoleListApi

class ProfileRoleListRepository {
    lateinit var api: ProfileRoleListApi
    lateinit var prefs: Prefs

}
