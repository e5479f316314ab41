package com.lanvolix.anixartd.database.entity

import java.io.Serializable

/**
 * One query of the search history, stored in the Search table.
 */
class Search : Serializable {
    var id: Long = 0
    var query: String = ""
}
