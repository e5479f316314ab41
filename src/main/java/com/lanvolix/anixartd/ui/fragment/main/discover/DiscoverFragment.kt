/*
 * Builds and drives the discover screen: onCreateView assembles the main and social menu entries
 * from id-keyed maps, binds each section's RecyclerView to a controller owned by the presenter,
 * and installs the click and refresh listeners. Loading is started through presenter.updateOrLoad
 * from onViewCreated, or from onHiddenChanged for a fragment that starts hidden. The presenter
 * then calls back through the DiscoverView methods, and onLoaded shows or hides each section by
 * its item count. EventBus handlers, registered in onCreate and unregistered in onDestroy, patch
 * the presenter's state lists in place and then ask the presenter to refresh its controllers.
 */
package com.lanvolix.anixartd.ui.fragment.main.discover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import protection.strings.decoder.StringDecoder

import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.SuperMenu
import com.lanvolix.anixartd.database.entity.release.Release
import com.lanvolix.anixartd.databinding.FragmentDiscoverBinding
import com.lanvolix.anixartd.presentation.main.discover.DiscoverPresenter
import com.lanvolix.anixartd.presentation.main.discover.DiscoverView
import com.lanvolix.anixartd.ui.fragment.main.collection.CollectionFragment
import com.lanvolix.anixartd.ui.fragment.main.collection.CollectionListFragment
import com.lanvolix.anixartd.ui.fragment.main.filter.FilterFragment
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileFragment
import com.lanvolix.anixartd.ui.fragment.main.release.ReleaseFragment
import com.lanvolix.anixartd.ui.fragment.main.schedule.ScheduleFragment
import com.lanvolix.anixartd.ui.fragment.main.top.TopFragment
import com.lanvolix.anixartd.utils.core.Common
import com.lanvolix.anixartd.utils.events.BadgeCountEvent
import com.lanvolix.anixartd.utils.events.CollectionAddedEvent
import com.lanvolix.anixartd.utils.events.RecyclerScrollEvent
import com.lanvolix.anixartd.utils.events.OnUpdateRelease
import com.lanvolix.anixartd.utils.events.post
import com.lanvolix.anixartd.utils.events.register
import com.lanvolix.anixartd.utils.events.unregister
import com.lanvolix.anixartd.utils.recyclerview.decoration.Decoration
import com.lanvolix.anixartd.utils.recyclerview.snap.GravitySnapHelper
import com.lanvolix.anixartd.utils.ui.Views
import com.lanvolix.anixartd.utils.ui.hide
import com.lanvolix.anixartd.utils.ui.loadImage
import com.lanvolix.anixartd.utils.ui.setClickAction
import com.lanvolix.anixartd.utils.ui.setVisible
import com.lanvolix.anixartd.utils.ui.setVisibleIf

import dagger.hilt.android.AndroidEntryPoint

import io.appmetrica.analytics.AppMetrica

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.ClickActionListener
import unnamed.DiscoverClickListener
import unnamed.ActionDispatcher
import unnamed.MultiCallbackAdapter
import unnamed.PreferenceWriter
import unnamed.DispatchLambda

/**
 * Serves as the DiscoverView for DiscoverPresenter and reads presenter.state directly. The event
 * handlers assign into state.collectionWeek, state.watching and state.discussing, so those lists
 * must be mutable.
 */
