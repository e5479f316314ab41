/*
 * Abstract serializable vote record whose vote field holds VOTE_NONE 0, VOTE_MINUS 1 or VOTE_PLUS
 * 2.
 */
package com.lanvolix.anixartd.database.entity

import java.io.Serializable

abstract class Vote : Serializable {
    var timestamp: Long = 0
    var vote = 0
    var ip = ""

    companion object {
        const val VOTE_NONE = 0
        const val VOTE_MINUS = 1
        const val VOTE_PLUS = 2
    }
}
