/*
 * Shows a paged list of a channel's profiles for one permission value, with loading and list state
 * handled by the presenter. onCreate reads the channel and permission from the arguments.
 * onViewCreated copies them into the presenter's state and starts the first load, unless that
 * state is already loaded, in which case only the list is rebuilt. The scroll listener and
 * refresh() change the state's page and flags before asking the presenter to load. Main-thread
 * event-bus subscribers either pass a profile to managePermission or merge an updated profile into
 * the state and redraw. Registration in onCreate is paired with unregistration in onDestroy.
 */
package com.lanvolix.anixartd.ui.fragment.main.channels.permissions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.channel.Channel
import com.lanvolix.anixartd.databinding.FragmentChannelPermissionsBinding
import com.lanvolix.anixartd.presentation.main.channels.permissions.ChannelPermissionsPresenter
import com.lanvolix.anixartd.presentation.main.channels.permissions.ChannelPermissionsView
import com.lanvolix.anixartd.ui.EndlessRecyclerViewScrollListener
import com.lanvolix.anixartd.ui.Refreshable
import com.lanvolix.anixartd.ui.dialog.SimpleMaterialAlertDialogFragment
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileFragment
import com.lanvolix.anixartd.ui.fragment.main.search.ChannelSubscriberSearchFragment
import com.lanvolix.anixartd.utils.events.OnUpdateChannelProfile
import com.lanvolix.anixartd.utils.events.ProfileErrorEvent
import com.lanvolix.anixartd.utils.events.RecyclerScrollEvent
import com.lanvolix.anixartd.utils.events.post
import com.lanvolix.anixartd.utils.events.register
import com.lanvolix.anixartd.utils.events.unregister
import com.lanvolix.anixartd.utils.string.StringUtils
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.setOnClick

