/*
 * Shows the blocked profiles of one channel as a paged list and lets the user add a block, edit
 * one or open a profile. onCreate reads the channel and permission from the arguments.
 * onViewCreated copies the channel into the presenter's state and starts the first load, or just
 * redraws if the state is already complete. The presenter drives the progress bar, refresh
 * spinner, loading dialog and error view through the view callbacks, while the scroll listener
 * asks for further pages. Block edits come back from a child dialog through handleIntent, and
 * event-bus events keep the list in step with profile changes made elsewhere.
 */
package com.lanvolix.anixartd.ui.fragment.main.channels.blocks

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.channel.Channel
import com.lanvolix.anixartd.database.entity.channel.ChannelBlock
import com.lanvolix.anixartd.databinding.FragmentChannelBlocksBinding
import com.lanvolix.anixartd.presentation.main.channels.blocks.ChannelBlocksPresenter
import com.lanvolix.anixartd.presentation.main.channels.blocks.ChannelBlocksView
import com.lanvolix.anixartd.ui.EndlessRecyclerViewScrollListener
import com.lanvolix.anixartd.ui.Refreshable
import com.lanvolix.anixartd.ui.dialog.BaseDialogFragment
import com.lanvolix.anixartd.ui.dialog.ChannelBlockDialogFragment
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileFragment
import com.lanvolix.anixartd.ui.fragment.main.search.ChannelSubscriberSearchFragment
import com.lanvolix.anixartd.utils.events.OnUpdateChannelProfile
import com.lanvolix.anixartd.utils.events.ProfileErrorEvent
import com.lanvolix.anixartd.utils.events.RecyclerScrollEvent
import com.lanvolix.anixartd.utils.events.post
import com.lanvolix.anixartd.utils.events.register
import com.lanvolix.anixartd.utils.events.unregister
import com.lanvolix.anixartd.utils.string.StringUtils
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.setClickListener
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.DispatchLambda

