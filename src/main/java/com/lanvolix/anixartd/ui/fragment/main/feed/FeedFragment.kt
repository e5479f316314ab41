/*
 * Hosts the feed screen's tab pager, deciding per tab what fragment, title, icon and event name it
 * shows, with the third tab offered only to users who are not guests. It also sets up the optional
 * snowfall layer, the custom image button and the toolbar shortcuts. Back presses, dialog and
 * bottom-sheet results and scroll-to-top requests go to the child fragment of the current page.
 * Event-bus handlers keep the notification badge and the create-channel button in sync. The button
 * appears only on tab 2, after a ChannelsRenderedEvent with rendered false.
 */
package com.lanvolix.anixartd.ui.fragment.main.feed

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.lanvolix.anixartd.App
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.databinding.FragmentFeedTabsBinding
import com.lanvolix.anixartd.presentation.main.feed.FeedPresenter
import com.lanvolix.anixartd.presentation.main.feed.FeedView
import com.lanvolix.anixartd.ui.ScrollableToTop
import com.lanvolix.anixartd.ui.bottom.BaseBottomFragment
import com.lanvolix.anixartd.ui.dialog.BaseDialogFragment
import com.lanvolix.anixartd.ui.fragment.BackPressedListener
import com.lanvolix.anixartd.ui.fragment.main.NeedAuthFragment
import com.lanvolix.anixartd.ui.fragment.main.channels.OwnChannelsFragment
import com.lanvolix.anixartd.ui.fragment.main.channels.editor.ChannelEditorFragment
import com.lanvolix.anixartd.ui.fragment.main.feed.latest.LatestFeedTabFragment
import com.lanvolix.anixartd.ui.fragment.main.feed.my.MyFeedTabFragment
import com.lanvolix.anixartd.ui.fragment.main.notifications.NotificationsFragment
import com.lanvolix.anixartd.ui.fragment.main.preference.MainPreferenceFragment
import com.lanvolix.anixartd.ui.fragment.main.search.FeedSearchFragment
import com.lanvolix.anixartd.utils.core.Common
import com.lanvolix.anixartd.utils.events.BadgeCountEvent
import com.lanvolix.anixartd.utils.events.ChannelsRenderedEvent
import com.lanvolix.anixartd.utils.events.RecyclerScrollEvent
import com.lanvolix.anixartd.utils.events.postEvent
import com.lanvolix.anixartd.utils.events.registerEventBus
import com.lanvolix.anixartd.utils.events.unregisterEventBus
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.loadImage
import com.lanvolix.anixartd.utils.ui.setCustomOnClickListener
import com.lanvolix.anixartd.utils.ui.setVisibilityTriState
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.PreferenceWriter

