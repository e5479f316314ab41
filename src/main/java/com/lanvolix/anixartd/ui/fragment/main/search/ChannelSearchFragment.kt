/*
 * Runs the channel or blog search screen. newInstance packs the query and optional filters into
 * arguments, onCreate reads them back into fields and copies those into the presenter's state, and
 * the ChannelSearchView callbacks turn presenter results into navigation and toasts. Between
 * onCreate and onDestroy the fragment is registered on the event bus and edits
 * presenter.state.channels in place when a channel mutation arrives.
 */
package com.lanvolix.anixartd.ui.fragment.main.search

import android.os.Bundle

import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.presentation.main.search.channel.ChannelSearchPresenter
import com.lanvolix.anixartd.presentation.main.search.channel.ChannelSearchView
import com.lanvolix.anixartd.ui.fragment.main.channels.ChannelFragment
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileFragment
import com.lanvolix.anixartd.utils.events.ChannelMutationEvent
import com.lanvolix.anixartd.utils.events.register
import com.lanvolix.anixartd.utils.events.unregister
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import com.lanvolix.anixartd.utils.ui.keyboard.Keyboard

import dagger.hilt.android.AndroidEntryPoint

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class ChannelSearchFragment : com.lanvolix.anixartd.ui.fragment.main.search.Hilt_ChannelSearchFragment<ChannelSearchPresenter>(),
    ChannelSearchView {

    companion object {
        const val DEFAULT_CHANNEL_FLAG = 0

        /**
         * Every instance gets SEARCH_QUERY, SEARCH_BY 0 and the feed tab keys. The three nullable
         * filters are written only when they are non-null, so onCreate can tell an absent filter
         * from false. year goes under PERMISSION_VALUE, isSubscribed under IS_BLOG_VALUE and
         * isArchived under IS_SUBSCRIBED_VALUE. Example: newInstance(isSubscribed = true) stores
         * only IS_BLOG_VALUE true, which later selects the blog search hint.
         */
        fun newInstance(
            query: String = "",
            year: Int? = null,
            isSubscribed: Boolean?,
            isArchived: Boolean? = null
        ): ChannelSearchFragment {
            return ChannelSearchFragment().apply {
                arguments = Bundle().apply {
                    putString("SEARCH_QUERY", query)
                    putInt("SEARCH_BY", 0)
                    putString("SELECTED_TAB_VALUE", "TAB_FEED")
                    putString("SELECTED_INNER_TAB_VALUE", "INNER_TAB_NONE")
                    year?.let {
                        putInt("PERMISSION_VALUE", it)
                    }
                    isSubscribed?.let {
                        putBoolean("IS_BLOG_VALUE", isSubscribed)
                    }
                    isArchived?.let {
                        putBoolean("IS_SUBSCRIBED_VALUE", isArchived)
                    }
                }
            }
        }
    }

    /**
     * These three nullable fields mirror the optional arguments, and each stays null unless its
     * key is present.
     */
    var permission: Int? = null

    var isBlog: Boolean? = null

    var isSubscribed: Boolean? = null

    /**
     * Events are ignored until the state is loaded. A deleting mutation drops the channel with
     * that id, and any other mutation is applied to it. updateUiState runs once, and only if
     * removeAll or an applyTo call reported a change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChannelMutation(event: ChannelMutationEvent) {
        val channelId = event.channelId
        val mutation = event.mutation
        if (presenter.state.isLoaded) {
            val channels = presenter.state.channels
            val wasChanged = when {
                mutation.isDeleting -> {
                    channels.removeAll {
                        it.id == channelId
                    }
                }
                else -> {
                    // The mutation is applied to every matching channel
                    var changed = false
                    channels.forEach {
                        if (it.id == channelId && mutation.applyTo(it)) {
                            changed = true
                        }
                    }
                    changed
                }
            }
            if (wasChanged) {
                presenter.updateUiState()
            }
        }
    }

    override val shouldShowFilter: Boolean
        get() = false

    override fun getSearchHint(): String {
        // Anything but an explicit true, including null, gives the channel hint.
        return if (isBlog != true) getString(R.string.search_for_channels)
        else getString(R.string.search_for_blogs)
    }

    override fun onChannel(channelId: Long) {
        activity?.let { Keyboard.hideKeyboard(it) }
        navigation.showFragment(ChannelFragment.newInstance(channelId))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        register(this)

        // The containsKey checks keep absent filters null, because getInt and getBoolean would
        // otherwise return 0 or false.
        arguments?.let {
            if (it.containsKey("PERMISSION_VALUE")) {
                permission = it.getInt("PERMISSION_VALUE")
            }
            if (it.containsKey("IS_BLOG_VALUE")) {
                isBlog = it.getBoolean("IS_BLOG_VALUE")
            }
            if (it.containsKey("IS_SUBSCRIBED_VALUE")) {
                isSubscribed = it.getBoolean("IS_SUBSCRIBED_VALUE")
            }
        }

        // The mapping follows newInstance: permission becomes year, isBlog becomes isSubscribed,
        // and isSubscribed becomes isArchived. As a result, each state value equals the matching
        // newInstance parameter.
        presenter.state.year = permission
        presenter.state.isSubscribed = isBlog
        presenter.state.isArchived = isSubscribed
    }

    override fun onDestroy() {
        super.onDestroy()
        unregister(this)
    }

    /**
     * Presenter-reported limits and refusals each show a toast built from their own string
     * resource.
     */
    override fun onFriendLimitReached() {
        DialogUtils.showToast(context, getString(R.string.error_friend_limit_reached))
    }

    override fun onProfile(profileId: Long) {
        activity?.let { Keyboard.hideKeyboard(it) }
        navigation.showFragment(ProfileFragment.newInstance(profileId))
    }

    override fun onSubscribeLimitReached() {
        DialogUtils.showToast(context, getString(R.string.error_channel_subscribe_limit_reached))
    }

    override fun onTargetFriendLimitReached() {
        DialogUtils.showToast(context, getString(R.string.error_target_friend_limit_reached))
    }

    override fun onTargetFriendRequestsDisallowed() {
        DialogUtils.showToast(context, getString(R.string.error_profile_friend_requests_disallowed))
    }
}
