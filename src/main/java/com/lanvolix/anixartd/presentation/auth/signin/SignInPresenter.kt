package com.lanvolix.anixartd.presentation.auth.signin

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.AuthRepository
import com.lanvolix.anixartd.ui.state.NoOpState
import moxy.InjectViewState

/**
 * The sign-in root. Its buttons' work is done by SignInClickHandler; the availability flags of the
 * sign-in methods are read from [prefsManager].
 */
@InjectViewState
class SignInPresenter(
    @JvmField val authRepository: AuthRepository,
    @JvmField val prefsManager: Prefs
) : BasePresenter<NoOpState, SignInView>(NoOpState())
