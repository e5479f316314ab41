/*
 * Shows a searchable list of a channel's subscribers and lets the user open a subscriber, pick one
 * for a caller, or edit a subscriber's block. newInstance packs the channel and optional filters
 * into arguments, and onCreate copies them into the presenter state before any search runs.
 * Choosing a subscriber either posts a result event and goes back, or opens that profile. The
 * block editor is a child dialog whose result comes back through handleIntent and triggers a
 * presenter reload. Profile updates arrive over EventBus between register in onCreate and
 * unregister in onDestroy.
 */
package com.lanvolix.anixartd.ui.fragment.main.search

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AlertDialog

import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.channel.Channel
import com.lanvolix.anixartd.database.entity.channel.ChannelBlock
import com.lanvolix.anixartd.database.entity.profile.ChannelProfile
import com.lanvolix.anixartd.presentation.main.search.channel.subscriber.ChannelSubscriberSearchPresenter
import com.lanvolix.anixartd.presentation.main.search.channel.subscriber.ChannelSubscriberSearchView
import com.lanvolix.anixartd.ui.dialog.BaseDialogFragment
import com.lanvolix.anixartd.ui.dialog.ChannelBlockDialogFragment
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileFragment
import com.lanvolix.anixartd.utils.events.OnUpdateChannelProfile
import com.lanvolix.anixartd.utils.events.ProfileErrorEvent
import com.lanvolix.anixartd.utils.events.postEvent
import com.lanvolix.anixartd.utils.events.register
import com.lanvolix.anixartd.utils.events.unregister
import com.lanvolix.anixartd.utils.ui.keyboard.Keyboard

