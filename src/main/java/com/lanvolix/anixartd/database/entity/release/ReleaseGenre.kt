/*
 * Pairs one Release with one Genre; both stay null until set or read from JSON.
 */
package com.lanvolix.anixartd.database.entity.release

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class ReleaseGenre : java.io.Serializable {
    var release: Release? = null
    var genre: Genre? = null
}
