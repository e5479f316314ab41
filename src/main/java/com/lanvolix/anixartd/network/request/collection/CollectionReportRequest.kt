/*
 * Report payload pairing an optional free-text message with a numeric reason code.
 */
package com.lanvolix.anixartd.network.request.collection

class CollectionReportRequest(message: String?, reason: Long) {

    val message: String?
    val reason: Long

    init {
        this.message = message
        this.reason = reason
    }
}
