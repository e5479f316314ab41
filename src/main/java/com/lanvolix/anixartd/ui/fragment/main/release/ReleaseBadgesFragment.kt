package com.lanvolix.anixartd.ui.fragment.main.release

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.doOnAttach
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.profile.Badge
import com.lanvolix.anixartd.databinding.FragmentReleaseBadgesBinding
import com.lanvolix.anixartd.presentation.main.release.badges.ReleaseBadgesPresenter
import com.lanvolix.anixartd.presentation.main.release.badges.ReleaseBadgesView
import com.lanvolix.anixartd.ui.FlexibleLayoutManager
import com.lanvolix.anixartd.ui.bottom.BaseBottomFragment
import com.lanvolix.anixartd.ui.bottom.ProfileBadgeDetailsBottomFragment
import com.lanvolix.anixartd.ui.fragment.main.profile.ProfileBadgeFragment
import com.lanvolix.anixartd.utils.events.BadgeEvent
import com.lanvolix.anixartd.utils.events.BadgeIdEvent
import com.lanvolix.anixartd.utils.events.BadgeListReloadEvent
import com.lanvolix.anixartd.utils.events.RecyclerScrollEvent
import com.lanvolix.anixartd.utils.events.post
import com.lanvolix.anixartd.utils.events.register
import com.lanvolix.anixartd.utils.events.unregister
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import com.lanvolix.anixartd.utils.ui.setOnClickAction
import com.lanvolix.anixartd.utils.ui.setVisible

