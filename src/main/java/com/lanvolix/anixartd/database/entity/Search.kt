package com.lanvolix.anixartd.database.entity

import java.io.Serializable

/**
 * A saved search query.
 */
class Search : Serializable {
    var id: Long = 0

    var query: String = ""
}
