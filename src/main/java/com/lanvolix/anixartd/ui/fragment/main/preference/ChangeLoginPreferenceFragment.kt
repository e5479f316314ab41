/*
 * Screen for changing the account login, shown as a recycler list that the presenter's
 * uiController fills, with pull-to-refresh and endless paging. The presenter state outlives the
 * view, and the lifecycle decides what to do with it: onViewCreated either marks the state started
 * and loads for the first time, or resumes an unfinished login check and re-renders.
 * resetAndReload clears that shared state and reloads with only the refresh indicator. The
 * presenter calls back through the view methods to toggle the progress, refresh and error views
 * and to show result toasts, and the clear-history dialog hands confirmation to
 * presenter.clearLoginHistory.
 */
package com.lanvolix.anixartd.ui.fragment.main.preference

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.FragmentChangeLoginBinding
import com.lanvolix.anixartd.presentation.main.preference.ChangeLoginPreferencePresenter
import com.lanvolix.anixartd.presentation.main.preference.ChangeLoginPreferenceView
import com.lanvolix.anixartd.ui.EndlessRecyclerViewScrollListener
import com.lanvolix.anixartd.ui.HidesBottomNavigation
import com.lanvolix.anixartd.ui.state.main.preference.ChangeLoginPreferenceState
import com.lanvolix.anixartd.utils.events.FlagUpdatedEvent
import com.lanvolix.anixartd.utils.events.RecyclerScrollEvent
import com.lanvolix.anixartd.utils.events.postEvent
import com.lanvolix.anixartd.utils.ui.bindClick
import com.lanvolix.anixartd.utils.ui.hideView
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils

class ChangeLoginPreferenceFragment :
    Hilt_ChangeLoginPreferenceFragment<ChangeLoginPreferencePresenter, FragmentChangeLoginBinding>(
        FragmentChangeLoginBinding::class
    ),
    ChangeLoginPreferenceView, HidesBottomNavigation {

    /**
     * Assigned in onCreateView; resetAndReload calls reset() on it, so calling resetAndReload
     * before the view is created throws UninitializedPropertyAccessException.
     */
    lateinit var scrollListener: EndlessRecyclerViewScrollListener

    /**
     * The list is always shown, scrolled to the top and its paging listener reset. State is
     * cleared and data reloaded only once the screen has started, because before that
     * onViewCreated performs the first load itself.
     */
    fun resetAndReload() {

        binding.recyclerView.visibility = View.VISIBLE

        binding.recyclerView.smoothScrollToPosition(0)
        scrollListener.reset()

        val state = presenter.state

        if (state.isStarted) {

            // These fields go back to false, zero or empty before the reload below.
            state.isSaved = false
            state.isLoading = false
            state.isEnabled = false
            state.retryCount = 0
            state.pendingLogin = ""

            state.isInitialized = false
            state.lastChangeTime = 0

            // A null history is skipped by the safe call, not created.
            state.history?.clear()

            // Reloading with showProgress false and showRefresh true asks for the pull-to-refresh
            // indicator instead of the full progress bar.
            presenter.loadData(
                showProgress = false,
                showRefresh = true
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding.backButton.setOnClickListener {
            parentFragmentManager.popBackStack()

        }

        val layoutManager = binding.recyclerView.layoutManager

        scrollListener = object :
            EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore() {

                val state = presenter.state

                // Load the next page only when nothing is loading yet
                if (!state.isLoading &&
                    !presenter.isPending
                ) {
                    // Counts each accepted page request; resetAndReload sets it back to 0.
                    state.retryCount++
                    presenter.loadData()
                }
            }
        }

        binding.recyclerView.addOnScrollListener(scrollListener)

        binding.recyclerView.setController(presenter.uiController)
        recyclerViews.add(binding.recyclerView)
        binding.refreshLayout.setColorSchemeResources(R.color.refresh_progress)
        binding.refreshLayout.setProgressBackgroundColorSchemeResource(R.color.refresh_background)

        // Same arguments as the reload in resetAndReload, but the kept state is not cleared first.
        binding.refreshLayout.setOnRefreshListener { presenter.loadData(false, true) }

        binding.errorBinding.repeatButton.setOnClickListener { }

        binding.errorBinding.helpButton.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        // A synthetic scroll event with dx 0 and dy 14 is posted once per view creation, without
        // any real scrolling.
        postEvent(RecyclerScrollEvent(
            recyclerView = binding.recyclerView,
            dx = 0,
            dy = 14))

        return binding.rootLayout
    }

    /**
     * Posts FlagUpdatedEvent(false) on both hide and show, since hidden is not checked.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        postEvent(FlagUpdatedEvent(false))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // isStarted is set only below and only cleared by nothing here, so a true value means the
        // view was recreated over existing state.
        val state = presenter.state

        // View recreated: resume a pending login check instead of reloading
        if (state.isStarted && state.isEnabled) {

            // applyLoginCheck is given IDLE for a check left in CHECKING. If the status then reads
            // IDLE and the login passes isValidToCheck, the login is emitted again on
            // queryChanges. A null login is treated as "".
            if (state.checkStatus ==
                ChangeLoginPreferenceState.LoginCheckStatus.CHECKING
            ) {
                ChangeLoginPreferenceState.applyLoginCheck(
                    state,
                    state.login.orEmpty(),
                    ChangeLoginPreferenceState.LoginCheckStatus.IDLE
                )
            }

            if (state.checkStatus ==
                ChangeLoginPreferenceState.LoginCheckStatus.IDLE &&
                presenter.isValidToCheck(state.login.orEmpty())
            ) {
                presenter.queryChanges.onNext(state.login.orEmpty())
            }

            // Redraws from the kept state. Returning here skips loadData, so view recreation
            // starts no new load.
            ChangeLoginPreferencePresenter.renderState(presenter)

            return
        }

        // Set before loading so that a later recreation takes the resume branch above and
        // resetAndReload starts acting.
        state.isStarted = true

        presenter.loadData()
    }

    override fun onShowProgressView() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun onHideProgressView() {
        binding.progressBar.hideView()
    }

    override fun onShowRefreshView() {
        binding.refreshLayout.isRefreshing = true
    }

    override fun onHideRefreshView() {
        binding.refreshLayout.isRefreshing = false
    }

    /**
     * Disables pull-to-refresh and replaces the list with the error container.
     */
    override fun onShowLoadingState() {
        binding.refreshLayout.isEnabled = false
        binding.recyclerView.hideView()
        binding.errorBinding.errorContainer.visibility = View.VISIBLE
    }

    override fun onLoginChanged() {
        DialogUtils.showToast(
            context,
            getString(R.string.login_changed_successfully)
        )
    }

    override fun onLoginChangeFailed() {
        DialogUtils.showToast(
            context,
            getString(R.string.something_went_wrong)
        )
    }

    override fun onLoginHistoryCleared() {
        DialogUtils.showToast(
            context,
            getString(R.string.login_history_cleared)
        )
    }

    override fun onLoginHistoryClearFailed() {
        DialogUtils.showToast(
            context,
            getString(R.string.something_went_wrong)
        )
    }

    /**
     * Separate message for the banned case, unlike the generic failure toast used by the other
     * failure callbacks.
     */
    override fun onLoginHistoryClearBanned() {
        DialogUtils.showToast(
            context,
            getString(R.string.error_login_history_clear_banned)
        )
    }

    override fun onShowClearLoginHistoryDialog() {
        // With no attached context no dialog is shown. Cancel or the negative button only
        // dismisses; only the positive button calls clearLoginHistory.
        context?.let { ctx ->

            MaterialAlertDialogBuilder(ctx, 0)
                .setTitle(getString(R.string.confirmation))
                .setMessage(
                    getString(
                        R.string.login_history_clear_confirm)
                )
                .setPositiveButton(
                    getString(R.string.clear)
                ) { _, _ ->
                    presenter.clearLoginHistory()
                }
                .setNegativeButton(
                    getString(R.string.cancel),
                    null
                )
                .setCancelable(true)
                .show()
        }
    }

    companion object {
        const val stability = 0
        const val INITIAL_PAGE = 0
    }
}
