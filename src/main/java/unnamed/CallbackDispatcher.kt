/*
 * Routes callbacks from RxJava, Play services tasks, SwipeRefreshLayout and window-insets dispatch
 * through one object holding a captured target and an integer branch. The consumer and success
 * callbacks cast the target to a one-argument function and call it. run uses branch to pick
 * between decrementing a presenter counter and hiding the blog creation loading view. Refresh and
 * insets callbacks cast the target to a fragment or activity. Each callback assumes the target has
 * the matching type, so a mismatch throws ClassCastException only when that callback fires.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.tasks.OnSuccessListener
import com.lanvolix.anixartd.presentation.main.articles.blog.BlogCreatePresenter
import com.lanvolix.anixartd.presentation.main.articles.blog.BlogCreateView
import com.lanvolix.anixartd.presentation.main.articles.suggestions.ArticleSuggestionsPresenter
import com.lanvolix.anixartd.presentation.main.articles.votes.ArticleVotesPresenter
import com.lanvolix.anixartd.ui.activity.AuthActivity
import com.lanvolix.anixartd.ui.fragment.main.articles.votes.ArticleVotesFragment
import com.lanvolix.anixartd.utils.string.dpToPx
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

/**
 * One listener type shared by several callbacks; [branch] selects what [run] does,
 * the other callbacks act on the captured [target] directly.
 */
class CallbackDispatcher(val target: Any, val branch: Int) :
    Consumer<Any?>, Action, SwipeRefreshLayout.OnRefreshListener, OnSuccessListener<Any?>, OnApplyWindowInsetsListener {
    override fun accept(t: Any?) {
        // Every branch hands the value to the captured function.
        @Suppress("UNCHECKED_CAST")
        val function = target as (Any?) -> Any?
        function(t)
    }
    override fun run() {
        // Only 3 and 7 decrement counters; any other value falls through to the blog view, so the
        // target must then be a BlogCreatePresenter.
        when (branch) {
            3 -> (target as ArticleSuggestionsPresenter).counter--
            7 -> (target as ArticleVotesPresenter).counter--
            else -> ((target as BlogCreatePresenter).viewState as BlogCreateView).onHideLoadingView()
        }
    }
    override fun onSuccess(result: Any?) {
        @Suppress("UNCHECKED_CAST")
        val function = target as (Any?) -> Any?
        function(result)
    }
    override fun onRefresh() {
        val fragment = target as ArticleVotesFragment
        fragment.scrollToTopAndReload()
    }
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val activity = target as AuthActivity
        // 135 = system bars (7) | display cutout (128)
        val ins = insets.getInsets(135)
        // Only the horizontal insets become padding on v; the top and bottom insets are applied to
        // the banner and scrim below.
        v.setPadding(ins.left, 0, ins.right, 0)
        activity.topInset = ins.top
        (activity.binding.updateBannerContainer.layoutParams as ViewGroup.MarginLayoutParams).let { p ->
            p.topMargin = ins.top
            // Reassigning layoutParams requests a relayout so the new top margin takes effect.
            activity.binding.updateBannerContainer.layoutParams = p
        }
        activity.binding.updateBannerContainer.setPadding(
            ins.left,
            activity.binding.updateBannerContainer.paddingTop,
            ins.right,
            activity.binding.updateBannerContainer.paddingBottom,
        )
        activity.updateBannerLayout()
        // For example, a 48 px bottom inset where 24 dp converts to 72 px gives a scrim 120 px
        // tall.
        val scrimTarget = ins.bottom + activity.dpToPx(24)
        (activity.binding.navigationBarScrim.layoutParams as? ViewGroup.MarginLayoutParams)?.let { p ->
            if (p.height != scrimTarget || p.bottomMargin != 0) {
                p.height = scrimTarget
                p.bottomMargin = 0
                activity.binding.navigationBarScrim.layoutParams = p
            }
        }
        // Returns the insets unconsumed, so child views still receive them.
        return insets
    }
}