@AndroidEntryPoint
class DiscoverFragment :
    Hilt_DiscoverFragment<DiscoverPresenter, FragmentDiscoverBinding>(FragmentDiscoverBinding::class),
    DiscoverView {

    // region EventBus Subscribers
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollectionChanged(event: CollectionAddedEvent) {
        // Replaces the first collection with the same id in collectionWeek. For example, with ids
        // [4, 9] and an event for id 9, index 1 is overwritten. With id 7 the index is -1 and
        // nothing is replaced. Before the first load the handler returns without touching
        // anything.
        val collection = event.collection
        val state = presenter.state
        if (!state.isLoaded) return
        val collections = state.collectionWeek
        val index = collections.indexOfFirst { it.id == collection.id }
        if (index >= 0) {
            collections[index] = collection
        }
        // Runs whenever state is loaded, even if no collection matched.
        presenter.updateControllers()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBadgeCountChanged(event: BadgeCountEvent) {
        // A count of 0 or below hides the badge through setVisible with keepSpace set. The text is
        // still assigned for every count, including 0.
        binding.run {
            notificationCount.setVisible(event.count > 0, keepSpace = true)
            notificationCount.text = event.count.toString()
        }
    }

    override fun showContent() {
        binding.discoverContentSkeleton.root.hide()
        binding.discoverContent.hide()

        binding.error.root.visibility = View.VISIBLE
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReleaseChanged(event: OnUpdateRelease) {
        val release = event.release
        val state = presenter.state
        if (!state.isLoaded) return
        val watchingList = state.watching
        val discussingList = state.discussing
        // A release can sit in both release lists at once, so each list is searched and patched on
        // its own. Each list patches only its first match.
        val discussingIndex = discussingList.indexOfFirst { it.id == release.id }
        val watchingIndex = watchingList.indexOfFirst { it.id == release.id }
        if (discussingIndex >= 0) {
            discussingList[discussingIndex] = release
        }
        if (watchingIndex >= 0) {
            watchingList[watchingIndex] = release
        }
        // The controllers are refreshed even when neither list held the release.
        presenter.updateControllers()
    }

    /**
     * Also reached from onInterest for interesting type 3.
     */
    override fun onCollectionId(id: Long) {
        navigation.showFragment(CollectionFragment.newInstance(id))
    }
    // endregion

    // region Fragment Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration here and unregister in onDestroy tie event delivery to the fragment's
        // lifetime, not to its view's lifetime.
        register()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The value returned by super is not used; the method returns binding.root at its end.
        super.onCreateView(inflater, container, savedInstanceState)

        // Setup Super Menu
        val superMenuItems = mutableListOf<SuperMenu>()
        val socialSuperMenuItems = mutableListOf<SuperMenu>()

        // Each menu entry is keyed by its companion id so the id arrays alone decide which entries
        // appear and in what order. The collections entry's last flag is the inverse of a stored
        // boolean that defaults to false, so the flag is true until that preference is set.
        // onSuperMenu writes a boolean through PreferenceWriter when this entry is clicked.
        val superMenuMap = mapOf(
            SUPER_MENU_POPULAR to SuperMenu(
                SUPER_MENU_POPULAR, getString(R.string.title_popular),
                R.color.light_md_deep_orange_50, R.color.light_md_deep_orange_500, R.drawable.ic_popular, false
            ),
            SUPER_MENU_SCHEDULE to SuperMenu(
                SUPER_MENU_SCHEDULE, getString(R.string.schedule),
                R.color.light_md_blue_50, R.color.light_md_blue_500, R.drawable.ic_calendar, false
            ),
            SUPER_MENU_COLLECTIONS to SuperMenu(
                SUPER_MENU_COLLECTIONS, getString(R.string.collections),
                R.color.light_md_purple_50, R.color.light_md_purple_400, R.drawable.ic_collection,
                !presenter.prefs.preferences.getBoolean(StringDecoder.decode(-42174391576118L), false)
            ),
            SUPER_MENU_FILTER to SuperMenu(
                SUPER_MENU_FILTER, getString(R.string.filter),
                R.color.light_md_teal_50, R.color.light_md_teal_500, R.drawable.ic_tune, false
            ),
            SUPER_MENU_RANDOM to SuperMenu(
                SUPER_MENU_RANDOM, getString(R.string.label_random),
                R.color.light_md_green_50, R.color.light_md_green_500, R.drawable.ic_shuffle, false
            )
        )

        val socialMenuMap = mapOf(
            SOCIAL_SUPER_MENU_GROUP to SuperMenu(
                SOCIAL_SUPER_MENU_GROUP, getString(R.string.label_we_are_vk),
                R.color.vk_background_color, R.color.vk_color, R.drawable.ic_vk, false
            ),
            SOCIAL_SUPER_MENU_CHANNEL to SuperMenu(
                SOCIAL_SUPER_MENU_CHANNEL, getString(R.string.label_we_are_telegram),
                R.color.tg_background_color, R.color.tg_color, R.drawable.ic_telegram, false
            )
        )

        // getValue throws NoSuchElementException if an id array holds an id with no map entry, so
        // both arrays and both maps must be kept in step.
        SUPER_MENU_IDS.forEach { superMenuItems.add(superMenuMap.getValue(it)) }
        SOCIAL_MENU_IDS.forEach { socialSuperMenuItems.add(socialMenuMap.getValue(it)) }

        binding.superMenu.superMenuRecycler.apply {
            // Two columns, so the five main entries lay out as rows of 2, 2 and 1, and the two
            // social entries fill one row.
            val gridLayoutManager = GridLayoutManager(context, 2)
            layoutManager = gridLayoutManager
            // These recyclers sit inside nestedScrollView, so turning off their nested scrolling
            // lets the outer scroll view handle vertical scrolling.
            isNestedScrollingEnabled = false
            // Without an item animator, rebinding the data gives no change animations.
            itemAnimator = null
            setController(presenter.superMenuController)
        }


        binding.socialSuperMenu.socialSuperMenuRecycler.apply {
            layoutManager = GridLayoutManager(context, 2)
            isNestedScrollingEnabled = false
            itemAnimator = null
            setController(presenter.socialSuperMenuController)
        }

        // Setup Interesting Recycler
        binding.interesting.interestingRecycler.apply {
            // Horizontal strip with 16 dp spacing at the first, last and side edges, set through
            // the project's Decoration builder.
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            isNestedScrollingEnabled = false
            val decorationContext = context
            addItemDecoration(
                Decoration.Builder(decorationContext).apply {
                    layoutMode = 1
                    firstSpacing = Views.dpToPx(decorationContext, 16f)
                    lastSpacing = Views.dpToPx(decorationContext, 16f)
                    sideSpacing = Views.dpToPx(decorationContext, 16f)
                }.ItemDecoration()
            )
            GravitySnapHelper().attachToRecyclerView(this)
            itemAnimator = null
            setController(presenter.interestingController)
        }

        // Setup Recommendations Recycler
        binding.recommendations.recommendationsRecycler.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            isNestedScrollingEnabled = false
            itemAnimator = null
            setController(presenter.recommendationsController)
        }

        // Setup Watching Now Recycler
        binding.watchingNow.watchingNowRecycler.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            isNestedScrollingEnabled = false
            itemAnimator = null
            setController(presenter.watchingController)
        }

        // Setup Discussing Recycler
        binding.discussing.discussingRecycler.apply {
            // The discussing and weekly comments sections are vertical lists. Each lays out fully
            // inside the outer scroll view.
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            isNestedScrollingEnabled = false
            itemAnimator = null
            setController(presenter.discussingController)
        }

        // Setup Comments Week Recycler
        binding.commentsWeek.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            isNestedScrollingEnabled = false
            itemAnimator = null
            setController(presenter.commentWeekController)
        }

        // Setup Collections Week Recycler
        binding.collectionsWeek.recyclerView.apply {
            // Weekly collections use 12 dp first and last spacing and no side spacing.
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            isNestedScrollingEnabled = false
            val decorationContext = context
            addItemDecoration(
                Decoration.Builder(decorationContext).apply {
                    layoutMode = 1
                    firstSpacing = Views.dpToPx(decorationContext, 12f)
                    lastSpacing = Views.dpToPx(decorationContext, 12f)
                }.ItemDecoration()
            )
            itemAnimator = null
            setController(presenter.collectionWeekController)
        }

        // Each of these listeners receives this fragment and an integer. DiscoverClickListener is
        // reused on six views with the integers 0 to 5.
        binding.collectionsWeek.showMore.setOnClickListener(DiscoverClickListener(this, 0))

        // Setup Refresh Layout
        binding.refresh.apply {
            setColorSchemeResources(R.color.refresh_progress)
            setProgressBackgroundColorSchemeResource(R.color.refresh_background)
            // The refresh gesture goes to a MultiCallbackAdapter built with this fragment and the
            // integer 2. The spinner is turned on and off through onShowRefreshView and
            // onHideRefreshView.
            setOnRefreshListener(MultiCallbackAdapter(this@DiscoverFragment, 2))
        }


        // Setup Error Buttons
        binding.error.repeatButton.setClickAction(DispatchLambda(13))
        binding.error.helpButton.setClickAction(ActionDispatcher(this, 15))
        binding.sponsorship.sponsorshipButton.setOnClickListener(DiscoverClickListener(this, 2))

        binding.sponsorship.sponsorshipContent.setOnClickListener(DiscoverClickListener(this, 3))
        binding.watchingNow.watchingShowAllText.setOnClickListener(DiscoverClickListener(this, 4))

        binding.recommendations.showAllText.setOnClickListener(DiscoverClickListener(this, 5))

        binding.recommendations.showAllButton.setOnClickListener(DiscoverClickListener(this, 1))

        // Setup Click Listeners
        binding.settings.setClickAction(DispatchLambda(10))
        binding.searchBar.setClickAction(DispatchLambda(11))
        binding.notifications.setClickAction(DispatchLambda(12))
        // Posted through the post helper during every view creation, carrying the outer scroll
        // view and two integers.
        post(
            RecyclerScrollEvent(
                binding.nestedScrollView,
                0,
                14
            )
        )

        presenter.run {
            // Both menus share presenter.listener, so one id space must cover the main and social
            // entries. onSuperMenu tells them apart by id alone.
            presenter.superMenuController.setData(superMenuItems, presenter.listener)
            presenter.socialSuperMenuController.setData(socialSuperMenuItems, presenter.listener)
        }

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with register in onCreate.
        unregister()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Fragments switched by hide/show get no new onViewCreated, so the first load of a
        // fragment that started hidden happens here. It happens only while shown and only until
        // state.isLoaded is true.
        if (!hidden && !presenter.state.isLoaded)
            presenter.updateOrLoad()
    }
    // endregion

    // region DiscoverView Implementation
    override fun onHideRefreshView() {
        binding.refresh.isRefreshing = false
    }

    override fun onInterest(
        id: Long,
        interestingType: Int,
        interestingIdOrRef: String
    ) {
        // The analytics event is reported before dispatch, for every type, including types that
        // open nothing.
        AppMetrica.reportEvent(
            getString(R.string.analytics_discover_opened),
            hashMapOf<String, Any>("id" to id)
        )
        // Type 2 treats the string as a URL. Types 1 and 3 parse it as a numeric id, and toLong
        // throws NumberFormatException on non-numeric text. For example, type 1 with "1024" opens
        // ReleaseFragment for id 1024. Any other type only reports the event.
        when (interestingType) {
            2 -> {
                Common.openUrl(requireContext(), interestingIdOrRef)
            }

            1 -> {
                onReleaseId(interestingIdOrRef.toLong())
            }

            3 -> {
                onCollectionId(interestingIdOrRef.toLong())
            }
        }
    }

    override fun onLoaded(
        recommendationsCount: Int,
        interestingCount: Int,
        watchingCount: Int,
        discussingCount: Int,
        collectionsCount: Int,
        commentsCount: Int
    ) {
        binding.run {
            // The no-recommendations layout depends only on guest status, not on
            // recommendationsCount.
            recommendations.noRecommendationsLayout.setVisibleIf(presenter.prefs.isGuest())
            recommendations.recommendationsContainer.setVisible(recommendationsCount > 0, keepSpace = true)
            // The show-all text is visible for counts below 25: 10 shows it and 25 hides it. The
            // watching section uses the same rule.
            recommendations.showAllText.setVisibleIf(recommendationsCount < 25)
            // With no interesting items, the skeleton shows and the recycler is hidden through
            // setVisible with keepSpace set.
            interesting.interestingSkeleton.setVisibleIf(interestingCount == 0)
            interesting.interestingRecycler.setVisible(interestingCount > 0, keepSpace = true)
            // Each load resets the horizontal strip to its first item.
            interesting.interestingRecycler.scrollToPosition(0)
            watchingNow.watchingNowContainer.setVisibleIf(watchingCount > 0)
            watchingNow.watchingShowAllText.setVisibleIf(watchingCount < 25)
            discussing.discussingContainer.setVisibleIf(discussingCount > 0)
            collectionsWeek.container.setVisibleIf(collectionsCount > 0)
            commentsWeek.container.setVisibleIf(commentsCount > 0)
            // Visible when the stored flag is false, or the user is a guest, or the user is
            // premium. It is hidden only for a signed-in, non-premium user whose flag is true.
            sponsorship.sponsorshipContainer.setVisibleIf(!presenter.prefs.preferences.getBoolean(StringDecoder.decode(-26755458983478L), false) || presenter.prefs.isGuest() || presenter.prefs.isPremium())

            // Done after every section has been toggled, so the content appears with its final set
            // of sections.
            discoverContentSkeleton.root.hide()
            discoverContent.visibility = View.VISIBLE
        }
    }

    override fun onProfile(profileId: Long) {
        navigation.showFragment(ProfileFragment.newInstance(profileId))
    }

    override fun onRelease(release: Release) {
        navigation.showFragment(ReleaseFragment.newInstance(release.id, release))
    }

    override fun onReleaseId(releaseId: Long) {
        navigation.showFragment(ReleaseFragment.newInstance(releaseId))
    }

    override fun onShowRefreshView() {
        binding.refresh.isRefreshing = true
    }

    override fun onSuperMenu(id: Long) {
        // The ids come from the companion constants. An id outside them falls through with no
        // analytics and no navigation. Each known branch reports its analytics event before
        // showing the next screen.
        when (id) {
            SUPER_MENU_POPULAR -> {
                AppMetrica.reportEvent(getString(R.string.analytics_section_popular))
                navigation.showFragment(TopFragment())
            }

            SUPER_MENU_RANDOM -> {
                AppMetrica.reportEvent(getString(R.string.analytics_section_random))
                navigation.showFragment(ReleaseFragment.newInstance(1, null, null, null))
            }

            SUPER_MENU_SCHEDULE -> {
                AppMetrica.reportEvent(getString(R.string.analytics_section_schedule))
                navigation.showFragment(ScheduleFragment())
            }

            SUPER_MENU_COLLECTIONS -> {
                AppMetrica.reportEvent(getString(R.string.analytics_section_collections))
                // The boolean is written before navigation, using a fresh editor from the
                // presenter's preferences.
                PreferenceWriter.putEncodedBoolean(-42324715431478L, presenter.prefs.preferences.edit(), true)
                navigation.showFragment(CollectionListFragment())
            }

            SUPER_MENU_FILTER -> {
                AppMetrica.reportEvent(getString(R.string.analytics_section_filter))
                navigation.showFragment(FilterFragment())
            }

            SOCIAL_SUPER_MENU_GROUP -> {
                AppMetrica.reportEvent(getString(R.string.analytics_vk_group))
                Common.openUrl(requireContext(), "https://vk.com/example_group")
            }

            SOCIAL_SUPER_MENU_CHANNEL -> {
                AppMetrica.reportEvent(getString(R.string.analytics_telegram_channel_nav))
                // The channel address is built by appending the literal suffix tg to the base
                // string returned by prefs.
                Common.openUrl(requireContext(), "${presenter.prefs.getChannelBase()}tg")
            }
        }
    }
    // endregion
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // When snowfall is off, the view is stopped, hidden and detached from its parent. Later
        // uses of binding.snowfall in this view's lifetime then act on a detached view.
        val islands = presenter.prefs.isSnowfallEnabled()
        val isDarkTheme = Common.isNightMode(requireContext())

        // Инициализируем снегопад, если он включен
        this.view?.run {
            if (islands) {
                binding.snowfall.let {
                    // White flakes in night mode and black ones otherwise, so they stand out
                    // against the theme background.
                    val snowflakeColor = if (isDarkTheme) android.graphics.Color.WHITE else android.graphics.Color.BLACK
                    it.setSnowflakeColor(snowflakeColor)
                }
            } else {
                binding.snowfall.stopSnowing()
                binding.snowfall.hide()

                // Удаление элемента из родительского контейнера
                (binding.snowfall.parent as? ViewGroup)?.removeView(binding.snowfall)
            }
        }
