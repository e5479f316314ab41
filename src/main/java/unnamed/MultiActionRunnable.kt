package unnamed

import android.view.View
import com.lanvolix.anixartd.ui.fragment.main.feed.latest.LatestFeedTabFragment
import com.lanvolix.anixartd.ui.fragment.main.feed.my.MyFeedTabFragment

/**
 * Runs after a slide-out has started: kind 16 marks the latest feed's update button hidden, kind
 * 17 the my-feed continue button (their show and hide checks test for INVISIBLE).
 */
class MultiActionRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            16 -> (target as LatestFeedTabFragment).binding.updateAvailableLayout.visibility = View.INVISIBLE
            17 -> (target as MyFeedTabFragment).binding.continueLayout.visibility = View.INVISIBLE
        }
    }
}
