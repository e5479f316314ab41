/*
 * Shows a profile's login history in a paged list, with pull-to-refresh, an error view offering
 * retry and help, and a clear action behind a confirmation dialog. The profile id is read from the
 * arguments in onCreate and copied into presenter state in onViewCreated, where the first load
 * starts. After that, the presenter drives the progress, refresh, error and clear-result
 * callbacks. Paging goes through LoginHistoryScrollListener, which reads the same presenter state.
 * reloadHistory resets both that listener and the state before fetching again.
 */
package com.lanvolix.anixartd.ui.fragment.main.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.FragmentChangeLoginHistoryBinding
import com.lanvolix.anixartd.presentation.main.profile.ProfileChangeLoginHistoryPresenter
import com.lanvolix.anixartd.presentation.main.profile.ProfileChangeLoginHistoryView
import com.lanvolix.anixartd.ui.HidesBottomNavigation
import com.lanvolix.anixartd.ui.activity.SupportCreateActivity
import com.lanvolix.anixartd.utils.events.FlagUpdatedEvent
import com.lanvolix.anixartd.utils.events.RecyclerScrollEvent
import com.lanvolix.anixartd.utils.events.postEvent
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.setClickHandler
import com.lanvolix.anixartd.utils.ui.setVisible

class ProfileChangeLoginHistoryFragment :
    Hilt_ProfileChangeLoginHistoryFragment<ProfileChangeLoginHistoryPresenter, FragmentChangeLoginHistoryBinding>(FragmentChangeLoginHistoryBinding::class),
    ProfileChangeLoginHistoryView,
    HidesBottomNavigation {

    /**
     * Stays 0 when the arguments lack PROFILE_ID, because Bundle.getLong returns 0 for a missing
     * key.
     */
    var profileId: Long = 0

    lateinit var scrollListener: LoginHistoryScrollListener

    companion object {
        const val initialPage: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            profileId = getLong("PROFILE_ID")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        with(binding) {
            backButton.setOnClickListener { requireActivity().onBackPressed() }

            // Clearing goes through a confirmation dialog.
            deleteButton.setClickHandler {
                DialogUtils.showConfirmationDialog(requireContext(),
                    getString(R.string.clear_history),
                    onPositiveListener = { _, _ ->
                        presenter.clearLoginHistory()
                    }
                )
            }

            recyclerView.layoutManager.also {
                // The RecyclerView must already have a layout manager at this point, or the !!
                // throws.
                scrollListener = LoginHistoryScrollListener(this@ProfileChangeLoginHistoryFragment, it!!)
                recyclerView.addOnScrollListener(scrollListener)
            }
            recyclerView.setController(presenter.controller)

            refreshLayout.setColorSchemeResources(R.color.refresh_progress)
            refreshLayout.setProgressBackgroundColorSchemeResource(R.color.refresh_background)
            refreshLayout.setOnRefreshListener { reloadHistory() }

            // Retry undoes onShowErrorView: it hides the error, shows the list and re-enables
            // pull-to-refresh before loading again.
            errorBinding.repeatButton.setClickHandler {
                errorBinding.errorContainer.hide()
                recyclerView.visibility = View.VISIBLE
                refreshLayout.isEnabled = true
                presenter.loadHistory(true)
            }
            errorBinding.helpButton.setClickHandler { startActivity(Intent(requireContext(), SupportCreateActivity::class.java)) }

            postEvent(RecyclerScrollEvent(recyclerView))
        }
        return binding.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val presenter = presenter
        val state = presenter.state
        // The view was recreated for an already loaded history: only refill the list
        if (state.isInitialized && state.isLoaded) {
            presenter.updateController(state.isError, state.isEndReached)
            return
        }
        // The id is stored before the first load so that load targets this profile. isInitialized
        // also gates reloadHistory, which does nothing to state until it is set.
        state.profileId = profileId
        state.isInitialized = true
        presenter.loadHistory()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        postEvent(FlagUpdatedEvent(false))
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

    /**
     * Pull-to-refresh is disabled while the error shows, so only the repeat button can restart
     * loading.
     */
    override fun onShowErrorView() {
        binding.refreshLayout.isEnabled = false
        binding.recyclerView.hide()
        binding.errorBinding.errorContainer.visibility = View.VISIBLE
    }

    override fun onClearHistoryAvailable(available: Boolean) {
        // The update is skipped when the view binding is not bound, because this presenter
        // callback may arrive while no view is bound.
        if (!isViewBound()) return
        binding.deleteButton.setVisible(available, false)
    }

    override fun onLoginHistoryCleared() {
        DialogUtils.showToast(context, getString(R.string.login_history_cleared))
    }

    override fun onLoginHistoryClearFailed() {
        DialogUtils.showToast(context, getString(R.string.something_went_wrong))
    }

    override fun onLoginHistoryClearBanned() {
        DialogUtils.showToast(context, getString(R.string.error_login_history_clear_banned))
    }

    /**
     * Clears the paging and list state and loads again from page 0. Before onViewCreated has
     * initialised state, it only scrolls and resets the listener, and loads nothing.
     */
    fun reloadHistory() {
        binding.recyclerView.visibility = View.VISIBLE
        binding.recyclerView.smoothScrollToPosition(0)
        // The listener is reset as well, so its own paging state matches the emptied list.
        scrollListener.resetState()
        val presenter = presenter
        val state = presenter.state
        if (state.isInitialized) {
            state.isError = false
            state.isEndReached = false
            state.page = 0
            state.history.clear()
            presenter.loadHistory(false, true)
        }
    }
}