// достаём настройки кнопки
        val buttonImage = presenter.prefs.getIconUrl()
        val shouldTint = presenter.prefs.isIconTinted()
        val action = presenter.prefs.getOnClickAction()
        val extra = presenter.prefs.getOnClickExtra()

        // The search button is set up only when the icon URL is non-empty; otherwise it keeps its
        // layout defaults. Its click listener gets the stored action, this fragment, the stored
        // extra and the integer 3.
        if (buttonImage.isNotEmpty()) {
            this.view?.run {
                binding.btnSearch.loadImage(buttonImage)
                if (!shouldTint) {
                    // Clearing the tint list shows the loaded image in its own colours, not
                    // tinted.
                    binding.btnSearch.imageTintList = null
                }
                binding.btnSearch.setOnClickListener(
                    ClickActionListener(action, this@DiscoverFragment, extra, 3)
                )
            }
        }
        // A hidden fragment with no data yet defers its first load to onHiddenChanged. A hidden
        // fragment that has already loaded still calls updateOrLoad here, as does any visible one.
        if (isHidden && !presenter.state.isLoaded) return
        presenter.updateOrLoad()
    }

    /**
     * The seven ids 0 to 6 are distinct across both menus, because onSuperMenu dispatches entries
     * from the main and social menus through one when expression.
     */
    companion object {
        const val SUPER_MENU_POPULAR = 0L
        const val SUPER_MENU_SCHEDULE = 1L
        const val SUPER_MENU_COLLECTIONS = 2L
        const val SUPER_MENU_FILTER = 3L
        const val SUPER_MENU_RANDOM = 4L
        const val SOCIAL_SUPER_MENU_GROUP = 5L
        const val SOCIAL_SUPER_MENU_CHANNEL = 6L

        @JvmField
        val SUPER_MENU_IDS = arrayOf(
            SUPER_MENU_POPULAR,
            SUPER_MENU_SCHEDULE,
            SUPER_MENU_COLLECTIONS,
            SUPER_MENU_FILTER,
            SUPER_MENU_RANDOM
        )

        val SOCIAL_MENU_IDS = arrayOf(
            SOCIAL_SUPER_MENU_GROUP,
            SOCIAL_SUPER_MENU_CHANNEL
        )
    }
}
