/*
 * Sponsor transfer reply, adding nothing to the inherited Response fields.
 */
package com.lanvolix.anixartd.network.response

import com.lanvolix.anixartd.network.Response

class TransferSponsorResponse : Response()
