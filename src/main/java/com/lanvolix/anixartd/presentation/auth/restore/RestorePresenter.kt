package com.lanvolix.anixartd.presentation.auth.restore

import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.AuthRepository
import com.lanvolix.anixartd.ui.state.NoOpState
import moxy.InjectViewState

/**
 * The password-reset request. The form's checks and the request run in the restore button's
 * handler (CallbackDispatcher4); their results come back through this presenter's view state.
 */
@InjectViewState
class RestorePresenter(
    @JvmField val authRepository: AuthRepository
) : BasePresenter<NoOpState, RestoreView>(NoOpState()) {
    companion object {
        const val TAG = 0
    }
}
