package unnamed

import com.lanvolix.anixartd.database.entity.channel.Channel
import com.lanvolix.anixartd.network.Response
import com.lanvolix.anixartd.presentation.main.profile.ProfilePresenter
import com.lanvolix.anixartd.utils.events.ChannelMutationEvent
import com.lanvolix.anixartd.utils.events.mutation.ChannelMutation
import com.lanvolix.anixartd.utils.events.postEvent

/** Reply to muting ([isMuted] true) or unmuting the profile's blog [channel]. */
class ChannelMuteCallback(
    private val isMuted: Boolean,
    private val presenter: ProfilePresenter,
    private val channel: Channel,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if ((value as Response).isSuccess) {
            postEvent(ChannelMutationEvent(channel.id, ChannelMutation(isMuted = isMuted)))
            presenter.viewState.onBlogMutedOrUnmuted(isMuted)
        }
    }
}
