package unnamed

import com.lanvolix.anixartd.presentation.auth.restore.RestorePresenter

/**
 * Password reset request: kind 0 runs on subscribe and shows the loading view (the after-terminate
 * handler hides it); kind 1 reports a failed request.
 */
class RestoreCallback(private val presenter: RestorePresenter, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> presenter.viewState.onShowLoadingView()
            else -> {
                val error = value as Throwable
                error.printStackTrace()
                presenter.viewState.onUnknownError(error.message.orEmpty())
            }
        }
    }
}