@AndroidEntryPoint
class FeedFragment : Hilt_FeedFragment<FeedPresenter, FragmentFeedTabsBinding>(FragmentFeedTabsBinding::class),
    FeedView, BaseDialogFragment.BaseDialogListener, BaseBottomFragment.BaseBottomSheetListener, ScrollableToTop,
    BackPressedListener {

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

    /**
     * Last rendered value seen from ChannelsRenderedEvent; null until the first event, and only an
     * explicit false lets the FAB show.
     */
    private var previousFlag: Boolean? = null

    private val tabPreferenceCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Position 2 returns before the write, so the stored value stays at the last of tabs 0
            // or 1.
            if (position == 2) return
            // Remembers the selected tab; the own channels tab is not stored
            PreferenceWriter.putInt(-48462223697462L, App.prefs.sharedPreferences.edit(), position)
        }
    }

    /**
     * Built on first use, so the fragment must be attached to a context when the loading view is
     * first shown or hidden.
     */
    private val loadingDialog: AlertDialog? by lazy {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.updating_data)
            .setCancelable(false)
            .create()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the fragment's whole life rather than its view's, which is why the
        // handlers check isViewBound before touching the binding.
        registerEventBus(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            // Only a fresh start is forced to the first tab, without animation; after recreation
            // the pager keeps its restored page.
            binding.viewPager.post { binding.viewPager.setCurrentItem(DEFAULT_TAB_INDEX, false) }
        }

        binding.viewPager.registerOnPageChangeCallback(tabPreferenceCallback)

        val snowfallEnabled = App.prefs.isSnowfallEnabled()
        val darkTheme = Common.isDarkTheme(requireContext())
        this.view?.let {
            if (snowfallEnabled) {
                val color = if (darkTheme) Color.WHITE else Color.BLACK
                binding.snowfall.setSnowflakeColor(color)
            } else {
                // With snowfall off, the view is stopped, hidden and detached from its parent, so
                // it costs nothing in layout; the binding field still points at the detached view.
                binding.snowfall.stop()
                binding.snowfall.hide()
                (binding.snowfall.parent as? ViewGroup)?.removeView(binding.snowfall)
            }
        }

        val text = App.prefs.getText()
        val iconTintEnabled = App.prefs.isIconTintEnabled()
        val name = App.prefs.getName()
        val host = App.prefs.getHost()

        // The button is customised only when an image source is stored; otherwise it keeps its
        // layout defaults and gets no click handler here.
        if (text.isNotEmpty() && this.view != null) {
            binding.btnSearch.loadImage(text)
            if (!iconTintEnabled) {
                binding.btnSearch.imageTintList = null
            }
            binding.btnSearch.setOnClickListener {
                // The link is the stored host and name joined with no separator, so host must
                // carry any trailing slash itself.
                Uri.parse("$host$name")
                    .let { uri -> startActivity(Intent(Intent.ACTION_VIEW, uri)) }
            }
        }

        setCustomOnClickListener({ navigation.showFragment(FeedSearchFragment()) }, binding.searchBar)
        setCustomOnClickListener({ navigation.showFragment(MainPreferenceFragment()) }, binding.settings)
        setCustomOnClickListener({ navigation.showFragment(NotificationsFragment()) }, binding.notifications)
        setCustomOnClickListener({ navigation.showFragment(ChannelEditorFragment()) }, binding.createChannel)

        // Hands the FAB container to any RecyclerScrollEvent subscriber on the bus, along with the
        // values 0 and 10.
        postEvent(RecyclerScrollEvent(binding.createChannelContainer, 0, 10))
    }

    override fun onDestroyView() {
        // Unregistered before super so the binding is still valid when the pager is reached.
        binding.viewPager.unregisterOnPageChangeCallback(tabPreferenceCallback)
        super.onDestroyView()
    }

    override fun onHideLoadingView() {
        loadingDialog?.dismiss()
    }

    override fun getTabCount(): Int {
        // Guests get two tabs, so positions 2 and above, including the own channels tab and its
        // FAB, are never reached for them.
        return if (!App.prefs.isGuest()) {
            3
        } else {
            2
        }
    }

    override fun getTabTitle(position: Int): String = when (position) {
        0 -> getString(R.string.feed_my_title)
        1 -> getString(R.string.feed_latest_title)
        // Any position other than 0 to 2 throws, here and in the matching methods below, so they
        // must agree with getTabCount.
        2 -> getString(R.string.own_channels)
        else -> throw Exception("Invalid position: $position")
    }

    override fun createTabFragment(position: Int): Fragment {
        return when (position) {
            // For guests, tab 0 shows a sign-in prompt in place of the personal feed.
            0 -> if (App.prefs.isGuest()) {
                NeedAuthFragment()
            } else {
                MyFeedTabFragment()
            }

            1 -> LatestFeedTabFragment()
            2 -> OwnChannelsFragment()
            else -> throw Exception("Invalid position: $position")
        }
    }

    override fun getTabIcon(position: Int): Int? = if (position == 2) {
        R.drawable.ic_stars
    } else {
        null
    }

    override fun getTabEventName(position: Int): String {
        return when (position) {
            0 -> "INNER_TAB_FEED"
            1 -> "INNER_TAB_LATEST"
            2 -> "INNER_TAB_OWN_CHANNELS"
            else -> throw Exception("Invalid position: $position")
        }
    }

    override fun selectTab(position: Int) {
        super.selectTab(position)
        // Runs after the base selection so the FAB state matches the newly selected tab.
        updateFabVisibility(position)
    }

    private fun updateFabVisibility(position: Int) {
        if (!isViewBound()) return

        val container = binding.createChannelContainer
        val fab: View = binding.createChannel

        // Shows only when both hold; for example position 2 with previousFlag null or true hides
        // it, and position 1 with false also hides it.
        val shouldShow = position == 2 && previousFlag == false
        val isCurrentlyVisible = fab.isVisible

        // Cancelling first stops a half-finished show or hide from fighting the new animation.
        fab.animate().cancel()

        if (shouldShow) {
            // Starting from zero scale and alpha only when hidden lets a visible button grow back
            // from its current size instead of jumping.
            if (!isCurrentlyVisible) {
                fab.scaleX = 0f
                fab.scaleY = 0f
                fab.alpha = 0f
            }
            fab.visibility = View.VISIBLE

            fab.animate()
                .scaleX(1f)
                .scaleY(1f)
                .alpha(1f)
                .setDuration(200)
                .setInterpolator(DecelerateInterpolator())
                .start()
        } else {
            // The view is set hidden only at the end of the shrink, so isVisible stays true while
            // it animates out.
            if (isCurrentlyVisible) {
                fab.animate()
                    .scaleX(0f)
                    .scaleY(0f)
                    .alpha(0f)
                    .setDuration(200)
                    .setInterpolator(AccelerateInterpolator())
                    .withEndAction { fab.hide() }
                    .start()
            }
        }

        if (shouldShow) {
            ((container.layoutParams as CoordinatorLayout.LayoutParams).behavior as HideBottomViewOnScrollBehavior<View>)
                .slideUp(container)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSettingChanged(event: ChannelsRenderedEvent) {
        // Repeated events with the same value are ignored; the first event always passes because
        // previousFlag starts as null.
        if (previousFlag != event.rendered) {
            previousFlag = event.rendered
            if (isViewBound()) {
                updateFabVisibility(binding.viewPager.currentItem)
            }
        }
    }

    override fun onShowLoadingView() {
        loadingDialog?.show()
    }

    override fun onResult(intent: Intent, requestKey: String?, resultKey: String): Boolean {
        // Tab fragments are found by the tag f followed by the current page index, the form the
        // pager's adapter gives them, and results go only to that page.
        val fragment = childFragmentManager.findFragmentByTag("f${binding.viewPager.currentItem}")
        if (fragment is BaseBottomFragment.BaseBottomSheetListener)
            return fragment.onResult(intent, requestKey, resultKey)
        return false
    }

    override fun handleIntent(intent: Intent?, requestKey: String?, resultKey: String?): Boolean {
        val fragment = childFragmentManager.findFragmentByTag("f${binding.viewPager.currentItem}")
        if (fragment is BaseDialogFragment.BaseDialogListener)
            return fragment.handleIntent(intent, requestKey, resultKey)
        return false
    }

    override fun scrollToTop(): Boolean {
        val fragment = childFragmentManager.findFragmentByTag("f${binding.viewPager.currentItem}")
        if (fragment is FeedTabFragment<*>) {
            val feedTabBinding = fragment.binding
            val linearLayoutManager =
                feedTabBinding.recyclerView.layoutManager as LinearLayoutManager
            val firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()
            // True means the list was already at the top; for example, if the first visible item
            // is 10, the list jumps to 3 and then, on the next frame, to 0, and false is returned.
            if (firstVisibleItem == 0) {
                return true
            } else if (firstVisibleItem > 3) {
                feedTabBinding.recyclerView.scrollToPosition(3)
            }
            feedTabBinding.recyclerView.post {
                linearLayoutManager.scrollToPositionWithOffset(0, 0)
                // Cleared so the list is anchored to its top after the jump.
                linearLayoutManager.stackFromEnd = false
            }
        } else if (fragment is ScrollableToTop) {
            // Pages that are not feed tabs handle the request themselves.
            return fragment.scrollToTop()
        }
        return false
    }

    override fun onBackPressed(): Boolean {
        val fragment = childFragmentManager.findFragmentByTag("f${binding.viewPager.currentItem}")
        if (fragment is BackPressedListener)
            return fragment.onBackPressed()
        // False lets the caller run its own back handling when the current page does not consume
        // it.
        return false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBadgeCountEvent(event: BadgeCountEvent) {
        if (!isViewBound()) return

        val count = event.count

        // A count of 0 or less hides the badge, but the text is still set, so it stays current
        // when shown again.
        binding.notificationCount.setVisibilityTriState(count > 0, false)
        binding.notificationCount.text = count.toString()
    }

}