import dagger.hilt.android.AndroidEntryPoint

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class ChannelSubscriberSearchFragment : Hilt_ChannelSubscriberSearchFragment<ChannelSubscriberSearchPresenter>(), ChannelSubscriberSearchView, BaseDialogFragment.BaseDialogListener {

    companion object {

        /**
         * The query always starts empty, SEARCH_BY is always 0 and the tab keys are fixed. The
         * optional values are stored only when non-null, so onCreate's containsKey checks leave
         * the matching fields null when a caller omits them.
         */
        fun newInstance(
            eventIdentifier: String? = null,
            channel: Channel?,
            filterPermission: Int? = null,
            isEventOnlyRequired: Boolean? = null,
            filterBlocked: Boolean? = null,
        ): ChannelSubscriberSearchFragment {
            val args = Bundle()
            args.putString("SEARCH_QUERY", "")
            args.putSerializable("CHANNEL_ID_VALUE", channel)
            args.putInt("SEARCH_BY", 0)
            args.putString("SELECTED_TAB_VALUE", "TAB_FEED")
            args.putString("SELECTED_INNER_TAB_VALUE", "INNER_TAB_NONE")
            eventIdentifier?.let { args.putString("EVENT_IDENTIFIER", it) }
            isEventOnlyRequired?.let { args.putBoolean("IS_EVENT_ONLY_REQUIRED", it) }
            filterPermission?.let { args.putInt(ARG_FILTER_PERMISSION, it) }
            filterBlocked?.let { args.putBoolean(ARG_FILTER_IS_BLOCKED, it) }
            val fragment = ChannelSubscriberSearchFragment()
            fragment.arguments = args
            return fragment
        }

        private const val ARG_FILTER_PERMISSION = "FILTER_PERMISSION_GREATER_OR_EQUAL_THAN_VALUE"
        private const val ARG_FILTER_IS_BLOCKED = "FILTER_IS_BLOCKED_VALUE"
        private const val CHANNEL_BLOCK_DIALOG_TAG = "CHANNEL_BLOCK_DIALOG_TAG"
    }

    /**
     * Built lazily on first show or hide, so it needs the fragment to be attached because it calls
     * requireContext.
     */
    private val loadingDialog: AlertDialog? by lazy {
        AlertDialog.Builder(requireContext())
            .setView(R.layout.dialog_loading)
            .create()
    }
    /**
     * These three fields only carry argument values into presenter.state during onCreate.
     */
    private var channel: Channel? = null
    private var filterPermission: Int? = null
    private var filterBlocked: Boolean? = null

    /**
     * Delivered on the main thread. Updates that arrive before the presenter has loaded are
     * dropped rather than queued.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChannelProfileEvent(event: OnUpdateChannelProfile) {
        val updatedProfile = event.profile
        if (presenter.state.isLoaded) {
            presenter.state.upsertSubscriber(updatedProfile)
            presenter.updateUiState()
        }
    }
    /**
     * Receives results from dialogs shown by this fragment, matched by their tag. Only the block
     * dialog tag is handled and returns true; a null or other tag returns false so the result can
     * be handled elsewhere.
     */
    override fun handleIntent(intent: Intent?, tag: String?, command: String?): Boolean {
        if (tag == null) return false
        return when (tag) {
            CHANNEL_BLOCK_DIALOG_TAG -> {
                val profileId = intent!!.getLongExtra("TARGET_PROFILE_ID_VALUE", 0L)
                val reason = intent.getStringExtra("REASON_VALUE")
                val expireDate = intent.getLongExtra("EXPIRE_DATE_VALUE", 0L)
                val showReasonToUser = intent.getBooleanExtra("IS_REASON_SHOWING_ENABLED_VALUE", false)
                val permBlock = intent.getBooleanExtra("IS_PERM_BLOCKED_VALUE", false)
                // A missing profile id extra reads as 0L and fails this check, so no reload
                // happens, but the result still counts as handled.
                if (profileId > 0L) {
                    // The reload uses presenter.state.profile and not the id from the intent, and
                    // nothing happens if that state profile is null.
                    presenter.state.profile?.let { presenter.loadSubscriberProfile(it, true, reason, expireDate, showReasonToUser, permBlock) }
                }
                true
            }
            else -> return false
        }
    }

    override fun onShowLoadingView() {
        loadingDialog?.show()
    }

    override fun onHideLoadingView() {
        // hide keeps the dialog instance for the next show; it is only dismissed in onDestroy.
        loadingDialog?.hide()
    }

    override fun getSearchHint(): String {
        return getString(R.string.search_for_channel_subscribers)
    }

    override fun isSearchHistoryEnabled(): Boolean {
        return false
    }

    /**
     * The keyboard is closed before navigating. In event-only mode the chosen profile is posted
     * with the caller's identifier and the screen pops back; otherwise the subscriber's profile
     * screen is pushed.
     */
    override fun onChannelSubscriber(profile: ChannelProfile) {
        activity?.let {
            Keyboard.hide(it)
        }
        if (isEventOnlyRequired) {
            postEvent(ProfileErrorEvent(eventIdentifier, profile))
            navigation.navigateBack()
        } else navigation.showFragment(ProfileFragment.newInstance(profile.id))
    }

    override fun onBlock(profileId: Long, block: ChannelBlock) {
        activity?.let {
            Keyboard.hide(it)
        }
        // The dialog is pre-filled from the current block, with both flags defaulting to false. It
        // is shown on childFragmentManager under the tag that handleIntent checks.
        ChannelBlockDialogFragment.newInstance(
            profileId,
            block?.reason,
            block?.expireDate,
            block?.isReasonShowingEnabled ?: false,
            block?.isPermBlocked ?: false,
        ).show(childFragmentManager, CHANNEL_BLOCK_DIALOG_TAG)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        register(this)

        // Each key is checked first because getInt and getBoolean return 0 or false for a missing
        // key, which would turn an absent filter into a real value.
        arguments?.run {
            if (containsKey("CHANNEL_ID_VALUE"))
                (getSerializable("CHANNEL_ID_VALUE") as? Channel)?.let { this@ChannelSubscriberSearchFragment.channel = it }

            if (containsKey(ARG_FILTER_PERMISSION))
                filterPermission = getInt(ARG_FILTER_PERMISSION)

            if (containsKey(ARG_FILTER_IS_BLOCKED))
                filterBlocked = getBoolean(ARG_FILTER_IS_BLOCKED)
        }
        // Must run after the arguments are read, so the presenter's first search already sees the
        // channel and both filters.
        presenter.state.run {
            channel = this@ChannelSubscriberSearchFragment.channel
            permission = filterPermission
            isBlocked = filterBlocked
        }
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy so the dialog does not outlive the fragment's window.
        loadingDialog?.dismiss()
        super.onDestroy()
        unregister(this)
    }
}
