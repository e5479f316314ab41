package unnamed

import com.lanvolix.anixartd.network.Response
import com.lanvolix.anixartd.presentation.main.episodes.EpisodesPresenter

/** Reply to pinning (kind 11) or unpinning (kind 12) a voice-over type: the type list is loaded again in its new order. */
class PresenterFunctionDispatcher(private val presenter: EpisodesPresenter, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if ((value as Response).isSuccess) presenter.loadTypes(false)
    }
}
