package com.lanvolix.anixartd.ui.state.main.schedule

import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.ui.state.BaseState

class ScheduleState : BaseState() {
    var isLoading = false
    var isLoaded = false

    /**
     * One list per weekday, Sunday first.
     */
    @JvmField var sundayReleases = ArrayList<Release>()

    @JvmField var mondayReleases = ArrayList<Release>()

    @JvmField var tuesdayReleases = ArrayList<Release>()

    @JvmField var wednesdayReleases = ArrayList<Release>()

    @JvmField var thursdayReleases = ArrayList<Release>()

    @JvmField var fridayReleases = ArrayList<Release>()

    @JvmField var saturdayReleases = ArrayList<Release>()
}