import dagger.hilt.android.AndroidEntryPoint

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class ChannelPermissionsFragment : Hilt_ChannelPermissionsFragment<ChannelPermissionsPresenter, FragmentChannelPermissionsBinding>(
    FragmentChannelPermissionsBinding::class), Refreshable, ChannelPermissionsView {

    /**
     * Set only from the arguments; onViewCreated and onPermissionAdd read it, so a fragment
     * created without a Channel argument throws on that first read.
     */
    private lateinit var channel: Channel
    /**
     * getInt gives 0 when the argument is absent. The value is stored in the state, passed to
     * managePermission and used as the search filter.
     */
    private var permissionValue: Int = 0
    private var scrollListener: EndlessRecyclerViewScrollListener? = null
    /**
     * Generated once per fragment instance and handed to the subscriber search as its event
     * identifier.
     */
    private val requestKey = StringUtils.randomString(10)

    companion object {
        const val stability = 0
        const val initialPage = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the whole fragment lifetime rather than the view's, so events are handled
        // even while no view exists.
        register(this)
        arguments?.let {
            // A missing or foreign argument leaves the current channel untouched
            (it.getSerializable("CHANNEL_VALUE") as? Channel)?.let { value -> channel = value }
            permissionValue = it.getInt("PERMISSION_VALUE")
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding.backButton.setOnClickListener { navigation.navigateBack() }
        binding.infoButton.setOnClickListener { navigation.showFragment(ChannelPermissionsInfoFragment()) }

        binding.refreshLayout.apply {
            setColorSchemeResources(R.color.refresh_progress)
            setProgressBackgroundColorSchemeResource(R.color.refresh_background)
            setOnRefreshListener { refresh() }
        }

        binding.errorBinding.helpButton.setOnClick { }
        // Retries loading with the state as it stands, including the current page.
        binding.errorBinding.repeatButton.setOnClick { presenter.loadPermissions() }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
                override fun onLoadMore() {
                    val state = presenter.state
                    // The pendingLoads check stops a second bottom-of-list scroll from advancing
                    // the page again while a request is still running. For example, on page 2 with
                    // one load pending, scrolling does nothing until that load finishes, so page 3
                    // is never skipped.
                    if (!state.isEnd && presenter.pendingLoads <= 0) {
                        // The page is advanced before the request so loadPermissions fetches the
                        // next page.
                        state.page++
                        presenter.loadPermissions()
                    }
                }
            }
            addOnScrollListener(scrollListener!!)
            setController(presenter.uiController)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        post(RecyclerScrollEvent(binding.recyclerView))
        val state = presenter.state
        // Already loaded state only needs the list to be rebuilt
        if (state.isInitialized && state.isLoaded) {
            presenter.updateUiState(state.isLoading, state.isEnd)
            return
        }
        // The presenter loads with the channel and permission taken from the state, so these must
        // be set before isInitialized and the first request.
        state.channel = channel
        state.permission = permissionValue
        state.isInitialized = true
        presenter.loadPermissions()
    }

    /**
     * Switches to the error layout and disables pull-to-refresh; the repeat button or a refresh
     * makes the list usable again.
     */
    override fun onPermissionsUpdate() {
        binding.refreshLayout.isEnabled = false
        binding.recyclerView.hide()
        binding.errorBinding.errorContainer.visibility = View.VISIBLE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPermissionManagingEvent(event: ProfileErrorEvent) {
        // Applies this screen's permission value to the profile carried by the event.
        presenter.managePermission(event.profile, permissionValue)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChannelProfileEvent(event: OnUpdateChannelProfile) {
        val state = presenter.state
        val profile = event.profile
        // Updates for other channels are ignored, and so is any update that arrives before the
        // state has a channel.
        if (state.isInitialized) {
            if (profile.channelId == state.channel?.id) {
                state.upsertProfile(profile)
                presenter.updateUiState(state.isLoading, state.isEnd)
            }
        }
    }

    override fun refresh() {
        // The list is made visible again because onPermissionsUpdate may have hidden it.
        binding.recyclerView.visibility = View.VISIBLE
        binding.recyclerView.smoothScrollToPosition(0)
        // Resets the endless-scroll listener's counters to match the page being set back to 0.
        scrollListener?.reset()
        val state = presenter.state
        // Before initialization there is no channel in the state, so only the visual reset
        // happens.
        if (state.isInitialized) {
            // Start paging over from the first page
            state.page = 0
            state.isLoading = false
            state.isEnd = false
            state.profiles.clear()
            state.isLoaded = false
            presenter.loadPermissions(false, true)
        }
    }

    override fun onShowRefreshView() {
        binding.refreshLayout.isRefreshing = true
    }

    override fun onHideRefreshView() {
        binding.refreshLayout.isRefreshing = false
    }

    override fun onShowProgressView() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun onHideProgressView() {
        binding.progressBar.hide()
    }

    override fun onProfile(profileId: Long) {
        navigation.showFragment(ProfileFragment.newInstance(profileId))
    }

    override fun onPermissions() {

    }

    override fun onPermissionAdd() {
        // Opens the subscriber search for this channel, filtered by the same permission value and
        // tagged with this instance's request key.
        val fragment = ChannelSubscriberSearchFragment.newInstance(
            eventIdentifier = requestKey,
            channel = channel,
            filterPermission = permissionValue,
            isEventOnlyRequired = true
        )
        navigation.showFragment(fragment)
    }

    override fun onPermissionManaged() {

    }

    override fun onChannelPermissionManagingBanned() {
        // Both error dialogs share one tag in the child fragment manager.
        SimpleMaterialAlertDialogFragment
            .newInstance(
                title = getString(R.string.error),
                message = getString(R.string.error_channel_permission_managing_banned),
                positiveButtonText = getString(R.string.understand),
                isCancelable = true
            )
            .show(childFragmentManager, "CHANNEL_PERMISSIONS_MANAGE_ERROR_TAG")
    }

    override fun onTargetProfileNotFound() {
        SimpleMaterialAlertDialogFragment
            .newInstance(
                title = getString(R.string.error),
                message = getString(R.string.error_permissions_manage_target_profile_not_found),
                positiveButtonText = getString(R.string.understand),
                isCancelable = true
            )
            .show(childFragmentManager, "CHANNEL_PERMISSIONS_MANAGE_ERROR_TAG")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in onCreate so the bus stops holding this fragment.
        unregister(this)
    }
}
