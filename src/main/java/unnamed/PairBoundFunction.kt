package unnamed

import com.lanvolix.anixartd.network.response.auth.CheckLoginResponse
import com.lanvolix.anixartd.presentation.main.preference.ChangeLoginPreferencePresenter

/** Reply to checking whether [login] is free (kind 2): the login screen shows the result. */
class PairBoundFunction(private val presenter: ChangeLoginPreferencePresenter, private val login: String, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        presenter.onLoginChecked(login, value as CheckLoginResponse)
    }
}
