package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lanvolix.anixartd.ui.fragment.main.discover.DiscoverFragment

/**
 * Pull-to-refresh of the discover tab: its sections are appended on load, so they are emptied
 * first and then loaded again, each section showing its own progress.
 */
class FragmentRefreshListener(private val fragment: DiscoverFragment, private val kind: Int) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        val presenter = fragment.presenter
        presenter.state.apply {
            recommendations.clear()
            interesting.clear()
            watching.clear()
            discussing.clear()
            collectionWeek.clear()
            commentWeek.clear()
            isLoaded = false
        }
        fragment.onHideRefreshView()
        presenter.onDiscover(false)
    }
}
