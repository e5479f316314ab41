/*
 * Holds an ExportApi and Prefs assigned after construction; reading either before assignment
 * throws UninitializedPropertyAccessException.
 */
package com.lanvolix.anixartd.repository

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.network.api.ExportApi

class ExportRepository {
    lateinit var api: ExportApi

    lateinit var prefs: Prefs

}
