package unnamed

import android.view.View
import com.lanvolix.anixartd.ui.fragment.main.discover.DiscoverFragment

/** The discover tab's error page: kind 15, its second button, loads the tab again as a pull-to-refresh does. */
class FragmentClickAction(private val fragment: DiscoverFragment, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        FragmentRefreshListener(fragment, kind).onRefresh()
    }
}
