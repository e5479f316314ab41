/*
 * Lists releases per weekday, one list for each day from Monday to Sunday. A day missing from the
 * reply keeps its empty-list default.
 */
package com.lanvolix.anixartd.network.response

import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.network.Response

class ScheduleResponse : Response() {
    var monday: List<Release> = emptyList()

    var tuesday: List<Release> = emptyList()

    var wednesday: List<Release> = emptyList()

    var thursday: List<Release> = emptyList()

    var friday: List<Release> = emptyList()

    var saturday: List<Release> = emptyList()

    var sunday: List<Release> = emptyList()
}
