/*
 * Shows the user's blocked profiles, with paging, pull-to-refresh and opening a profile. The
 * presenter owns the state and loads pages. This fragment implements the view callbacks that
 * toggle the progress bar, refresh indicator, empty view and toast. The scroll listener, the
 * refresh gesture and the repeat button all load through the presenter, and reload first resets
 * the state to the first page. Event bus registration lasts from onCreate to onDestroy, so a
 * BlockListRefreshEvent can update the loaded list in place.
 */
package com.lanvolix.anixartd.ui.fragment.main.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.FragmentProfileBlocklistBinding
import com.lanvolix.anixartd.presentation.main.profile.ProfileBlockListPresenter
import com.lanvolix.anixartd.presentation.main.profile.ProfileBlockListView
import com.lanvolix.anixartd.ui.EndlessRecyclerViewScrollListener
import com.lanvolix.anixartd.utils.events.BlockListRefreshEvent
import com.lanvolix.anixartd.utils.events.RecyclerScrollEvent
import com.lanvolix.anixartd.utils.events.post
import com.lanvolix.anixartd.utils.events.register
import com.lanvolix.anixartd.utils.events.unregister
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.onClick
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProfileBlockListFragment : Hilt_ProfileBlockListFragment<ProfileBlockListPresenter, FragmentProfileBlocklistBinding>(FragmentProfileBlocklistBinding::class), ProfileBlockListView {

    /**
     * Assigned in onCreateView, reset by reload and written into the saved state.
     */
    lateinit var scrollListener: EndlessRecyclerViewScrollListener

    companion object {
        /**
         * The page that reload starts from and the position it scrolls back to.
         */
        const val START_PAGE = 0
    }

    /**
     * Hides the list and shows the error container; reload makes the list visible again.
     */
    override fun onShowEmptyView() {
        binding.recyclerView.hide()
        binding.errorBinding.errorContainer.visibility = View.VISIBLE
    }

    override fun onHideProgressView() {
        binding.progressBar.hide()
    }


    override fun onUnblockFailed() {
        DialogUtils.showToast(context, getString(R.string.something_went_wrong))
    }

    override fun onShowRefreshView() {
        binding.refreshLayout.isRefreshing = true
    }

    override fun onHideRefreshView() {
        binding.refreshLayout.isRefreshing = false
    }

    override fun onProfile(id: Long) {
        navigation.showFragment(ProfileFragment.newInstance(id))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy, so events also arrive while the view is destroyed.
        register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding.backButton.setOnClickListener { navigation.navigateBack() }
        binding.recyclerView.let { recyclerView ->
            val layoutManager = recyclerView.layoutManager
            // Receives savedInstanceState so the paging state written in onSaveInstanceState can
            // be restored.
            scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager!!, savedInstanceState) {
                override fun onLoadMore() {
                    presenter.run {
                        // Next page is requested only while more pages exist and no request is running
                        if (!state.isLastPage && pendingRequests <= 0) {
                            loadBlockList()
                        }
                    }
                }
            }
            recyclerView.addOnScrollListener(scrollListener)

            recyclerView.setController(presenter.uiController)
        }

        binding.refreshLayout.apply {
            setColorSchemeResources(R.color.refresh_progress)
            setProgressBackgroundColorSchemeResource(R.color.refresh_background)
            setOnRefreshListener {
                reload()
            }
        }

        binding.errorBinding.helpButton.onClick {
        }

        binding.errorBinding.repeatButton.onClick {
            reload()
        }

        post(RecyclerScrollEvent(binding.recyclerView))
        return binding.rootLayout
    }

    override fun onDestroy() {
        super.onDestroy()
        unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.run {
            // If a load was already started, this only re-renders the existing state so a
            // second first-page request is not sent. Otherwise it marks the
            // state started and loads the first page.
            if (state.isStarted) {
                updateData()
            } else {
                state.isStarted = true
                presenter.loadBlockList()
            }
        }
    }

    /**
     * Resets the state only after the first load has begun. Before that, it only scrolls to the
     * top and resets the scroll listener.
     */
    fun reload() {
        binding.recyclerView.visibility = View.VISIBLE
        binding.recyclerView.smoothScrollToPosition(START_PAGE)
        scrollListener.resetState()
        presenter.run {
            state.run {
                if (isStarted) {
                    isRefreshing = false
                    isEmpty = false
                    page = START_PAGE
                    lastUpdateTime = 0
                    blockedProfiles.clear()
                    isLoading = false
                    isLastPage = false
                    presenter.loadBlockList(false, true)
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the paging state that the listener built in onCreateView reads back.
        scrollListener.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onShowProgressView() {
        binding.progressBar.visibility = View.VISIBLE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSilentBlockListRefresh(event: BlockListRefreshEvent) {
        // An unblocked profile is removed from the list and lastUpdateTime drops by one but never
        // below zero, so 5 becomes 4 and 0 stays 0. A blocked profile goes to the front of the
        // list and lastUpdateTime rises by one.
        presenter.run {
            val profile = event.profile
            state.run {
                if (!profile.isBlocked) {
                    val index = blockedProfiles.indexOfFirst { it.id == profile.id }
                    if (index >= 0) {
                        blockedProfiles.removeAt(index)
                        lastUpdateTime = maxOf(lastUpdateTime - 1L, 0L)
                    }
                    if (index < 0) {
                        // The profile was not loaded, so nothing changed and updateData is
                        // skipped.
                        return
                    }
                } else {
                    blockedProfiles.add(0, profile)
                    lastUpdateTime += 1L
                }
            }
            updateData()
        }
    }
}
