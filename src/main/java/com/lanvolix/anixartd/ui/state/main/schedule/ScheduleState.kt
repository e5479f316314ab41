package com.lanvolix.anixartd.ui.state.main.schedule

import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.ui.state.BaseState

class ScheduleState : BaseState() {
    var isLoading = false
    var isLoaded = false

    /**
     * One list per weekday, Sunday first.
     */
    var sundayReleases = ArrayList<Release>()

    var mondayReleases = ArrayList<Release>()

    var tuesdayReleases = ArrayList<Release>()

    var wednesdayReleases = ArrayList<Release>()

    var thursdayReleases = ArrayList<Release>()

    var fridayReleases = ArrayList<Release>()

    var saturdayReleases = ArrayList<Release>()
}
