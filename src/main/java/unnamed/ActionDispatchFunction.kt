package unnamed

import android.content.Intent
import android.view.MenuItem
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.ItemFeedFilterDateBinding
import com.lanvolix.anixartd.network.response.PageableResponse
import com.lanvolix.anixartd.presentation.main.feed.FeedTabPresenter
import com.lanvolix.anixartd.ui.bottom.ProfileBadgeDetailsBottomFragment
import com.lanvolix.anixartd.ui.model.main.feed.FeedFilterDateModel

/**
 * A feed page arrived (feed presenter), the badge sheet's unselect button (kind 4), or a pick in
 * the feed's date menu (kind 0).
 */
class ActionDispatchFunction private constructor(private val kind: Int, private val target: Any, private val extra: Any?) : (Any?) -> Boolean {

    constructor(presenter: FeedTabPresenter<*, *>, refresh: Boolean) : this(-1, presenter as Any, refresh)
    constructor(fragment: ProfileBadgeDetailsBottomFragment, sameSetTarget: Boolean, kind: Int) : this(kind, fragment as Any, sameSetTarget)
    constructor(kind: Int, model: FeedFilterDateModel, binding: ItemFeedFilterDateBinding) : this(kind, model as Any, binding)

    override fun invoke(value: Any?): Boolean {
        when (target) {
            is FeedTabPresenter<*, *> -> {
                val content = (value as PageableResponse<*>).content
                val state = target.state
                // A refresh replaces the shown articles; a next page is added after them.
                if (extra == true) state.articles.clear()
                @Suppress("UNCHECKED_CAST")
                state.articles.addAll(content as List<com.lanvolix.anixartd.database.entity.article.Article>)
                state.hasArticles = true
                state.isEnd = content.isEmpty()
                state.page += 1
                state.isLoading = false
                state.isError = false
                target.setFeedLoading(false)
            }
            is ProfileBadgeDetailsBottomFragment -> {
                // On the badge already chosen the button reads "close" and only closes the sheet.
                if (extra == true) {
                    target.dismiss()
                } else {
                    val intent = Intent().putExtra("BADGE_ID_VALUE", target.badge?.id)
                    if (target.sendIntent(intent, "PROFILE_BADGE_UNSELECT_BUTTON")) target.dismiss()
                }
            }
            is FeedFilterDateModel -> {
                val item = value as MenuItem
                // Menu order: any date, day, week, month, year, all time -> filters 0 to 5.
                val filter = when (item.itemId) {
                    R.id.day -> 1
                    R.id.week -> 2
                    R.id.month -> 3
                    R.id.year -> 4
                    R.id.whole_time -> 5
                    else -> 0
                }
                target.dateFilter = filter
                target.selectable = filter != 0
                (extra as ItemFeedFilterDateBinding).selectedDate.text = item.title
                target.listener.onChangeDateFilter(filter)
                return true
            }
        }
        return true
    }
}
