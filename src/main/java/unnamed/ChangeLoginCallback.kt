/*
 * Handles the results of login requests for the change-login preference screen, and mode picks the
 * handler. Mode 0 takes a ChangeLoginResponse. On success it renames the stored current user and
 * updates the state and the view; on failure it maps the response code to a check status. Mode 1,
 * which the two-argument constructor picks, takes a Throwable and resets the check only when the
 * login is still the current one. Any other mode passes a CheckLoginResponse on to
 * presenter.onLoginChecked.
 */
package unnamed

import com.lanvolix.anixartd.database.dao.UserDao_Impl
import com.lanvolix.anixartd.network.response.auth.CheckLoginResponse
import com.lanvolix.anixartd.network.response.ChangeLoginResponse
import com.lanvolix.anixartd.presentation.main.preference.ChangeLoginPreferencePresenter
import com.lanvolix.anixartd.ui.state.main.preference.ChangeLoginPreferenceState
import com.lanvolix.anixartd.ui.state.main.preference.ChangeLoginPreferenceState.LoginCheckStatus
import com.lanvolix.anixartd.utils.events.TimedTextEvent
import com.lanvolix.anixartd.utils.events.postEvent

class ChangeLoginCallback(
    val presenter: ChangeLoginPreferencePresenter,
    val login: String,
    val mode: Int
) : Function1<Any?, Unit> {

    /**
     * Builds the error handler. Mode is fixed at 1, and login and presenter come in the reverse
     * order of the primary constructor.
     */
    constructor(login: String, presenter: ChangeLoginPreferencePresenter) : this(
        presenter = presenter,
        login = login,
        mode = 1
    )

    override fun invoke(p1: Any?) {
        var typedO: Any? = p1
        when (mode) {
            0 -> {
                val authRepository = presenter.authRepository
                val response = typedO as ChangeLoginResponse
                if (response.isSuccess) {
                    val user = authRepository.currentUser
                    user.name = login
                    // Store the renamed user inside a database transaction
                    val userDao = authRepository.userDao as UserDao_Impl
                    val database = userDao.database
                    // Room rejects this blocking transaction inside a suspending one.
                    // endTransaction in finally closes the transaction on any outcome, and if
                    // setTransactionSuccessful is never reached, the update is rolled back.
                    database.assertNotSuspendingTransaction()
                    database.beginTransaction()
                    try {
                        userDao.updateAdapter.handle(user)
                        database.setTransactionSuccessful()
                    } finally {
                        database.endTransaction()
                    }

                    // pendingLogin keeps the accepted login so that code 4 can return to it later.
                    presenter.state.pendingLogin = login
                    ChangeLoginPreferenceState.applyLoginCheck(presenter.state, login, LoginCheckStatus.IDLE)
                    ChangeLoginPreferencePresenter.renderState(presenter)
                    // The event carries the profile id and the new login to whatever listens for
                    // it.
                    postEvent(TimedTextEvent(presenter.prefs.profileId, login))
                    presenter.viewState.onLoginChanged()
                    presenter.render(true, false)
                } else {
                    // Codes 2 and 3 change the check state and then reach the renderState below.
                    // Code 4 renders by itself and returns. Any other code only re-renders.
                    when (response.code) {
                        2 -> {
                            // A null status from validateLogin counts as INVALID.
                            val status = ChangeLoginPreferencePresenter.validateLogin(login) ?: LoginCheckStatus.INVALID
                            ChangeLoginPreferenceState.applyLoginCheck(presenter.state, login, status)
                        }
                        3 -> {
                            // A null suggestion list becomes an empty one, so warnings is never
                            // set to null here.
                            val suggestedLogins = response.suggestedLogins.orEmpty()
                            presenter.state.login = login
                            presenter.state.checkStatus = LoginCheckStatus.TAKEN
                            presenter.state.warnings = suggestedLogins
                            presenter.state.isChecked = true
                        }
                        4 -> {
                            // Goes back to the check state of the last accepted login and
                            // re-renders it without storing new flags.
                            ChangeLoginPreferenceState.applyLoginCheck(
                                presenter.state,
                                presenter.state.pendingLogin.orEmpty(),
                                LoginCheckStatus.IDLE
                            )
                            ChangeLoginPreferencePresenter.renderState(presenter)
                            return
                        }
                    }
                    ChangeLoginPreferencePresenter.renderState(presenter)
                }
                return
            }
            1 -> {
                typedO as Throwable
                // A failure for a login that no longer matches the state is ignored, so it can't
                // overwrite the check of a newer login.
                if (login == presenter.state.login) {
                    ChangeLoginPreferenceState.applyLoginCheck(presenter.state, login, LoginCheckStatus.IDLE)
                    ChangeLoginPreferencePresenter.renderState(presenter)
                }
                return
            }
            else -> {
                presenter.onLoginChecked(login, typedO as CheckLoginResponse)
                return
            }
        }
    }
}