@AndroidEntryPoint
class ChannelBlocksFragment : Hilt_ChannelBlocksFragment<ChannelBlocksPresenter, FragmentChannelBlocksBinding>(
    FragmentChannelBlocksBinding::class
), ChannelBlocksView, BaseDialogFragment.BaseDialogListener, Refreshable {

    /**
     * Created lazily on first show or dismiss; requireContext needs the fragment to be attached at
     * that moment.
     */
    private val loadingDialog: AlertDialog? by lazy { DialogUtils.createLoadingDialog(requireContext()) }
    /**
     * Generated once per fragment instance and passed to each subscriber search screen opened by
     * onBlockAdd.
     */
    private val searchKey = StringUtils.randomString(10)

    private lateinit var channel: Channel
    private lateinit var scrollListener: EndlessRecyclerViewScrollListener
    /**
     * Read from the arguments; Bundle.getInt yields 0 if the key is absent. It is passed on to the
     * search screen.
     */
    private var permission = 0

    override fun handleIntent(
        intent: Intent?,
        dialogTag: String?,
        action: String?
    ): Boolean {
        // Only the block dialog's result is consumed. Other tags return false so the caller can
        // route them elsewhere, and a null intent still counts as handled.
        if (dialogTag == CHANNEL_BLOCK_DIALOG_TAG) {
            if (intent == null) return true
            val targetProfileId = intent.getLongExtra("TARGET_PROFILE_ID_VALUE", 0L)
            val reason = intent.getStringExtra("REASON_VALUE")
            val duration = intent.getLongExtra("EXPIRE_DATE_VALUE", 0L)
            val isReasonShowingEnabled = intent.getBooleanExtra("IS_REASON_SHOWING_ENABLED_VALUE", false)
            val isPermBlocked = intent.getBooleanExtra("IS_PERM_BLOCKED_VALUE", false)
            // Missing extras default to 0 or false, so a result without a positive target id sends
            // nothing. The block is applied to the profile held in presenter state; the intent's
            // id only gates the call.
            if (targetProfileId > 0L) {
                val profile = presenter.state.profile
                if (profile != null) presenter.blockProfile(profile, true, reason, duration, isReasonShowingEnabled, isPermBlocked)
            }
            return true
        }
        return false
    }

    override fun refresh() {
        // The error view may have hidden the list and disabled pull-to-refresh, so both are
        // restored and the error container is hidden before reloading.
        binding.recyclerView.visibility = View.VISIBLE
        binding.refreshLayout.isEnabled = true
        hide(binding.errorBinding.errorContainer)
        // resetState lets the endless listener fire again from the top after the list is cleared.
        binding.recyclerView.smoothScrollToPosition(0)
        scrollListener.resetState()
        val state = presenter.state
        // Without a finished first load nothing is reloaded here; the repeat button starts that
        // load itself.
        if (state.isLoaded) {
            // The page goes back to 0 and the list is cleared, so the reload replaces rows instead
            // of appending them.
            state.page = 0
            state.isRefreshing = false
            state.isLoading = false
            state.blockedProfiles.clear()
            state.isEnd = false
            presenter.loadBlocks(false, true)
        }
    }

    override fun onBlock(profileId: Long, channelBlock: ChannelBlock) {
        // Prefills the dialog from the current block; its result returns through handleIntent
        // under the same tag.
        val dialog = ChannelBlockDialogFragment.newInstance(
            profileId,
            channelBlock?.reason,
            channelBlock?.expireDate,
            channelBlock?.isReasonShowingEnabled ?: false,
            channelBlock?.isPermBlocked ?: false
        )
        dialog.show(childFragmentManager, CHANNEL_BLOCK_DIALOG_TAG)
    }

    override fun onBlockAdd() {
        navigation.showFragment(ChannelSubscriberSearchFragment.newInstance(searchKey, channel, permission, true))
    }

    override fun onBlockRemove() {
        DialogUtils.showToast(context, getString(R.string.channel_profile_unblocked))
    }

    override fun onBlocks() {
        // Do nothing
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy, so subscriptions span the fragment's whole life,
        // not only its view's.
        register(this)

        // A Channel argument is required. Otherwise channel stays uninitialised and reading it in
        // onViewCreated throws.
        arguments?.let {
            (it.getSerializable(CHANNEL_VALUE) as? Channel)?.let { chnl ->
                channel = chnl
            }
            permission = it.getInt(PERMISSION_VALUE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding.backButton.setOnClickListener { navigation.navigateBack() }
        binding.refreshLayout.apply {
            setColorSchemeResources(R.color.refresh_progress)
            setProgressBackgroundColorSchemeResource(R.color.refresh_background)
            setOnRefreshListener(::refresh)
        }
        setClickListener(DispatchLambda(0), binding.errorBinding.helpButton)
        setClickListener({
            refresh()
            // refresh only reloads after a successful first load, so after a failed first attempt
            // this call starts the load.
            if (!presenter.state.isLoaded) presenter.loadBlocks(false, false)
        }, binding.errorBinding.repeatButton)

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
                override fun onLoadMore() {
                    val presenter = presenter
                    val state = presenter.state
                    // Load the next page only when nothing is loading
                    if (!state.isLoading && presenter.pendingRequests <= 0) {
                        // Incremented before loadBlocks so the presenter reads the new page number
                        // from state.
                        state.page++
                        presenter.loadBlocks()
                    }
                }
            }
            addOnScrollListener(scrollListener)
            setController(presenter.uiController)
        }

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        unregister(this)
    }

    override fun onHideLoadingView() {
        loadingDialog?.dismiss()
    }

    override fun onHideProgressView() {
        hide(binding.progressBar)
    }

    override fun onHideRefreshView() {
        binding.refreshLayout.isRefreshing = false
    }

    override fun onProfile(profileId: Long) {
        navigation.showFragment(ProfileFragment.newInstance(profileId))

    }

    override fun onShowLoadingView() {
        loadingDialog?.show()
    }

    override fun onShowProgressView() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun onShowRefreshView() {
        binding.refreshLayout.isRefreshing = true
    }

    override fun showErrorView() {
        // Pull-to-refresh is disabled and the list hidden; refresh() restores both before
        // reloading.
        binding.refreshLayout.isEnabled = false
        hide(binding.recyclerView)
        binding.errorBinding.errorContainer.visibility = View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Hands the list's RecyclerView to other event-bus subscribers as soon as the view exists.
        post(RecyclerScrollEvent(binding.recyclerView))

        val presenter = presenter
        val chnl = channel
        val state = presenter.state
        // Coming back to a list already loaded to its end redraws from kept state with no new
        // request. A loaded but unfinished list falls through and loads again from its current
        // page counter.
        if (state.isLoaded && state.isEnd) {
            presenter.updateView()
            return
        }

        state.channel = chnl
        // Marked loaded before the request so refresh() and onProfileUpdated treat the state as
        // active.
        state.isLoaded = true
        presenter.loadBlocks()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBlockEvent(event: ProfileErrorEvent) {
        // Profile errors posted elsewhere are handed to the presenter on the main thread.
        presenter.onProfileError(event.profile)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProfileUpdated(event: OnUpdateChannelProfile) {
        val presenter = presenter
        val profile = event.profile
        val state = presenter.state
        if (state.isLoaded) {
            // Only profiles of this channel are upserted and redrawn; events for other channels,
            // or events arriving before the first load, are ignored.
            if (profile.channelId == state.channel?.id) {
                state.upsertProfile(profile)
                presenter.updateView()
            }
        }
    }

    companion object {
        const val stability = 0
        /**
         * Argument keys read in onCreate; the dialog tag links onBlock to handleIntent.
         */
        const val CHANNEL_VALUE = "CHANNEL_VALUE"
        const val PERMISSION_VALUE = "PERMISSION_VALUE"
        const val CHANNEL_BLOCK_DIALOG_TAG = "CHANNEL_BLOCK_DIALOG_TAG"
    }

}
