/*
 * Groups ReleaseVideo items under an optional category; videos default to an empty list, never
 * null.
 */
package com.lanvolix.anixartd.database.entity.release.video

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class ReleaseVideoBlock : java.io.Serializable {

    var category: ReleaseVideoCategory? = null

    var videos: List<ReleaseVideo> = emptyList()
}
