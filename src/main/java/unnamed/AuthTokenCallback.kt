package unnamed

import com.lanvolix.anixartd.network.response.auth.YandexResponse
import com.lanvolix.anixartd.presentation.auth.AuthPresenter

/**
 * Reply to signing in with a Yandex [accessToken] (kind 1), handled as the VK reply is: a profile
 * with its token signs in; code 2 is an invalid request; code 3 (no account for it) goes on to
 * sign-up with the same token.
 */
class AuthTokenCallback(private val presenter: AuthPresenter, private val accessToken: String, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val response = value as YandexResponse
        val profile = response.profile
        val profileToken = response.profileToken
        if (response.isSuccess && profile != null && profileToken != null) {
            presenter.authRepository.saveSession(profile, profileToken)
            presenter.viewState.onMain()
            return
        }
        when (response.code) {
            2 -> presenter.viewState.onInvalidRequest()
            3 -> presenter.viewState.onSignUpWithYandex("", accessToken)
        }
    }
}
