/*
 * Handles a sponsor transfer response by posting an OnSponsorTransfer event when it succeeded, and
 * otherwise throwing, so a failed response leaves this consumer as an exception.
 */
package com.lanvolix.anixartd.presentation.transfer.sponsor

import com.lanvolix.anixartd.utils.events.postEvent
import com.lanvolix.anixartd.network.response.TransferSponsorResponse
import com.lanvolix.anixartd.utils.OnSponsorTransfer
import io.reactivex.functions.Consumer

class SponsorTransferSuccessConsumer<T> : Consumer<Any> {
    override fun accept(t: Any) {
        // The cast throws ClassCastException if the value is not a TransferSponsorResponse.
        if ((t as TransferSponsorResponse).isSuccess) {
            postEvent(OnSponsorTransfer())
            return
        }
        throw NullPointerException()
    }
}
