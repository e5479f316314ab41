package unnamed

import android.view.View
import com.lanvolix.anixartd.ui.bottom.ProfileBadgeClaimBottomFragment

/**
 * Buttons of the badge claim sheet: 0 checks the typed code (preview), 1 claims the previewed
 * badge, 2 goes back to editing the code.
 */
class ProfileBadgeClaimButtonAction(private val fragment: ProfileBadgeClaimBottomFragment, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        val presenter = fragment.presenter
        when (kind) {
            0 -> presenter.validateCode()
            1 -> presenter.claimCode()
            else -> {
                if (presenter.state.isLoading) return
                presenter.state.apply {
                    badge = null
                    error = null
                    message = ""
                    previewTitle = ""
                }
                presenter.viewState.onRender()
            }
        }
    }
}
