/*
 * Holds a report form: the target, the chosen reason and the available reasons.
 */
package com.lanvolix.anixartd.ui.state.main.report

import com.lanvolix.anixartd.ui.state.BaseState
import java.io.Serializable

class ReportState : BaseState() {
    @JvmField var isSent = false
    var reasonId = 0
    lateinit var reasons: ArrayList<Any>
    var target: Serializable? = null
}
