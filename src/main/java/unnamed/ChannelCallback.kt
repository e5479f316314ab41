package unnamed

import com.lanvolix.anixartd.database.entity.channel.Channel

/**
 * Unsubscribe reply for [channel] (kind 1 from the channel header, 5 from the feed tab): handled
 * as [IdMatchPredicate] mode 15 does, which posts the mutation every screen showing the channel
 * applies.
 */
class ChannelCallback(private val channel: Channel, private val kind: Int) : FeedItemCallback, (Any?) -> Unit {
    override fun invoke(value: Any?) {
        IdMatchPredicate(channel.id, 15).invoke(value)
    }
}
