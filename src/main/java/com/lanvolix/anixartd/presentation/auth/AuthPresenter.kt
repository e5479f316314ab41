/*
 * Drives the sign-in screen. Toggle loading results are handed to AuthPresenterCallbacks, while
 * Telegram and VK sign-ins call the repository's API off the main thread and report back on it.
 * Each sign-in shows the loading view on subscribe and hides it once the stream ends, whether it
 * succeeded or failed. A successful response with both a profile and a token stores the session
 * and opens the main screen. Code 3 moves to sign-up with the original credentials. Anything else
 * reports a failure for that provider.
 */
package com.lanvolix.anixartd.presentation.auth

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.AuthRepository
import com.lanvolix.anixartd.repository.ConfigRepository
import com.lanvolix.anixartd.ui.state.main.auth.AuthState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState
import unnamed.AuthPresenterCallbacks
import retrofit2.HttpException

@InjectViewState
class AuthPresenter(
    @JvmField val authRepository: AuthRepository,
    @JvmField val configRepository: ConfigRepository,
    @JvmField val prefs: Prefs
) : BasePresenter<AuthState, AuthView>(AuthState()) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /** The toggles response: sign-in methods, consent and update settings. */
    fun onLoaded(response: Any) {
        AuthPresenterCallbacks(this, 4).invoke(response)
    }

    fun onLoadFailed(error: Throwable) {
        AuthPresenterCallbacks(this, 5).invoke(error)
    }

    /** An id token from the Telegram redirect: signs in, or opens sign-up for a new account (code 3). */
    fun onTelegramLogin(idToken: String) {
        // Any error from this request, network or HTTP, shows the invalid-request message rather
        // than the Telegram failure.
        authRepository.api.signInWithTelegram(idToken)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.onShowLoadingView() }
            .doAfterTerminate { viewState.onHideLoadingView() }
            .subscribe({ response ->
                val profile = response.profile
                val token = response.profileToken
                // A success flag alone is not enough: a missing profile or token falls through to
                // the code 3 check and then to the failure branch.
                if (response.isSuccess() && profile != null && token != null) {
                    authRepository.saveSession(profile, token)
                    // saveSession runs before onMain, so the session is already stored when the
                    // main screen is requested.
                    viewState.onMain()
                } else if (response.code == 3) {
                    viewState.onSignUpWithTelegram(idToken)
                } else {
                    viewState.onTelegramLoginFailed()
                }
            }, { viewState.onInvalidRequest() })
    }

    fun signInWithVk(response: HashMap<String, String?>) {
        authRepository.api.signInWithVk(response["accessToken"].toString())
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposable ->
                viewState.onShowLoadingView()
            }
            .doAfterTerminate { viewState.onHideLoadingView() }
            .subscribe({ vkResponse ->
                val profile = vkResponse.profile
                val token = vkResponse.profileToken
                // Same rule as the Telegram path: success needs both profile and token, or the
                // response is judged by its code.
                if (vkResponse.isSuccess() && profile != null && token != null) {
                    authRepository.saveSession(profile, token)
                    viewState.onMain()
                } else if (vkResponse.code == 3) {
                    // A VK account with no profile yet goes on to sign-up.
                    @Suppress("UNCHECKED_CAST")
                    viewState.onSignUpWithVk(response as HashMap<String, String>)
                } else {
                    viewState.onVkLoginFailed()
                }
            }, {
                // Errors other than HTTP 400 show the VK sign-in failure.
                if (it is HttpException && it.code() == 400)
                    viewState.onInvalidRequest()
                else
                    viewState.onVkLoginFailed()
            })
    }
}
