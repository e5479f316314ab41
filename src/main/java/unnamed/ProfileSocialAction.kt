package unnamed

import com.lanvolix.anixartd.presentation.main.profile.ProfileSocialPresenter
import io.reactivex.functions.Action

/** End of a social pages request, however it ended: the progress view goes. */
class ProfileSocialAction(private val presenter: ProfileSocialPresenter, private val kind: Int) : Action {
    override fun run() {
        presenter.viewState.onHideProgressView()
    }
}
