/*
 * Loads the current user's collections for the page held in uiLogic and hands them to a list
 * controller, sending item and create clicks back to the view. loadCollections runs the request on
 * an IO thread, shows and later hides progress or refresh indicators, appends each result to
 * uiLogic's shared list, and passes the whole list to uiController. uiLogic keeps the list, page,
 * total and loaded flag between calls, so later calls add to what earlier ones loaded.
 */
package com.lanvolix.anixartd.presentation.main.collection.mylist

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.repository.CollectionRepository
import com.lanvolix.anixartd.ui.controller.main.collection.CollectionMyListUiController
import com.lanvolix.anixartd.ui.logic.main.collection.mylist.CollectionMyListUiLogic
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import moxy.InjectViewState
import moxy.MvpPresenter
import moxy.MvpView
import moxy.viewstate.MvpViewState

@InjectViewState
class CollectionMyListPresenter @Inject constructor(
    private val collectionRepository: CollectionRepository,
    prefs: Prefs
) : MvpPresenter<CollectionMyListView>() {

    val uiLogic = CollectionMyListUiLogic()
    val uiController = CollectionMyListUiController()
    private val listener = object : Listener {
        override fun onCollectionClick(id: Long) {
            // Looks the id up among the loaded collections; if none matches, the click does
            // nothing.
            uiLogic.collections.find { it.id == id }?.let { viewState.onCollection(it) }
        }

        override fun onCreateCollectionClick() {
            viewState.onCreateCollection()
        }
    }

    /**
     * By default the full progress view shows only while the controller is still empty, so later
     * calls show no spinner unless asked.
     */
    fun loadCollections(
        showProgress: Boolean = uiController.isEmpty(),
        showRefresh: Boolean = false
    ) {
        collectionRepository
            .myApi
            .collections(
                uiLogic.page,
                collectionRepository.prefs.userId
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Shown as the request starts; doFinally hides the same indicators after success,
                // error or disposal, so each one shown is also hidden.
                if (showProgress) {
                    viewState.onShowProgressView()
                }
                if (showRefresh) {
                    viewState.onShowRefreshView()
                }
            }.doFinally {
                if (showProgress) {
                    viewState.onHideProgressView()
                }
                if (showRefresh) {
                    viewState.onHideRefreshView()
                }
            }
            .subscribe({ response ->
                with(uiLogic) {
                    // Both branches append this page and keep the latest totalCount; only the
                    // first response sets loaded.
                    if (!loaded) {
                        if (loaded)
                            collections.clear()

                        collections.addAll(response.content)
                        totalCount = response.totalCount
                        loaded = true
                    } else {
                        collections.addAll(response.content)
                        totalCount = response.totalCount
                    }
                }

                // The flag is true when this page holds at least 25 items, e.g. 25 gives true and
                // 24 gives false.
                uiController.setData(
                    uiLogic.collections,
                    (response.content.size >= 25),
                    listener
                )
            }, {
                // Any error prints its trace and reaches the view through the one-shot onFailed;
                // the list keeps whatever was loaded before.
                it.printStackTrace()
                viewState.onFailed()
            })
    }

    interface Listener : CollectionMyListUiController.Listener

    /**
     * Gives Moxy CollectionMyListView.State as the view state for this presenter.
     */
    class ViewStateProvider : moxy.ViewStateProvider() {

        override fun getViewState(): MvpViewState<out MvpView> = CollectionMyListView.State()
    }
}
