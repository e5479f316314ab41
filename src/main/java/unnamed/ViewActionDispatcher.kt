package unnamed

import android.view.View
import com.lanvolix.anixartd.database.entity.channel.Channel
import com.lanvolix.anixartd.presentation.main.feed.FeedTabPresenter
import com.lanvolix.anixartd.presentation.main.profile.ProfileBadgePresenter
import com.lanvolix.anixartd.ui.bottom.ProfileBadgeDetailsBottomFragment

/**
 * Kinds 0 to 3: the badge sheet's buttons (the actions of [ProfileBadgeSheetAction]). Kind 2
 * with a feed presenter: a blog channel was left through its profile ([FeedHandler] case 2).
 * Kind 5: a badge section request starts ([FeedTabActionHandler] kind 5 shows the refresh view).
 */
class ViewActionDispatcher private constructor(private val kind: Int, private val target: Any, private val extra: Any?) :
    FeedTabCallback, (Any?) -> Unit {

    constructor(fragment: ProfileBadgeDetailsBottomFragment, kind: Int) : this(kind, fragment as Any, null)
    constructor(presenter: ProfileBadgePresenter, reset: Boolean, kind: Int) : this(kind, presenter as Any, reset)
    constructor(kind: Int, presenter: FeedTabPresenter<*, *>, channel: Channel) : this(kind, presenter as Any, channel)

    override fun invoke(value: Any?) {
        when (target) {
            is ProfileBadgeDetailsBottomFragment -> ProfileBadgeSheetAction(target, kind).invoke(value as View)
            is ProfileBadgePresenter -> FeedTabActionHandler(target, extra as Boolean, kind).invoke(value)
            is FeedTabPresenter<*, *> -> FeedHandler(kind, target, extra).invoke(value)
        }
    }
}
