/*
 * Holds a single lateinit ScheduleApi and defines no methods.
 */
package com.lanvolix.anixartd.repository

import com.lanvolix.anixartd.network.api.ScheduleApi

class ScheduleRepository {
    lateinit var api: ScheduleApi

}
