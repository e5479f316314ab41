/*
 * Asks the server whether bookmarks and sponsorship have already been transferred and passes both
 * flags to TransferView.
 */
package com.lanvolix.anixartd.presentation.transfer

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.repository.TransferRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import moxy.InjectViewState
import moxy.MvpPresenter

@InjectViewState
class TransferPresenter @Inject constructor(var repository: TransferRepository, prefs: Prefs) : MvpPresenter<TransferView>() {

    fun checkStatus(){
        // The request runs on the io scheduler and results arrive on the main thread; progress is
        // shown on subscribe and hidden in doFinally, so it is hidden after both success and
        // error.
        repository.transferApi.status(repository.prefs.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.onShowProgressView() }
            .doFinally { viewState.onHideProgressView() }
            .subscribe({
                viewState.onStatus(it.isBookmarksTransferred, it.isSponsorTransferred)
            },{
                it.printStackTrace()
                viewState.onFailed()
            })
    }

}
