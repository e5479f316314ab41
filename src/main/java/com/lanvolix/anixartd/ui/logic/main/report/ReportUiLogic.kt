/*
 * State for a report form: the target entity, a chosen reason id, the reasons list and a sent
 * flag.
 */
package com.lanvolix.anixartd.ui.logic.main.report

import com.lanvolix.anixartd.ui.logic.BaseUiLogic
import java.io.Serializable

class ReportUiLogic : BaseUiLogic() {
    /**
     * Because it is typed as Serializable, any serializable object can be the report target.
     */
    lateinit var targetEntity: Serializable
    var reasonId: Int = 0
    lateinit var reasons: ArrayList<Any>
    var isSent: Boolean = false
}
