package com.lanvolix.anixartd.presentation.auth.restore.verify

import com.lanvolix.anixartd.network.response.auth.codeLengthOrDefault
import com.lanvolix.anixartd.network.response.auth.localCodeTimestampExpires
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.AuthRepository
import com.lanvolix.anixartd.ui.state.NoOpState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState
import unnamed.RestoreVerifyHideLoadingAction

/**
 * The password-reset code screen. The code is checked by the OTP listener
 * (PresenterCallbackDispatcher); this presenter keeps the code's length and expiry (epoch seconds)
 * and sends the code again.
 */
@InjectViewState
class RestoreVerifyPresenter(state: NoOpState) : BasePresenter<NoOpState, RestoreVerifyView>(state) {
    companion object {
        const val TAG = 0
    }

    /** Set by the graph right after construction. */
    lateinit var authRepository: AuthRepository

    var codeLength = 0

    var codeExpiresAt = 0L

    /**
     * Sends the reset code again for the pending reset [hash]; while the last code is still valid
     * the view gets the (negative) time left instead.
     */
    fun submitVerification(data: String, password: String, hash: String) {
        val left = System.currentTimeMillis() / 1000 - codeExpiresAt
        if (left < 0) {
            viewState.onCodeStillActual(left)
            return
        }
        authRepository.api.resend(null, data, password, hash, null, null, null, null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.onShowLoadingView() }
            .doAfterTerminate(RestoreVerifyHideLoadingAction(this, 0))
            .subscribe({ response ->
                when {
                    response.isSuccess() -> {
                        codeExpiresAt = localCodeTimestampExpires(response, response.timestampExpires)
                        codeLength = codeLengthOrDefault(response)
                        viewState.onCodeSuccessfullyResent(codeLength)
                    }
                    response.code == 2 -> viewState.onHashInvalid()
                    else -> viewState.onCodeCannotSend()
                }
            }, { viewState.onUnknownError(it.localizedMessage ?: it.toString()) })
    }
}
