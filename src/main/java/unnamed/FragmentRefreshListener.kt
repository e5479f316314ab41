package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lanvolix.anixartd.ui.fragment.main.discover.DiscoverFragment

/** Pull-to-refresh of the discover tab: handled by [MultiCallbackAdapter]'s refresh (the error page goes, the sections load again). */
class FragmentRefreshListener(private val fragment: DiscoverFragment, private val kind: Int) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        MultiCallbackAdapter(fragment, kind).onRefresh()
    }
}
