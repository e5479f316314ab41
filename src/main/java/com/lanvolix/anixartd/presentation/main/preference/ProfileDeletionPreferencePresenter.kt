/*
 * Loads the account-deletion status from the repository's API using the stored token, and keeps
 * the result in the presenter state. The request runs on an io thread and its results are handled
 * on the main thread. Two flags decide whether the progress view is toggled and whether the loaded
 * status or an error reaches the view. showDeletionStatus pushes the last stored values without a
 * network call, so it shows fetched data only after a successful load.
 */
package com.lanvolix.anixartd.presentation.main.preference

import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.ProfileDeletionRepository
import com.lanvolix.anixartd.ui.state.main.preference.ProfileDeletionPreferenceState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.internal.operators.observable.ObservableDoFinally
import io.reactivex.internal.operators.observable.ObservableDoOnLifecycle
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState

@InjectViewState
class ProfileDeletionPreferencePresenter(
    @JvmField val repository: ProfileDeletionRepository
) : BasePresenter<ProfileDeletionPreferenceState, ProfileDeletionPreferenceView>(
    ProfileDeletionPreferenceState()
) {

    companion object{
        const val DEFAULT_STATUS = 0
    }

    /**
     * isCancel controls only the progress show and hide pair, and isRefresh controls only the view
     * callbacks. So loadDeletionStatus(false, false) updates the state without touching the view
     * at all.
     */
    fun loadDeletionStatus(isCancel: Boolean, isRefresh: Boolean) {
        val statusObservable = repository.api.status(repository.prefs.getToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // Progress is shown on subscribe and hidden when the request finishes
        val lifecycle = ObservableDoOnLifecycle(statusObservable, Consumer<Disposable> {
            if (isCancel) {
                viewState.onShowProgressView()
            }
        }, Functions.EMPTY_ACTION)
        // doFinally runs after success, after error or after disposal, so whenever progress was
        // shown it is also hidden.
        val observable = ObservableDoFinally(lifecycle, Action {
            if (isCancel) {
                viewState.onHideProgressView()
            }
        })
        observable.subscribe(
            LambdaObserver(
                Consumer { delStatus ->
                    state.isDeleting = delStatus.isSuccess
                    state.startTime = delStatus.requestedAt
                    state.endTime = delStatus.deleteAt
                    // The state fields are already written above, so even with isRefresh false a
                    // later showDeletionStatus call shows the new values.
                    if (isRefresh) {
                        viewState.onDeletionStatusLoaded(state.isDeleting, state.startTime, state.endTime)
                    }
                },
                Consumer<Throwable> {
                    // On error the stored state keeps its previous values; with isRefresh false
                    // the failure is dropped without any view call.
                    if (isRefresh) {
                        viewState.onDeletionUnknownError()
                    }
                },
                Functions.EMPTY_ACTION,
                Functions.emptyConsumer()
            )
        )
    }

    /**
     * Sends the stored fields without a request; before any successful load they hold whatever
     * ProfileDeletionPreferenceState starts with.
     */
    fun showDeletionStatus() {
        viewState.onDeletionStatusLoaded(state.isDeleting, state.startTime, state.endTime)
    }

    // The names the request callbacks use: show the stored status, or load it again.
    fun applyUiState() = showDeletionStatus()
    fun refreshState() = showDeletionStatus()
    fun applyState(isCancel: Boolean, isRefresh: Boolean) = loadDeletionStatus(isCancel, isRefresh)

}