import io.reactivex.internal.observers.LambdaObserver

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ReleaseBadgesFragment :
    Hilt_ReleaseBadgesFragment<ReleaseBadgesPresenter, FragmentReleaseBadgesBinding>(FragmentReleaseBadgesBinding::class),
    ReleaseBadgesView, BaseBottomFragment.BaseBottomSheetListener {

    companion object {
        const val firstPage = 0
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBadgeListReload(e: BadgeListReloadEvent) {
        val profileId = e.profileId
        // Proceeds only when no selection request is pending (selectionObserver is null or already
        // disposed) and the event's profileId matches the stored one; if either check fails, the
        // handler returns without touching state.
        val observer: LambdaObserver<Any?>? = presenter.selectionObserver
        // Skip while the presenter's own request is still running or the event is for another profile
        if (observer != null && !observer.isDisposed || profileId != presenter.prefs.profileId) {
            return
        }
        // Marks the state loadable before calling loadMoreBadges, so a list reload never overlaps
        // a selection request that is still running.
        presenter.state.isLoadable = true
        presenter.loadMoreBadges()
    }

    override fun onActionFailed(messageRes: Int) {
        DialogUtils.showToast(context, getString(messageRes))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBadgeIdEvent(e: BadgeIdEvent) {
        // Unlike onBadgeListReload, this handler does not check selectionObserver, so it reloads
        // even while a selection request is in flight.
        if (e.profileId != presenter.prefs.profileId) {
            return
        }
        presenter.state.isLoadable = true
        presenter.loadMoreBadges()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBadgeSelectedEvent(e: BadgeEvent) {
        val profileId = e.profileId
        // A null badge maps to 0L, so a deselect event stores 0 as the id.
        val selectedBadgeId = e.badge?.id ?: 0L
        if (profileId == presenter.prefs.profileId) {
            val state = presenter.state
            // Re-renders only after initialization and only when the stored id actually changes.
            // For example, if state.profileId is 5 and the event's badge id is 5, nothing happens;
            // if the badge is null, the id becomes 0 and a render follows unless it was already 0.
            if (state.isInitialized && state.profileId != selectedBadgeId) {
                state.profileId = selectedBadgeId
                presenter.render()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy, so the subscriptions span the fragment's whole
        // life, not just its view.
        register(this)
    }

    /**
     * Handles button results from the details sheet shown under the PROFILE_BADGE_DETAILS tag. It
     * returns true when it consumes a result and false for any other tag or an unknown key.
     */
    override fun onResult(bundle: Intent, resultFragmentTag: String?, resultKey: String): Boolean {
        if (resultFragmentTag == "PROFILE_BADGE_DETAILS") {
            // If the BADGE_ID_VALUE extra is missing, 0L is passed on to the presenter.
            val badgeId = bundle.getLongExtra("BADGE_ID_VALUE", 0L)
            when (resultKey) {
                "PROFILE_BADGE_UNSELECT_BUTTON" -> {
                    presenter.selectBadge(badgeId, false)
                    return true
                }

                "PROFILE_BADGE_SELECT_BUTTON" -> {
                    presenter.selectBadge(badgeId, true)
                    return true
                }

                "PROFILE_BADGE_UNPIN_SHOWCASE_BUTTON" -> {
                    presenter.requestBadgeUpdate(badgeId, false)
                    return true
                }

                "PROFILE_BADGE_PIN_SHOWCASE_BUTTON" -> {
                    presenter.requestBadgeUpdate(badgeId, true)
                    return true
                }

                "PROFILE_BADGE_OPEN_COLLECTION_BUTTON" -> {
                    // Opens ProfileBadgeFragment with an empty argument bundle; badgeId is not
                    // forwarded.
                    navigation.showFragment(ProfileBadgeFragment().apply {
                        arguments = Bundle()
                    })
                    return true
                }
            }
        }
        return false
    }

    override fun onDestroy() {
        unregister(this)
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding.backButton.setOnClickListener {
            navigation.goBack()
        }

        // The first icon comes from state.isRefreshing; onRender later resets it from its
        // isVisibleUnearned argument.
        updateVisibilityButton(presenter.state.isRefreshing)
        binding.showUnearnedBadges.setOnClickListener {
            presenter.onFilterButtonClick()
        }


        binding.recyclerView.run {
            layoutManager =
                FlexibleLayoutManager.createLayoutManager(context, presenter.uiController, 1, 2)

            // The listener only acts when the layout manager is a GridLayoutManager, so any other
            // manager type disables paging.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val layoutManager = recyclerView.layoutManager
                    if (layoutManager is GridLayoutManager) {
                        val lastVisibleItemPosition =
                            layoutManager.findLastVisibleItemPosition()
                        // Example: with spanCount 2 and itemCount 40, the check is lastVisible + 4
                        // >= 39, which fires from position 35 onward. Every further scroll
                        // re-checks it, so the guard below must block duplicate requests.
                        if (lastVisibleItemPosition != RecyclerView.NO_POSITION &&
                            lastVisibleItemPosition + layoutManager.spanCount * 2 >= layoutManager.itemCount - 1
                        ) {
                            // Load the next page once the end of the list is near
                            val state = presenter.state
                            // Requests page position + 1 only when isLoading and isVisible are
                            // set, selectedId is null and no currentLoadType is active. For
                            // example, position 2 requests page 3.
                            if (state.isLoading && state.isVisible && state.selectedId == null &&
                                presenter.currentLoadType == null
                            ) {
                                presenter.loadBadges(state.position + 1)
                            }
                        }
                    }
                }
            })

            setController(presenter.uiController)
            // Adds this list to recyclerViews alongside the controller binding, so both are set up
            // before the view is returned.
            recyclerViews.add(this)
        }

        binding.refreshLayout.run {
            setColorSchemeResources(R.color.refresh_progress)
            setProgressBackgroundColorSchemeResource(R.color.refresh_background)
            setOnRefreshListener {
                presenter.swipeRefresh()
            }
        }

        setOnClickAction({
            presenter.refresh()
        }, binding.errorBinding.repeatButton)

        setOnClickAction({
            navigation.goBack()
        }, binding.errorBinding.helpButton)

        val recyclerView = binding.recyclerView
        // doOnAttach runs the post once the root is attached, or immediately if it already is, so
        // the scroll event always refers to an attached RecyclerView.
        binding.root.doOnAttach {
            post(RecyclerScrollEvent(recyclerView, 1, 12))
        }

        return binding.root
    }

    /**
     * Icon and content description come from the same flag, so they stay consistent: true shows
     * ic_visibility_off with the hide-unearned label.
     */
    fun updateVisibilityButton(isVisibleUnearned: Boolean) {
        with(binding.showUnearnedBadges) {
            setImageResource(if (isVisibleUnearned) R.drawable.ic_visibility_off else R.drawable.ic_visibility)
            contentDescription =
                getString(if (isVisibleUnearned) R.string.release_badges_hide_unearned else R.string.release_badges_show_unearned)
        }
    }

    override fun onShowBadge(badge: Badge, isSelected: Boolean, concealed: Boolean) {
        // Shows the sheet only while this fragment is visible, the child manager has not saved
        // state, and no sheet with the tag exists. Showing after state is saved throws
        // IllegalStateException, and the tag check stops repeated taps from stacking sheets.
        if (!isHidden && !childFragmentManager.isStateSaved && childFragmentManager.findFragmentByTag(
                "PROFILE_BADGE_DETAILS"
            ) == null
        ) {
            val bottomFragment = ProfileBadgeDetailsBottomFragment.newInstance(
                badge,
                isSelected,
                3,
                concealed
            )
            bottomFragment.show(childFragmentManager, "PROFILE_BADGE_DETAILS")
        }
    }

    override fun onRender(
        isLoading: Boolean,
        isRefreshing: Boolean,
        isError: Boolean,
        isVisibleUnearned: Boolean
    ) {
        with(binding) {
            progressBar.setVisible(isLoading, false)
            errorBinding.errorContainer.setVisible(isError, false)
            recyclerView.setVisible(!isError, false)
            // Pull-to-refresh is disabled while loading or while the error view is shown, so a
            // swipe cannot start alongside those states.
            refreshLayout.isEnabled = !isLoading && !isError
            refreshLayout.isRefreshing = isRefreshing
        }
        updateVisibilityButton(isVisibleUnearned)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bundle.getLong returns 0 when RELEASE_ID_VALUE is absent.
        val releaseId = requireArguments().getLong("RELEASE_ID_VALUE")
        val state = presenter.state
        // releaseId is written only on first initialization; a recreated view keeps the
        // presenter's existing state.
        if (!state.isInitialized) {
            state.releaseId = releaseId
            state.isInitialized = true
        }
        // Starts at page 0 only when nothing is loading, no selection is pending and no load type
        // is active. Otherwise it just renders the state the presenter already holds.
        if (!state.isLoading && state.selectedId == null && presenter.currentLoadType == null) {
            presenter.loadBadges(0)
            return
        }
        presenter.render()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Paging is on only when the fragment is both shown and resumed. loadMoreBadges follows
        // every flag change here and in onPause and onResume, so the presenter acts on the new
        // value.
        presenter.isPagingEnabled = !hidden && isResumed
        presenter.loadMoreBadges()
        // Closes any open details sheet while state loss is allowed, because hiding can happen
        // after state has been saved.
        if (hidden) {
            (childFragmentManager.findFragmentByTag("PROFILE_BADGE_DETAILS") as? ProfileBadgeDetailsBottomFragment)?.dismissAllowingStateLoss()
        }
    }

    override fun onPause() {
        // Paging is turned off before super.onPause, so no page request starts as the fragment
        // pauses.
        presenter.isPagingEnabled = false
        presenter.loadMoreBadges()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Checks isHidden so a resumed but hidden fragment does not page.
        presenter.isPagingEnabled = !isHidden
        presenter.loadMoreBadges()
    }
}
