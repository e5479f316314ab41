/*
 * Shared body for most SearchApi calls, holding the query text and total.
 */
package com.lanvolix.anixartd.network.request.search

import com.lanvolix.anixartd.network.Request

class SearchRequest(
    val query: String?,
    val total: Int
) : Request()
