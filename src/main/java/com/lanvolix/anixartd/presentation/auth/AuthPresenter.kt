package com.lanvolix.anixartd.presentation.auth

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.AuthRepository
import com.lanvolix.anixartd.repository.ConfigRepository
import com.lanvolix.anixartd.ui.state.main.auth.AuthState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import moxy.InjectViewState
import retrofit2.HttpException

@InjectViewState
class AuthPresenter(
    val authRepository: AuthRepository,
    val configRepository: ConfigRepository,
    val prefs: Prefs
) : BasePresenter<AuthState, AuthView>(AuthState()) {

    fun signInWithVk(response: HashMap<String, Any?>) {
        // A missing "accessToken" still sends the text "null", because toString on null gives
        // that.
        authRepository.api.signInWithVk(response["accessToken"].toString())
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposable ->
                viewState.showLoading()
            }
            .doAfterTerminate { viewState.hideLoading() }
            .subscribe({ profile ->
                viewState.onAuthenticated(
                    isOldAccount = true,
                    "PRESENTER_AUTHPASS_SUCCESS"
                )
            }, {
                // Errors other than HTTP 400 and these network errors show no message.
                if (it is HttpException && it.code() == 400)
                    viewState.showMessage(R.string.message_snack_internal_error)
                else if (it is SocketException || it is SocketTimeoutException || it is UnknownHostException)
                    viewState.showMessage(R.string.message_snack_connection_error)
            })
    }
}
