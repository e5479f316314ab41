package unnamed

import com.lanvolix.anixartd.presentation.main.preference.ChangeLoginPreferencePresenter
import com.lanvolix.anixartd.ui.state.main.preference.ChangeLoginPreferenceState

/**
 * A login check that failed (kind 3): the status goes back to idle, as for any failed check, and
 * the items captured before the request are kept.
 */
class TripleBoundFunction(
    private val login: String,
    private val presenter: ChangeLoginPreferencePresenter,
    private val items: Any?,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        (value as Throwable).printStackTrace()
        ChangeLoginPreferenceState.applyLoginCheck(presenter.state, login, ChangeLoginPreferenceState.LoginCheckStatus.IDLE)
        ChangeLoginPreferencePresenter.renderState(presenter)
    }
}
