/*
 * Holds an AchievementApi and Prefs for callers and defines no operations.
 */
package com.lanvolix.anixartd.repository

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.network.api.AchievementApi

class AchievementRepository(@JvmField val api: AchievementApi, @JvmField val prefs: Prefs)
