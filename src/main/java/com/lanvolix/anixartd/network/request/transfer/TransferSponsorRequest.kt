/*
 * Holds the single login string for a sponsor transfer request.
 */
package com.lanvolix.anixartd.network.request.transfer

class TransferSponsorRequest(val login: String) {
}
