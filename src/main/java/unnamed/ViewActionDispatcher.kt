package unnamed

import android.view.View
import com.lanvolix.anixartd.database.entity.channel.Channel
import com.lanvolix.anixartd.network.Response
import com.lanvolix.anixartd.presentation.main.feed.FeedTabPresenter
import com.lanvolix.anixartd.presentation.main.profile.ProfileBadgePresenter
import com.lanvolix.anixartd.ui.bottom.ProfileBadgeDetailsBottomFragment
import com.lanvolix.anixartd.utils.events.ChannelMutationEvent
import com.lanvolix.anixartd.utils.events.mutation.ChannelMutation
import com.lanvolix.anixartd.utils.events.postEvent

/**
 * Kinds 0 to 3: the badge sheet's buttons (the same actions as [ProfileBadgeSheetAction]).
 * Kind 2 with a feed presenter: a blog channel was left through its profile. Kind 5: a badge
 * section starts loading.
 */
class ViewActionDispatcher private constructor(private val kind: Int, private val target: Any, private val extra: Any?) :
    FeedTabCallback, (Any?) -> Unit {

    constructor(fragment: ProfileBadgeDetailsBottomFragment, kind: Int) : this(kind, fragment as Any, null)
    constructor(presenter: ProfileBadgePresenter, reset: Boolean, kind: Int) : this(kind, presenter as Any, reset)
    constructor(kind: Int, presenter: FeedTabPresenter<*, *>, channel: Channel) : this(kind, presenter as Any, channel)

    override fun invoke(value: Any?) {
        when (target) {
            is ProfileBadgeDetailsBottomFragment -> ProfileBadgeSheetAction(target, kind).invoke(value as View)
            is ProfileBadgePresenter -> {
                val section = target.state.section ?: return
                if (extra == true) section.badges.clear()
                section.isLoading = true
                target.renderSection()
            }
            is FeedTabPresenter<*, *> -> if ((value as Response).isSuccess) {
                val channel = extra as Channel
                postEvent(ChannelMutationEvent(channel.id, ChannelMutation(subscriberCountIncrease = -1, isSubscribed = false)))
            }
        }
    }
}
