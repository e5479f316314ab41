/*
 * Pairs a Long id, which satisfies Identifiable, with a token string; they default to zero and
 * empty.
 */
package com.lanvolix.anixartd.database.entity.profile

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.lanvolix.anixartd.database.util.Identifiable
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
class ProfileToken : Identifiable<Long>, Serializable {
    override var id: Long = 0
    var token: String = ""
}
