/*
 * Serializable video hosting with id, name and icon; unknown JSON keys are ignored on read.
 */
package com.lanvolix.anixartd.database.entity.release.video

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class ReleaseVideoHosting : java.io.Serializable {


    var id: Long = 0


    var name: String = ""


    var icon: String = ""
}
