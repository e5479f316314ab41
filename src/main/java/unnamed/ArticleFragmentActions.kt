package unnamed

import android.view.View
import com.lanvolix.anixartd.utils.events.OnCommentingRules
import com.lanvolix.anixartd.utils.events.postEvent

/** Article screen buttons that need no fragment: 1 the error page's back button, 2 the commenting rules. */
class ArticleFragmentActions(private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            1 -> StaticCallback(18).invoke(view)
            else -> postEvent(OnCommentingRules())
        }
    }
}
