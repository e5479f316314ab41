package unnamed

import androidx.fragment.app.Fragment
import com.lanvolix.anixartd.ui.bottom.ArticleRepostBottomFragment

/** Runs once the user has a blog: opens the repost sheet for the article [articleId]. */
class RepostCallback(private val articleId: Long, private val fragment: Fragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        ArticleRepostBottomFragment.newInstance(articleId).show(fragment.childFragmentManager, "ARTICLE_REPOST_BOTTOM_FRAGMENT")
    }
}
