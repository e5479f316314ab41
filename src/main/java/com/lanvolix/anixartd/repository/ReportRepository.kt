/*
 * Stores a ReportApi and Prefs as lateinit fields and has no methods.
 */
package com.lanvolix.anixartd.repository

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.network.api.ReportApi

class ReportRepository {
    lateinit var api: ReportApi
    lateinit var prefs: Prefs

}
