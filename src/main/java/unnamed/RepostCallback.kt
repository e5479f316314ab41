package unnamed

import com.lanvolix.anixartd.ui.fragment.BaseFragment

/** Runs once the user has a blog: opens the repost sheet for [articleId], as [RepostShowAction] does for the same kind. */
class RepostCallback(private val articleId: Long, private val fragment: BaseFragment<*, *>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        RepostShowAction(articleId, fragment, kind).invoke()
    }
}
