/*
 * Holds an ImportApi and Prefs assigned after construction; reading either before assignment
 * throws UninitializedPropertyAccessException.
 */
package com.lanvolix.anixartd.repository

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.network.api.ImportApi

class ImportRepository {
    lateinit var api: ImportApi

    lateinit var prefs: Prefs

}
