/*
 * Holds a TransferApi and Prefs as mutable properties and declares no methods.
 */
package com.lanvolix.anixartd.repository

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.network.api.TransferApi

class TransferRepository(var transferApi: TransferApi, var prefs: Prefs)
