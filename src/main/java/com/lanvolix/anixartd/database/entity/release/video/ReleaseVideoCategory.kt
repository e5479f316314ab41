/*
 * Plain id and name holder, Java-serializable, whose Jackson reading skips unknown JSON fields.
 */
package com.lanvolix.anixartd.database.entity.release.video

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
class ReleaseVideoCategory : Serializable {
    var id: Long = 0

    var name: String = ""
}
