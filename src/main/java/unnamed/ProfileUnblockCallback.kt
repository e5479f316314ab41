package unnamed

import com.lanvolix.anixartd.database.entity.profile.Profile
import com.lanvolix.anixartd.network.Response
import com.lanvolix.anixartd.presentation.main.profile.ProfilePresenter
import com.lanvolix.anixartd.utils.events.BlockListRefreshEvent
import com.lanvolix.anixartd.utils.events.ChannelMutationEvent
import com.lanvolix.anixartd.utils.events.mutation.ChannelMutation
import com.lanvolix.anixartd.utils.events.postEvent

/**
 * Reply to removing [profile] from the block list: the mirror of the block reply
 * ([ProfileRelationHandler] kind 0), which sets the flag and the channel's muted mutation to true.
 */
class ProfileUnblockCallback(private val presenter: ProfilePresenter, private val profile: Profile?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val response = value as Response
        if (response.isFailed) {
            presenter.viewState.onBlockFailed()
        } else if (response.isSuccess) {
            val profile = profile ?: return
            profile.isBlocked = false
            profile.blockListAddedDate = null
            presenter.state.channel?.let {
                postEvent(ChannelMutationEvent(it.id, ChannelMutation(isMuted = false)))
            }
            postEvent(BlockListRefreshEvent(profile))
            presenter.viewState.onUnblock()
        }
    }
}
