package unnamed

import com.lanvolix.anixartd.presentation.main.profile.ProfileBadgePresenter
import io.reactivex.functions.Action

/**
 * End of a badge request: 0 a section page (its progress goes), 1 the badge list (progress and
 * refresh views go), 2 a showcase save (a save asked for meanwhile runs now).
 */
class PresenterTaskHandler(private val presenter: ProfileBadgePresenter, private val kind: Int) : Action {
    override fun run() {
        when (kind) {
            0 -> {
                presenter.sectionObserver = null
                presenter.state.section?.isLoading = false
                presenter.renderSection()
            }
            1 -> {
                presenter.listObserver = null
                presenter.viewState.onHideProgressView()
                presenter.viewState.onHideRefreshView()
            }
            else -> {
                presenter.reorderObserver = null
                if (presenter.reorderPending) presenter.saveShowcase()
            }
        }
    }
}
