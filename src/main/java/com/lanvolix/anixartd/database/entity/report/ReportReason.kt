/*
 * Id and name holder, Java-serializable; Jackson ignores unknown JSON properties when reading it.
 */
package com.lanvolix.anixartd.database.entity.report

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
class ReportReason : Serializable {
    var id: Long = 0

    var name: String = ""
}
