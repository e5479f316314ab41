package com.lanvolix.anixartd.ui.state.main.schedule

import com.lanvolix.anixartd.ui.state.BaseState

class ScheduleState : BaseState() {
    var isLoading = false

    /**
     * One list per weekday, Sunday first; each must be assigned before it is read.
     */
    lateinit var sundayReleases: ArrayList<Any>

    lateinit var mondayReleases: ArrayList<Any>

    lateinit var tuesdayReleases: ArrayList<Any>

    lateinit var wednesdayReleases: ArrayList<Any>

    lateinit var thursdayReleases: ArrayList<Any>

    lateinit var fridayReleases: ArrayList<Any>

    lateinit var saturdayReleases: ArrayList<Any>
}
