/*
 * Holds one lateinit list per weekday and a single loaded flag shared by all seven, so the flag
 * does not say which day was filled.
 */
package com.lanvolix.anixartd.ui.logic.main.schedule

import com.lanvolix.anixartd.ui.logic.BaseUiLogic

class ScheduleUiLogic : BaseUiLogic() {
    lateinit var monday: ArrayList<Any>
    lateinit var tuesday: ArrayList<Any>
    lateinit var wednesday: ArrayList<Any>
    lateinit var thursday: ArrayList<Any>
    lateinit var friday: ArrayList<Any>
    lateinit var saturday: ArrayList<Any>
    lateinit var sunday: ArrayList<Any>

    var isLoaded: Boolean = false
}
