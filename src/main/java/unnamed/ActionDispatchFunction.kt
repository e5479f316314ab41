package unnamed

import com.lanvolix.anixartd.databinding.ItemFeedFilterDateBinding
import com.lanvolix.anixartd.databinding.ItemProfileHeaderTopBinding
import com.lanvolix.anixartd.presentation.main.feed.FeedTabPresenter
import com.lanvolix.anixartd.ui.bottom.ProfileBadgeDetailsBottomFragment
import com.lanvolix.anixartd.ui.model.main.feed.FeedFilterDateModel
import com.lanvolix.anixartd.ui.model.main.profile.ProfileHeaderTopModelGroup

/**
 * A feed page arrived ([FeedTabActionHandler] kind 2), the badge sheet's unselect button
 * ([FeedTabActionHandler] kind 4), a pick in the feed's date menu ([FeedHandler] case 0) or in the
 * profile avatar's menu ([FeedHandler] case 15).
 */
class ActionDispatchFunction private constructor(private val kind: Int, private val target: Any, private val extra: Any?) : (Any?) -> Boolean {

    constructor(presenter: FeedTabPresenter<*, *>, refresh: Boolean) : this(2, presenter as Any, refresh)
    constructor(fragment: ProfileBadgeDetailsBottomFragment, sameSetTarget: Boolean, kind: Int) : this(kind, fragment as Any, sameSetTarget)
    constructor(kind: Int, model: FeedFilterDateModel, binding: ItemFeedFilterDateBinding) : this(kind, model as Any, binding)
    constructor(kind: Int, group: ProfileHeaderTopModelGroup, binding: ItemProfileHeaderTopBinding) : this(kind, group as Any, binding)

    override fun invoke(value: Any?): Boolean {
        if (target is FeedFilterDateModel || target is ProfileHeaderTopModelGroup) return FeedHandler(kind, target, extra).invoke(value) as Boolean
        FeedTabActionHandler(target, extra as Boolean, kind).invoke(value)
        return true
    }
}
