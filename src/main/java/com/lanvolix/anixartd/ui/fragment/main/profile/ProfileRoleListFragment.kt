/*
 * Shows a paged list of roles for one role id, with swipe refresh, retry and load-more all driven
 * through the presenter and its shared state. The id is read from the arguments in onCreate and
 * copied into presenter.state on the first onViewCreated, which then starts loadRoles. Further
 * pages are requested by the scroll listener. reloadList resets the paging fields and roles before
 * reloading, and it needs onCreateView to have run first because it uses scrollListener. Presenter
 * callbacks switch the progress, refresh and empty views.
 */
package com.lanvolix.anixartd.ui.fragment.main.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.FragmentProfileRoleListBinding
import com.lanvolix.anixartd.presentation.main.ProfileRoleListPresenter
import com.lanvolix.anixartd.presentation.main.ProfileRoleListView
import com.lanvolix.anixartd.ui.fragment.BaseFragment
import com.lanvolix.anixartd.utils.events.FlagUpdatedEvent
import com.lanvolix.anixartd.utils.events.RecyclerScrollEvent
import com.lanvolix.anixartd.utils.events.post
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.setClickAction
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileRoleListFragment : Hilt_ProfileRoleListFragment<ProfileRoleListPresenter, FragmentProfileRoleListBinding>(FragmentProfileRoleListBinding::class), ProfileRoleListView {
    /**
     * Stays 0 when the fragment has no arguments or when "ROLE_VALUE" is absent, since getLong
     * falls back to 0.
     */
    private var roleValue: Long = 0
    /**
     * Accessing this before onCreateView assigns it throws UninitializedPropertyAccessException,
     * so reloadList must not run earlier.
     */
    private lateinit var scrollListener: RoleListScrollListener

    companion object {
        const val initialPage = 0
    }

    fun reloadList() {
        binding.recyclerView.visibility = View.VISIBLE
        binding.recyclerView.smoothScrollToPosition(0)
        // Clears the listener's own paging state together with the presenter's page reset below,
        // so both restart from the top.
        scrollListener.resetState()
        // Paging is only reset and reloaded once the presenter has been set up
        val state = presenter.state
        if (state.isInitialized) {
            state.isError = false
            state.isLastPage = false
            state.page = 0
            state.roles.clear()
            presenter.loadRoles(false, true)
        }
    }

    override fun onShowEmptyState() {
        // Swipe refresh is turned off while the empty state is visible, leaving the repeat button
        // as the way to reload.
        binding.refreshLayout.isEnabled = false
        binding.recyclerView.hide()
        binding.errorBinding.errorContainer.visibility = View.VISIBLE
    }

    override fun onProfile(profileId: Long) {
        navigation.showFragment(ProfileFragment.newInstance(profileId))
    }

    override fun onRole(roleId: Long) {
        // Opens another instance of this same fragment, passing the id under the key that onCreate
        // reads.
        val fragment = ProfileRoleListFragment()
        val bundle = Bundle()
        bundle.putLong("ROLE_VALUE", roleId)
        fragment.arguments = bundle
        navigation.showFragment(fragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            roleValue = it.getLong("ROLE_VALUE")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view returned by super is discarded, and binding.rootLayout is returned at the end.
        super.onCreateView(inflater, container, savedInstanceState)

        binding.backButton.setOnClickListener(View.OnClickListener { navigation.navigateBack() })

        val recyclerView = binding.recyclerView
        val linearLayoutManager = recyclerView.layoutManager
        scrollListener = RoleListScrollListener(this, linearLayoutManager)
        recyclerView.addOnScrollListener(scrollListener)
        recyclerView.setController(presenter.uiController)

        binding.refreshLayout.apply {
            setColorSchemeResources(R.color.refresh_progress)
            setProgressBackgroundColorSchemeResource(R.color.refresh_background)
            setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener { reloadList() })
        }
        binding.errorBinding.helpButton.setClickAction { }
        binding.errorBinding.repeatButton.setClickAction { reloadList() }

        post(RecyclerScrollEvent(binding.recyclerView))

        return binding.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val state = presenter.state
        // An already loaded list is only restored, not fetched again
        if (state.isInitialized && state.isLoaded) {
            // The second argument is true only while more pages remain.
            presenter.updateUiData(false, !state.isLastPage)
            return
        }
        // The role id is stored before the state is marked initialized and before loading starts,
        // so the first request uses it.
        state.roleId = roleValue
        state.isInitialized = true
        presenter.loadRoles()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Posted on both hiding and showing, because the hidden flag is not checked.
        post(FlagUpdatedEvent(true))
    }

    override fun onHideProgressView() {
        binding.progressBar.hide()
    }

    override fun onHideRefreshView() {
        binding.refreshLayout.isRefreshing = false
    }

    override fun onShowProgressView() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun onShowRefreshView() {
        binding.refreshLayout.isRefreshing = true
    }
}
