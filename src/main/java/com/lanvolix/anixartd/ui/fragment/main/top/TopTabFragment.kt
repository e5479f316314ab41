/*
 * Shows a filtered top list of releases and opens a release screen when one is tapped. onCreate
 * reads optional category and status filters from the arguments that newInstance builds. On the
 * first onViewCreated the filters are copied into the presenter's state and the list is fetched;
 * later view creations only redraw from that state. The presenter drives the progress, refresh and
 * error views through the TopTabView callbacks. Between onCreate and onDestroy the fragment is on
 * the event bus, so a release updated elsewhere replaces its copy in the loaded list.
 */
package com.lanvolix.anixartd.ui.fragment.main.top

import android.os.Bundle
import android.view.View
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.presentation.main.top.TopTabPresenter
import com.lanvolix.anixartd.presentation.main.top.TopTabView
import com.lanvolix.anixartd.ui.fragment.main.release.ReleaseFragment
import com.lanvolix.anixartd.utils.events.RecyclerScrollEvent
import com.lanvolix.anixartd.utils.events.OnUpdateRelease
import com.lanvolix.anixartd.utils.events.post
import com.lanvolix.anixartd.utils.events.register
import com.lanvolix.anixartd.utils.events.unregister
import com.lanvolix.anixartd.utils.ui.hide
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TopTabFragment : Hilt_TopTabFragment<TopTabPresenter>(), TopTabView {

    var categoryId: Long? = null
    var statusId: Long? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        register(this)

        // With no arguments both filters stay null.
        val args = arguments ?: return
        // getLong returns 0 for a missing key, so the containsKey checks keep an absent filter as
        // null rather than 0.
        if (args.containsKey("CATEGORY_ID_VALUE")) categoryId = args.getLong("CATEGORY_ID_VALUE")
        if (args.containsKey("STATUS_ID_VALUE")) statusId = args.getLong("STATUS_ID_VALUE")
    }

    override fun onDestroy() {
        super.onDestroy()

        unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.setController(presenter.uiController)

        post(RecyclerScrollEvent(binding.recyclerView))

        val resultState = presenter.state

        // State that is already initialized and enabled, as when the view is rebuilt after back
        // navigation, is redrawn without a new fetch.
        if (resultState.isInitialized && resultState.isEnabled) {
            presenter.updateData()
        } else {
            // First start: store the filters and load the list
            resultState.categoryId = categoryId
            resultState.statusId = statusId
            resultState.isInitialized = true
            presenter.fetchTopTab(presenter.uiController.isEmpty(), false)
        }
    }

    override fun onRelease(release: Release) {
        navigation.showFragment(
            ReleaseFragment.newInstance(
                release.id,
                release
            )
        )
    }

    override fun onTopTab() {
        binding.refreshLayout.visibility = View.VISIBLE
    }

    override fun onShowProgressView() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun onHideProgressView() {
        binding.progressBar.hide()
    }

    override fun onShowRefreshView() {
        binding.refreshLayout.isRefreshing = true
    }

    override fun onHideRefreshView() {
        binding.refreshLayout.isRefreshing = false
    }

    override fun onShowErrorView() {
        binding.refreshLayout.isEnabled = false
        binding.recyclerView.hide()
        binding.errorBinding.errorContainer.visibility = View.VISIBLE
    }

    override fun refresh() = onScrollToTop()

    override fun onScrollToTop() {
        binding.recyclerView.visibility = View.VISIBLE
        binding.recyclerView.smoothScrollToPosition(0)
        val resultState = presenter.state
        val uiController = presenter.uiController
        // Nothing is fetched before the first load has marked the state initialized; an empty list
        // is reloaded like a first start, and otherwise fetchTopTab(false, true) is called.
        if (resultState.isInitialized) {
            if (uiController.isEmpty()) {
                presenter.fetchTopTab(uiController.isEmpty(), false)

            } else presenter.fetchTopTab(false, true)
        }
    }

    /**
     * This runs on the main thread because it changes the shared list and redraws the view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReleaseUpdate(event: OnUpdateRelease) {
        val release = event.release
        val resultState = presenter.state
        if (resultState.isInitialized) {
            // Replace the changed release in the loaded list
            val releases = resultState.releases
            val index = releases.indexOfFirst { it.id == release.id }
            // indexOfFirst gives -1 when the release is not loaded, and then nothing is redrawn.
            if (index >= 0) {
                releases[index] = release
                presenter.updateData()
            }
        }
    }

    companion object {
        fun newInstance(
            releaseFilterId: Long,
            categoryId: Long? = null,
            statusId: Long? = null
        ): TopTabFragment {
            val fragment = TopTabFragment()

            val b = Bundle()

            b.putLong("ID_VALUE", releaseFilterId)

            // Filters are stored only when non-null, which is what lets onCreate's containsKey
            // checks tell absent from zero.
            if (categoryId != null) b.putLong("CATEGORY_ID_VALUE", categoryId)
            if (statusId != null) b.putLong("STATUS_ID_VALUE", statusId)

            fragment.arguments = b

            return fragment
        }
    }
}
