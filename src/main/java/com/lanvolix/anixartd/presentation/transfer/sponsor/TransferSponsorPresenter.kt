/*
 * Declares a Moxy presenter for TransferSponsorView, built by injection from a TransferRepository
 * and Prefs; the constructor keeps neither as a property, and the class has no body.
 */
package com.lanvolix.anixartd.presentation.transfer.sponsor

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.repository.TransferRepository
import javax.inject.Inject
import moxy.InjectViewState
import moxy.MvpPresenter

@InjectViewState
class TransferSponsorPresenter @Inject constructor(
    transferRepository: TransferRepository,
    prefs: Prefs
) : MvpPresenter<TransferSponsorView>()
