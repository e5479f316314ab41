package unnamed

import com.lanvolix.anixartd.database.entity.channel.Channel
import com.lanvolix.anixartd.network.Response
import com.lanvolix.anixartd.utils.events.ChannelMutationEvent
import com.lanvolix.anixartd.utils.events.mutation.ChannelMutation
import com.lanvolix.anixartd.utils.events.postEvent

/**
 * Unsubscribe result for [channel] (kind 1 from the channel header, 5 from the feed tab): a
 * successful reply posts the mutation that every screen showing the channel applies.
 */
class ChannelCallback(private val channel: Channel, private val kind: Int) : FeedItemCallback, (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if ((value as Response).isSuccess) {
            postEvent(ChannelMutationEvent(channel.id, ChannelMutation(subscriberCountIncrease = -1, isSubscribed = false)))
        }
    }
}
