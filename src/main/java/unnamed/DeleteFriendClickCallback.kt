package unnamed

import android.view.View
import android.widget.Button
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileFragment
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver

/**
 * Remove-friend button on a deleted profile: the button shows "..." and is disabled while the
 * request runs; the reply goes to [ProfileRelationHandler] kind 1 like the profile's own button.
 */
class DeleteFriendClickCallback(private val kind: Int, private val button: Button, private val fragment: ProfileFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val presenter = fragment.presenter
        val profile = presenter.state.profile ?: return
        button.text = "..."
        button.isEnabled = false
        presenter.profileRepository.removeFriendRequest(profile.id).subscribe(
            LambdaObserver(
                FunctionConsumer(ProfileRelationHandler(presenter, profile, 1), 0),
                FunctionConsumer(StaticCallback(25), 1),
                Functions.EMPTY_ACTION, Functions.emptyConsumer()
            )
        )
    }
}
