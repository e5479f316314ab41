/*
 * Presenter for the email sign-in screen. It holds an AuthRepository and starts from a NoOpState,
 * and @InjectViewState has Moxy route its view calls through the generated view-state.
 */
package com.lanvolix.anixartd.presentation.auth.signin.email

import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.AuthRepository
import com.lanvolix.anixartd.ui.state.NoOpState
import moxy.InjectViewState

@InjectViewState
class SignInEmailPresenter(
    @JvmField val authRepository: AuthRepository
) : BasePresenter<NoOpState, SignInEmailView>(NoOpState()) {
    companion object {
        const val TAG = 0
    }
}
