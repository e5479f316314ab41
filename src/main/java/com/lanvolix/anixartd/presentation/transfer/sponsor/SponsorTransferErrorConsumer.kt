/*
 * Receives an error as Any, casts it to Throwable and prints its stack trace.
 */
package com.lanvolix.anixartd.presentation.transfer.sponsor

import io.reactivex.functions.Consumer

class SponsorTransferErrorConsumer<T> : Consumer<Any> {
    override fun accept(t: Any) {
        (t as Throwable).printStackTrace()
    }
}
