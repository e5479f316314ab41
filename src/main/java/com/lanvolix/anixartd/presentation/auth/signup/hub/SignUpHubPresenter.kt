/*
 * A sign-up hub presenter with no behaviour of its own. It exposes its AuthRepository and Prefs as
 * JVM fields and passes BasePresenter a fresh NoOpState.
 */
package com.lanvolix.anixartd.presentation.auth.signup.hub

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.AuthRepository
import com.lanvolix.anixartd.ui.state.NoOpState
import moxy.InjectViewState

@InjectViewState
class SignUpHubPresenter(
    @JvmField val authRepository: AuthRepository,
    @JvmField val prefs: Prefs
) : BasePresenter<NoOpState, SignUpHubView>(NoOpState())
