/*
 * Sends the user's six bookmark lists to the server in one request and reports the outcome to
 * TransferBookmarksView. On success, the OnBookmarksTransfer event is posted before the view is
 * told.
 */
package com.lanvolix.anixartd.presentation.transfer.bookmarks

import com.lanvolix.anixartd.utils.events.postEvent
import com.lanvolix.anixartd.network.request.transfer.TransferBookmarksRequest
import com.lanvolix.anixartd.repository.TransferRepository
import com.lanvolix.anixartd.utils.OnBookmarksTransfer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import moxy.InjectViewState
import moxy.MvpPresenter

@InjectViewState
class TransferBookmarksPresenter @Inject constructor(var repository: TransferRepository) : MvpPresenter<TransferBookmarksView>() {

    fun transferBookmarks(favorites: List<Long>, watching: List<Long>, plans: List<Long>, completed: List<Long>, dropped: List<Long>, holdOn: List<Long>){
        // The token is read from prefs when the call is made; the work runs on the io scheduler
        // and delivers on the main thread, so viewState is touched only there.
        repository.transferApi.bookmarks(TransferBookmarksRequest(favorites, watching, plans, completed, dropped, holdOn), repository.prefs.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A reply that arrives but fails isSuccess() and a network or parse error both end
                // in onFailed, so the view cannot tell them apart.
                if(it.isSuccess()){
                    // dispatch the transfer event to the rest of the app
                    postEvent(OnBookmarksTransfer())
                    viewState.onBookmarksTransfer()
                }
                else viewState.onFailed()
            },{
                it.printStackTrace()
                viewState.onFailed()
            })
    }

}
