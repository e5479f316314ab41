/*
 * Handles profile-screen request events for ProfilePresenter, with the integer kind choosing the
 * role. Subscription starts show the loading view. A theme-selection result either posts
 * ThemeChangedEvent or shows a toast. A profile reload merges badge data into the current
 * ProfileState and then refreshes the view once. Error kinds log the throwable and report it
 * through the view state.
 */
package unnamed

import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.network.response.preferences.ProfileSelectThemeResponse
import com.lanvolix.anixartd.network.response.profile.ProfileResponse
import com.lanvolix.anixartd.presentation.main.profile.ProfilePresenter
import com.lanvolix.anixartd.ui.state.main.profile.ProfileState
import com.lanvolix.anixartd.utils.events.ThemeChangedEvent
import com.lanvolix.anixartd.utils.events.postEvent

import io.reactivex.disposables.Disposable

class ProfilePresenterCallback2(
    @JvmField val presenter: ProfilePresenter,
    @JvmField val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(obj: Any?) {
        when (kind) {
            0 -> {
                val disposable = obj as Disposable
                presenter.viewState.onShowLoadingView()
            }
            1 -> {
                val response = obj as ProfileSelectThemeResponse
                // Code 0 broadcasts the theme with the current profile id. Codes 2 and 3 get their
                // own messages, and any other code, including 1, gets the generic save-failed
                // message.
                when (response.code) {
                    0 -> postEvent(
                        ThemeChangedEvent(
                            presenter.prefs.profileId,
                            response.theme,
                        )
                    )
                    2 -> presenter.viewState.onShowToastMessage(R.string.error_theme_not_found)
                    3 -> presenter.viewState.onShowToastMessage(R.string.error_theme_unavailable)
                    else -> presenter.viewState.onShowToastMessage(R.string.error_theme_save_failed)
                }
            }
            2 -> {
                val error = obj as Throwable
                error.printStackTrace()
                presenter.viewState.onShowToastMessage(R.string.error_theme_save_failed)
            }
            3 -> {
                val disposable = obj as Disposable
                presenter.viewState.onShowLoadingView()
            }
            4 -> {
                val response = obj as ProfileResponse
                val profile = response.profile
                if (profile != null) {
                    val content = presenter.state as ProfileState
                    // Only the incoming profile is null-checked. content.profile is asserted with
                    // !!, so this branch needs a profile already held in state.
                    content.profile!!.badgesPreview = profile.badgesPreview
                    content.profile!!.badgeCount = profile.badgeCount
                    // The shown badge is only refreshed when it is still the same badge
                    val badgeId = profile.badge?.id
                    val currentBadgeId = content.profile!!.badge?.id
                    // Example: current id 5 and new id 5 copies the new badge, while 5 against 7
                    // keeps the old one. Two missing badges give null ids, which compare equal.
                    if (badgeId == currentBadgeId) {
                        content.profile!!.badge = profile.badge
                    }
                    val badges = profile.badgesPreview
                    val count = profile.badgeCount
                    val currentBadges = content.badges
                    // hasChannel shows the list was filled before, so a repeat load replaces the
                    // badges instead of appending duplicates.
                    if (content.hasChannel) {
                        currentBadges.clear()
                    }
                    currentBadges.addAll(badges)
                    // lastLoadTime receives the badge count, and hasChannel is then set so that
                    // the next load clears first.
                    content.lastLoadTime = count
                    content.hasChannel = true
                    // isSubscribed is only ever forced off here, never set true.
                    if (!presenter.canReorderBadges()) {
                        content.isSubscribed = false
                    }
                    // The view is refreshed once, after every state change above.
                    presenter.updateViewState(false)
                }
            }
            5 -> {
                val disposable = obj as Disposable
                presenter.viewState.onShowLoadingView()
            }
            6 -> {
                val error = obj as Throwable
                error.printStackTrace()
                presenter.viewState.onShowErrorView()
            }
            else -> {
                val error = obj as Throwable
                error.printStackTrace()
                // Kinds 7 and up, and negatives, log every error but show the error view only for
                // guests.
                if (presenter.isGuest()) {
                    presenter.viewState.onShowErrorView()
                }
            }
        }
    }
}
