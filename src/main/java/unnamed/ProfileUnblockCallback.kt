package unnamed

import com.lanvolix.anixartd.database.entity.profile.Profile
import com.lanvolix.anixartd.presentation.main.profile.ProfilePresenter

/** Reply to removing [profile] from the block list: handled by [ProfileRelationHandler] kind 2. */
class ProfileUnblockCallback(private val presenter: ProfilePresenter, private val profile: Profile?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        ProfileRelationHandler(presenter, profile, kind).invoke(value)
    }
}
