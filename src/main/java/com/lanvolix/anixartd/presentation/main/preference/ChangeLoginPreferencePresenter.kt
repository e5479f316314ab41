/*
 * Runs the screen for changing the account login. It loads the current login, when the next change
 * is allowed and the change history, checks typed logins with the server, saves a new login and
 * clears the history. Typed text goes from onLoginChanged through local length rules into
 * queryChanges, whose debounced stream asks the server and feeds onLoginChecked. Each change is
 * written into the shared state and then pushed whole to uiController by render, so the state must
 * be updated before renderState is called.
 */
package com.lanvolix.anixartd.presentation.main.preference

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.network.response.auth.CheckLoginResponse
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.AuthRepository
import com.lanvolix.anixartd.repository.ProfilePreferenceRepository
import com.lanvolix.anixartd.repository.ProfileRepository
import com.lanvolix.anixartd.ui.controller.main.preference.ChangeLoginPreferenceUiController
import com.lanvolix.anixartd.ui.state.main.preference.ChangeLoginPreferenceState

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.internal.disposables.DisposableHelper
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import moxy.InjectViewState
import unnamed.ChangeLoginCallback

@InjectViewState
class ChangeLoginPreferencePresenter(
    @JvmField
    val repository: ProfilePreferenceRepository,
    @JvmField
    val authRepository: AuthRepository,
    val profileRepository: ProfileRepository,
    val prefs: Prefs
) : BasePresenter<ChangeLoginPreferenceState, ChangeLoginPreferenceView>(
    ChangeLoginPreferenceState().apply {
        /**
         * Sets every field that render passes on, so a render before loadData shows an empty, idle
         * screen.
         */
        history = ArrayList()
        pendingLogin = ""
        login = ""
        checkStatus = ChangeLoginPreferenceState.LoginCheckStatus.IDLE
        warnings = emptyList()
    }
) {

    val listener = object : ChangeLoginPreferencePresenterListener {
        override val presenter = this@ChangeLoginPreferencePresenter

        override fun onClearHistoryClick() {
            viewState.onShowClearLoginHistoryDialog()
        }

        override fun onRetryClick() {
            // Acts only after a failed load, since loadData's error handler is what sets isLoading
            // to true, and only while attempts is 0 or below. It sets isSaved as loadData does
            // while showing progress, then reloads.
            if (state.isLoading && attempts <= 0) {
                render(isSaved = true, isLoading = false)
                loadData(showProgress = false)
            }
        }
    }

    val uiController = ChangeLoginPreferenceUiController()
    val queryChanges = PublishSubject.create<String>()
    var observer: LambdaObserver<*>? = null
    // True from subscription until loadData's request ends, whether it succeeds or fails.
    @JvmField var isPending = false
    @JvmField var attempts = 0
    var kind = 0

    // Builds the login-check stream. A login must stay unchanged for 300 ms, and differ from the
    // last one checked, before the server is asked. switchMap drops an older request's answer once
    // a newer login arrives. A failed request yields no result, so the stream keeps running.
    // Logins sent to queryChanges before this subscription are lost.
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // checks the availability of the typed login once the input settles
        val loginChecks = queryChanges.debounce(300, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .switchMap { login ->
                authRepository.checkLogin(login)
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { response -> login to response }
                    .onErrorResumeNext(Observable.empty<Pair<String, CheckLoginResponse>>())
            }
        val disposable = LambdaObserver<Pair<String, CheckLoginResponse>>(
            Consumer { (login, response) -> onLoginChecked(login, response) },
            Functions.ON_ERROR_MISSING,
            Functions.EMPTY_ACTION,
            Functions.emptyConsumer()
        )
        loginChecks.subscribe(disposable)
        observer = disposable
    }

    override fun onDestroy() {
        observer?.let { DisposableHelper.dispose(it) }
        super.onDestroy()
    }

    // Sets a local status at once, but still sends every login to the server stream. For example,
    // "ab" gives TOO_SHORT and a 21-character login gives TOO_LONG. An empty field, the unchanged
    // loaded login, or any input before the first load gives IDLE.
    fun onLoginChanged(login: String) {
        val status = if (!state.isInitialized || login.isEmpty() || login == state.pendingLogin) {
            ChangeLoginPreferenceState.LoginCheckStatus.IDLE
        } else if (login.length < 3) {
            ChangeLoginPreferenceState.LoginCheckStatus.TOO_SHORT
        } else if (login.length > 20) {
            ChangeLoginPreferenceState.LoginCheckStatus.TOO_LONG
        } else {
            // Logins of 3 to 20 characters stay IDLE until onLoginChecked applies the server's
            // answer.
            ChangeLoginPreferenceState.LoginCheckStatus.IDLE
        }
        ChangeLoginPreferenceState.applyLoginCheck(state, login, status)
        renderState(this)
        queryChanges.onNext(login)
    }

    // Does nothing until a load has marked the state dirty. It keeps the typed login, because
    // loadData fills login only when it is empty.
    fun reset() {
        if (!state.isDirty) return
        state.isSaved = false
        state.isLoading = false
        state.isEnabled = false
        state.retryCount = 0
        state.pendingLogin = ""
        state.isInitialized = false
        state.lastChangeTime = 0L
        state.history?.clear()
        loadData(showProgress = false)
    }

    // Requests login info and a history page together. combineLatest emits only after both have
    // delivered, so one failing request fails the whole load. showProgress defaults to what
    // uiController.isEmpty() reports.
    fun loadData(
        showProgress: Boolean = uiController.isEmpty(),
        showRefresh: Boolean = false
    ) {
        val profileInfo = repository.api.changeLoginInfo(repository.prefs.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // state.retryCount is passed as the page argument, and reset sets it back to 0.
        val history = profileRepository.api.changeLoginHistory(
            profileRepository.prefs.getProfileId(),
            state.retryCount,
            profileRepository.prefs.token
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        Observables.combineLatest(profileInfo, history)
            .doOnSubscribe {
                isPending = true
                if (showProgress) render(isSaved = true, isLoading = false)
            }
            .doOnTerminate {
                // Runs on both success and failure. It ends the progress display but keeps the
                // current isLoading, which the error handler then sets to true.
                if (showProgress || showRefresh) render(isSaved = false, isLoading = state.isLoading)
            }
            .doFinally { isPending = false }
            .subscribe({ (info, page) ->
                // The loaded login, when it may change next, and the history fill the screen.
                state.pendingLogin = info.login
                if (state.login.isNullOrEmpty()) state.login = info.login
                // 0 means a change is allowed now; otherwise the field holds the server's time for
                // the next allowed change.
                state.lastChangeTime = if (info.isChangeAvailable) 0L else info.nextChangeAvailableAt
                state.history = ArrayList(page.content)
                state.isInitialized = true
                state.isEnabled = true
                state.isDirty = true
                renderState(this)
            }, {
                render(isSaved = false, isLoading = true)
            })
    }

    // Applies an answer only if it is for the login still in the field, so a late answer for older
    // text is ignored.
    fun onLoginChecked(login: String, response: CheckLoginResponse) {
        val currentState = state
        if (login != currentState.login) return

        if (response.isSuccess) {
            if (response.available) {
                ChangeLoginPreferenceState.applyLoginCheck(currentState, login, ChangeLoginPreferenceState.LoginCheckStatus.AVAILABLE)
            } else {
                // A taken login shows the server's suggested logins as warnings, or none if no
                // list was sent.
                val warnings = response.suggestedLogins ?: emptyList()
                currentState.login = login
                currentState.checkStatus = ChangeLoginPreferenceState.LoginCheckStatus.TAKEN
                currentState.warnings = warnings
                currentState.isChecked = true
            }
        } else if (response.code == 2) {
            val status = validateLogin(login)
            ChangeLoginPreferenceState.applyLoginCheck(currentState, login, status ?: ChangeLoginPreferenceState.LoginCheckStatus.INVALID)
        } else {
            ChangeLoginPreferenceState.applyLoginCheck(currentState, login, ChangeLoginPreferenceState.LoginCheckStatus.IDLE)
        }
        renderState(this)
    }

    /**
     * Saves the login in the field as the new one; the reply is handled by ChangeLoginCallback.
     */
    fun onClickChangeLogin() {
        val login = state.login ?: return
        // The success and error paths build ChangeLoginCallback with different arguments and pass
        // it the reply or the error.
        repository.api.changeLogin(login, repository.prefs.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ ChangeLoginCallback(this, login, 0).invoke(it) }, { ChangeLoginCallback(login, this).invoke(it) })
    }

    /** Clears the history of login changes, then loads the screen again. */
    fun clearLoginHistory() {
        repository.api.deleteLoginHistory(repository.prefs.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                when {
                    // The local history is emptied at once, then reloaded without the progress
                    // display.
                    response.isSuccess -> {
                        state.history?.clear()
                        loadData(showProgress = false)
                        viewState.onLoginHistoryCleared()
                    }
                    // Code 402 gets its own message; any other code, or a failed request, gets the
                    // generic one.
                    response.code == 402 -> viewState.onLoginHistoryClearBanned()
                    else -> viewState.onLoginHistoryClearFailed()
                }
            }, { viewState.onLoginHistoryClearFailed() })
    }

    // Follows the rules of onLoginChanged: true only after the first load, for a login other than
    // the loaded one, with 3 to 20 characters. For example, "abc" passes and "ab" fails.
    fun isValidToCheck(login: String): Boolean {
        val currentState = state
        return currentState.isInitialized && login != currentState.pendingLogin && login.length in 3..20
    }

    // Stores both flags in the state, then hands the whole state and the listener to the
    // controller.
    fun render(isSaved: Boolean, isLoading: Boolean) {
        val currentState = state
        currentState.isSaved = isSaved
        currentState.isLoading = isLoading

        uiController.setData(
            currentState.history,
            currentState.pendingLogin,
            currentState.login,
            currentState.checkStatus,
            currentState.warnings,
            currentState.isInitialized,
            currentState.lastChangeTime,
            currentState.isSaved,
            currentState.isLoading,
            listener
        )
    }

    companion object {
        const val INITIAL_PAGE = 0
        const val DEFAULT_CODE = 0

        fun renderState(presenter: ChangeLoginPreferencePresenter) {
            val stateSnapshot = presenter.state
            presenter.render(stateSnapshot.isSaved, stateSnapshot.isLoading)
        }

        fun updateState(presenter: ChangeLoginPreferencePresenter) = renderState(presenter)

        /**
         * Returns null for 3 to 20 characters, which leaves the caller to choose the status.
         */
        fun validateLogin(login: String): ChangeLoginPreferenceState.LoginCheckStatus? {
            return when {
                login.length < 3 -> ChangeLoginPreferenceState.LoginCheckStatus.TOO_SHORT
                login.length > 20 -> ChangeLoginPreferenceState.LoginCheckStatus.TOO_LONG
                else -> null
            }
        }
    }
}
