package unnamed

import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.presentation.main.release.badges.ReleaseBadgesPresenter

/**
 * Badge change requests of the release badges screen. Kinds 1 and 3 run on subscribe and mark a
 * change in progress (the reset actions clear it); kinds 0 and 2 report a failed request.
 */
class ReleaseBadgeListener(private val kind: Int, private val presenter: ReleaseBadgesPresenter) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            1, 3 -> presenter.isUpdating = true
            else -> {
                (value as Throwable).printStackTrace()
                presenter.viewState.onActionFailed(R.string.something_went_wrong)
            }
        }
    }
}
