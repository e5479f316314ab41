package unnamed

import com.lanvolix.anixartd.database.entity.channel.Channel
import com.lanvolix.anixartd.presentation.main.profile.ProfilePresenter

/** Reply to muting ([isMuted] true) or unmuting the profile's blog [channel]: handled by [NetUrlsMapper]'s profile branch. */
class ChannelMuteCallback(
    private val isMuted: Boolean,
    private val presenter: ProfilePresenter,
    private val channel: Channel,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        NetUrlsMapper(isMuted, presenter, channel, kind).invoke(value)
    }
}
