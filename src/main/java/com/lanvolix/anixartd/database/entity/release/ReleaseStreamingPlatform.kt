/*
 * Serializable streaming-platform entry with an id, its Release, and name, icon and url strings.
 */
package com.lanvolix.anixartd.database.entity.release

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.lanvolix.anixartd.database.util.Identifiable

@JsonIgnoreProperties(ignoreUnknown = true)
class ReleaseStreamingPlatform : Identifiable<Long>, java.io.Serializable {

    override var id: Long = 0

    /**
     * Stays null when the JSON carries no release.
     */
    var release: Release? = null
    var name: String = ""
    var icon: String = ""
    var url: String = ""
}
