/*
 * Shows a profile's badges in a main list and, while a section is open, in a second paged list,
 * acting as the view for ProfileBadgePresenter and reading and writing its shared state directly.
 * onCreate reads the profile id, onCreateView wires the buttons, both lists and the drag helper,
 * and onViewCreated either re-renders existing state or starts the first load. Bottom-sheet
 * results arrive in onResult, and EventBus events keep the list and the selected badge in step
 * with changes made elsewhere. Pinned showcase badges can be dragged while the state's
 * isRefreshing flag is set, and a changed order is saved on drop.
 */
package com.lanvolix.anixartd.ui.fragment.main.profile

import android.content.Intent
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnAttach
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.google.android.material.transition.MaterialSharedAxis
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.profile.Badge
import com.lanvolix.anixartd.database.entity.profile.Profile
import com.lanvolix.anixartd.databinding.FragmentProfileBadgeBinding
import com.lanvolix.anixartd.presentation.main.profile.ProfileBadgePresenter
import com.lanvolix.anixartd.presentation.main.profile.ProfileBadgeView
import com.lanvolix.anixartd.ui.EndlessRecyclerViewScrollListener
import com.lanvolix.anixartd.ui.FlexibleLayoutManager
import com.lanvolix.anixartd.ui.bottom.BaseBottomFragment
import com.lanvolix.anixartd.ui.bottom.ProfileBadgeClaimBottomFragment
import com.lanvolix.anixartd.ui.bottom.ProfileBadgeDetailsBottomFragment
import com.lanvolix.anixartd.ui.fragment.BackPressedListener
import com.lanvolix.anixartd.ui.fragment.main.release.ReleaseFragment
import com.lanvolix.anixartd.ui.model.main.profile.ProfileBadgeModel
import com.lanvolix.anixartd.utils.events.BadgeEvent
import com.lanvolix.anixartd.utils.events.BadgeListReloadEvent
import com.lanvolix.anixartd.utils.events.FlagUpdatedEvent
import com.lanvolix.anixartd.utils.events.RecyclerScrollEvent
import com.lanvolix.anixartd.utils.events.postEvent
import com.lanvolix.anixartd.utils.events.registerEventBus
import com.lanvolix.anixartd.utils.events.unregisterEventBus
import com.lanvolix.anixartd.utils.ui.bindBadgePreview
import com.lanvolix.anixartd.utils.ui.hideView
import com.lanvolix.anixartd.utils.ui.loadAvatar
import com.lanvolix.anixartd.utils.ui.setOnClickAction
import com.lanvolix.anixartd.utils.ui.setVisibleAnimated
import com.lanvolix.anixartd.utils.ui.updateVisibility
import com.lanvolix.anixartd.utils.ui.dialog.DialogUtils
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class ProfileBadgeFragment : Hilt_ProfileBadgeFragment<ProfileBadgePresenter, FragmentProfileBadgeBinding>(FragmentProfileBadgeBinding::class), ProfileBadgeView, BackPressedListener, BaseBottomFragment.BaseBottomSheetListener {

    /**
     * Pages the section list. It is created in onCreateView, so onShowSection with reload and
     * refresh with an open section must not run before that.
     */
    private lateinit var endlessScrollListener: EndlessRecyclerViewScrollListener
    /**
     * Held so onDestroyViewCleanup can detach it from the destroyed view's RecyclerView.
     */
    private var itemTouchHelper: ItemTouchHelper? = null
    /**
     * Set in onCreate. It is compared with presenter.prefs.getTimestamp() to decide own-profile
     * behaviour, and it filters EventBus events by profile.
     */
    private var profileId: Long = 0

    /**
     * Returns true for every key it knows, even when the own-profile check skips the work, and
     * false for any other key.
     */
    override fun onResult(result: Intent, requestKey: String?, key: String): Boolean {
        return when (key) {
            "PROFILE_BADGE_SELECT_BUTTON" -> {
                // A missing extra reads as 0.
                val badgeId = result.getLongExtra("BADGE_ID_VALUE", 0)
                // Selection is applied only on the owner's own profile.
                if (presenter.isOwnProfile()) {
                    val badge = presenter.state.findBadge(badgeId)
                    if (badge != null) {
                        // Local state, list and preview change before the repository call, so the
                        // UI updates without waiting for the server.
                        presenter.state.profile?.badge = badge
                        presenter.state.updateSelectedBadge(badge)
                        presenter.renderBadges()
                        presenter.viewState.onSelect(badge)
                        // On success a BadgeEvent is posted for this profile. onBadgeChanged then
                        // sees that the id already matches and skips redrawing.
                        presenter.repository.editBadge(badge.id)
                            .subscribe(
                                { postEvent(BadgeEvent(presenter.state.profileId, badge)) },
                                { presenter.viewState.onEditFailed() }
                            )
                    }
                }
                true
            }

            "PROFILE_BADGE_UNSELECT_BUTTON" -> {
                // Unselecting follows the same order as selecting: local state, list and preview
                // first, then removeBadges, with a null-badge event on success.
                if (presenter.isOwnProfile()) {
                    presenter.state.profile?.badge = null
                    presenter.renderBadges()
                    presenter.viewState.onUnselect()
                    presenter.repository.removeBadges()
                        .subscribe(
                            { postEvent(BadgeEvent(presenter.state.profileId, null)) },
                            { presenter.viewState.onEditFailed() }
                        )
                }
                true
            }

            "PROFILE_BADGE_PIN_SHOWCASE_BUTTON" -> {
                // The second argument is true for pin and false for unpin; the badge id defaults
                // to 0 when the extra is missing.
                presenter.loadBadge(result.getLongExtra("BADGE_ID_VALUE", 0), true)
                true
            }

            "PROFILE_BADGE_UNPIN_SHOWCASE_BUTTON" -> {
                presenter.loadBadge(result.getLongExtra("BADGE_ID_VALUE", 0), false)
                true
            }

            "PROFILE_BADGE_OPEN_RELEASE_BUTTON" -> {
                val releaseId = result.getLongExtra("RELEASE_ID_VALUE", 0)
                // A missing extra gives 0, so nothing opens.
                if (releaseId > 0) {
                    navigation.showFragment(ReleaseFragment.newInstance(releaseId))
                }
                true
            }

            else -> false
        }
    }

    /**
     * There are two paths. A recreated view over initialized state only re-renders. A first run
     * records the profile id and loads.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val state = presenter.state
        val section = state.section
        // An open section is shown without animation (reload false). It is fetched only if it is
        // neither loaded nor failed and no section request is still active.
        if (section != null) {
            presenter.viewState.onShowSection(section.title, false)
            presenter.renderSection()
            if (!section.isLoaded && !section.isFailed) {
                val sectionObserver = presenter.sectionObserver
                if (sectionObserver == null || sectionObserver.isDisposed) {
                    presenter.loadSection(false)
                }
            }
        }

        // State survives view recreation, so the lists and preview are redrawn from it instead of
        // reloaded.
        if (state.isInitialized && state.profile != null) {
            presenter.renderBadges()
            presenter.viewState.updateProfilePreview(presenter.state.profile!!)
            // The state's isRefreshing flag is what this code passes as the reorder-mode flag.
            presenter.viewState.onReorderModeChanged(presenter.state.isRefreshing)
            return
        }

        state.profileId = profileId
        state.isInitialized = true
        val loadObserver = presenter.listObserver
        // If a request from an earlier view is still running, only its progress is shown and no
        // second load is started.
        if (loadObserver != null && !loadObserver.isDisposed) {
            // A load is already running, only show its progress
            presenter.viewState.onShowProgressView()
            return
        }
        presenter.loadBadges(true, false)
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
     * The retry button's action reverses these three changes before refreshing.
     */
    override fun onShowErrorView() {
        binding.refreshLayout.isEnabled = false
        binding.contentContainer.hideView()
        binding.errorBinding.errorContainer.visibility = View.VISIBLE
    }

    override fun onShowSection(title: String, reload: Boolean) {
        // An empty title falls back to the badge_category_other string.
        binding.titleTextView.text = title.ifEmpty { getString(R.string.badge_category_other) }
        // A reload jumps to the top and clears the pager's counters, so paging starts again for
        // the new section.
        if (reload) {
            binding.sectionRecyclerView.scrollToPosition(0)
            endlessScrollListener.resetState()
        }
        switchSection(showSection = true, animate = reload)
    }

    override fun onHideSection() {
        // The title mirrors the one set in onCreateView.
        binding.titleTextView.setText(if (isOwnProfile()) R.string.title_change_badge else R.string.profile_badges)
        switchSection(showSection = false, animate = true)
    }

    override fun onSelect(badge: Badge) {
        binding.previewBinding.bindBadgePreview(badge)
    }

    override fun onUnselect() {
        binding.previewBinding.bindBadgePreview(null)
    }

    override fun onShowBadge(badge: Badge, isSelected: Boolean) {
        // Only one details sheet can be open, so repeated taps do not stack sheets.
        if (childFragmentManager.findFragmentByTag("PROFILE_BADGE_DETAILS") != null) return
        // The third argument is 0 on the own profile and 2 otherwise.
        ProfileBadgeDetailsBottomFragment
            .newInstance(badge, isSelected, if (isOwnProfile()) 0 else 2, false)
            .show(childFragmentManager, "PROFILE_BADGE_DETAILS")
    }

    override fun updateProfilePreview(profile: Profile) {
        // Other users' profiles have no preview block or separator.
        if (isOwnProfile().not()) {
            binding.previewBinding.root.hideView()
            binding.separatorView.hideView()
            return
        }

        if (profile != null) {
            with(binding.previewBinding) {
                avatar.loadAvatar(profile.avatar)
                login.text = profile.login
                verified.setVisibleAnimated(profile.isVerified, false)

                bindBadgePreview(profile.badge)
            }

            // The preview and separator show only when no section is open or the open section's id
            // is 0.
            binding.previewBinding.root.updateVisibility((presenter.state.section?.sectionId ?: 0L) == 0L)
            binding.separatorView.updateVisibility((presenter.state.section?.sectionId ?: 0L) == 0L)
        }
    }

    override fun onReorderModeChanged(enabled: Boolean) {
        binding.doneView.setVisibleAnimated(enabled, false)
        // The more button shows in reorder mode or on another user's profile.
        binding.moreButton.updateVisibility(enabled || !isOwnProfile())
    }

    override fun onShowcaseUpdated() {
        presenter.renderBadges()
    }

    override fun onReorderUnavailable() {
        DialogUtils.showMessage(context, getString(R.string.badge_showcase_reorder_unavailable))
    }

    override fun onShowcaseLimitReached() {
        DialogUtils.showMessage(context, getString(R.string.badge_showcase_limit_reached))
    }

    override fun onShowcaseUpdateFailed() {
        DialogUtils.showMessage(context, getString(R.string.badge_showcase_update_failed))
    }

    override fun onEditFailed() {
        DialogUtils.showMessage(context, getString(R.string.something_went_wrong))
    }

    /**
     * The claim sheet is dismissed with state loss allowed, since the fragment may already be
     * saving state. FlagUpdatedEvent(true) is posted on both hide and show.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (hidden) {
            presenter.onViewHidden()
            val claimFragment = childFragmentManager.findFragmentByTag("PROFILE_BADGE_CLAIM") as? ProfileBadgeClaimBottomFragment
            claimFragment?.dismissAllowingStateLoss()
        }
        postEvent(FlagUpdatedEvent(true))
    }

    /**
     * Back first closes an open section; the result of hideSection tells the caller whether back
     * was consumed.
     */
    override fun onBackPressed(): Boolean {
        return presenter.hideSection()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerEventBus(this)
        // Without arguments or without the key, the profile id falls back to the prefs value,
        // which makes the screen the owner's own profile.
        profileId = arguments?.getLong("PROFILE_ID_VALUE", presenter.prefs.getTimestamp()) ?: presenter.prefs.getTimestamp()
        // Any result from the claim sheet reloads the list, whatever its content.
        childFragmentManager.setFragmentResultListener("PROFILE_BADGE_CLAIM_RESULT", this) { _, _ ->
            refresh()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The base call comes first, and the setup below works through binding.
        super.onCreateView(inflater, container, savedInstanceState)

        binding.backButton.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        binding.moreButton.setOnClickListener { DialogUtils.showAnotherUserBadgeDialog(view?.context, presenter.session) }
        // Acts as a toggle: it tries to leave reorder mode and enters it only when exitReorderMode
        // returns false.
        binding.doneView.setOnClickListener { if (!presenter.exitReorderMode()) presenter.enterReorderMode() }
        binding.moreButton.updateVisibility(!isOwnProfile())
        binding.titleTextView.setText(if (isOwnProfile()) R.string.title_change_badge else R.string.profile_badges)

        binding.recyclerView.apply {
            // Both lists are built through FlexibleLayoutManager, each with its own controller
            // from the presenter.
            layoutManager = FlexibleLayoutManager.createLayoutManager(context, presenter.badgeUiController, 1, 2)
            setController(presenter.badgeUiController)
        }

        // Long-press dragging is off in the callback, so a drag begins only when startDrag is
        // called on this helper.
        itemTouchHelper = ItemTouchHelper(ShowcaseDragCallback()).also {
            it.attachToRecyclerView(binding.recyclerView)
        }

        binding.sectionRecyclerView.apply {
            // Item animations are switched off for the paged section list.
            itemAnimator = null
            layoutManager = FlexibleLayoutManager.createLayoutManager(context, presenter.sectionUiController, 1, 2)
            endlessScrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
                override fun onLoadMore() {
                    val section = presenter.state.section
                    // The next page is requested only after the current one loaded, when more
                    // exist, the section has not failed and no section request is active. For
                    // example, page 2 becomes 3 before loadSection runs.
                    if (section != null && section.isLoaded && section.hasMore && !section.isFailed) {
                        val sectionObserver = presenter.sectionObserver
                        if (sectionObserver == null || sectionObserver.isDisposed) {
                            section.page++
                            presenter.loadSection(false)
                        }
                    }
                }
            }
            addOnScrollListener(endlessScrollListener)
            setController(presenter.sectionUiController)
        }

        // Both lists are registered in recyclerViews.
        recyclerViews.add(binding.recyclerView)
        recyclerViews.add(binding.sectionRecyclerView)

        binding.refreshLayout.apply {
            setColorSchemeResources(R.color.refresh_progress)
            setProgressBackgroundColorSchemeResource(R.color.refresh_background)
            // Pull-to-refresh checks whichever list is showing. If it can still scroll up, it is
            // not at the top and the pull does not refresh.
            setOnChildScrollUpCallback { _, _ ->
                val visibleView = if (presenter.state.section != null) binding.sectionRecyclerView else binding.recyclerView
                visibleView.canScrollVertically(-1)
            }
            setOnRefreshListener { refresh() }
        }

        binding.errorBinding.helpButton.setOnClickAction { }
        // Retry undoes onShowErrorView: it hides the error, re-enables pull-to-refresh, and
        // refresh shows the content again.
        binding.errorBinding.repeatButton.setOnClickAction {
            binding.errorBinding.errorContainer.hideView()
            binding.refreshLayout.isEnabled = true
            refresh()
        }

        val recyclerView = binding.recyclerView
        val sectionRecyclerView = binding.sectionRecyclerView
        // Both scroll events are posted once the root view is attached.
        binding.root.doOnAttach {
            postEvent(RecyclerScrollEvent(recyclerView, 1, 12))
            postEvent(RecyclerScrollEvent(sectionRecyclerView, 1, 12))
        }

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }

    /**
     * Detaching stops the helper from holding a RecyclerView whose view is gone.
     */
    override fun onDestroyViewCleanup() {
        itemTouchHelper?.attachToRecyclerView(null)
        itemTouchHelper = null
    }

    override fun onResume() {
        super.onResume()
        // A claim code passed in arguments opens the claim sheet once. It is removed afterwards,
        // so later resumes do not reopen it even if showClaimDialog returned early.
        val claimCode = arguments?.getString("CLAIM_CODE_VALUE") ?: return
        showClaimDialog(claimCode)
        arguments?.remove("CLAIM_CODE_VALUE")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBadgeListReload(event: BadgeListReloadEvent) {
        // Reloads apply only to this profile and only after the first load began. They are skipped
        // while a showcase save or a list load is running, so requests do not overlap.
        if (event.profileId == profileId) {
            if (presenter.state.isInitialized) {
                val showcaseUpdateObserver = presenter.badgeObserver
                if (showcaseUpdateObserver == null || showcaseUpdateObserver.isDisposed) {
                    val refreshObserver = presenter.listObserver
                    if (refreshObserver == null || refreshObserver.isDisposed) {
                        presenter.loadBadges(false, false)
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBadgeChanged(event: BadgeEvent) {
        // Applies only on the owner's own profile. An event whose badge id already matches the
        // selection is ignored. A null badge, meaning unselect, is always applied.
        if (isOwnProfile() && event.profileId == profileId) {
            val badge = event.badge
            if (presenter.state.isInitialized && presenter.isOwnProfile()) {
                val selectedId = presenter.getProfileBadgeId()
                if (badge == null || selectedId != badge.id) {
                    presenter.state.profile?.badge = badge
                    if (badge != null) {
                        presenter.state.updateSelectedBadge(badge)
                    }
                    presenter.renderBadges()
                    presenter.viewState.updateProfilePreview(presenter.state.profile!!)
                }
            }
        }
    }

    /**
     * Used by pull-to-refresh, retry and the claim result. It scrolls the visible list to the top
     * and, with a section open, clears the pager before any state check.
     */
    fun refresh() {
        binding.contentContainer.visibility = View.VISIBLE
        (if (presenter.state.section != null) binding.sectionRecyclerView else binding.recyclerView).smoothScrollToPosition(0)
        if (presenter.state.section != null) {
            endlessScrollListener.resetState()
        }
        // Before initialization there is no list state to reload.
        if (!presenter.state.isInitialized) return
        presenter.onViewHidden()
        val state = presenter.state
        val section = state.section
        // An open section is reset to page 0 with no badges and no flags, then reloaded alone. The
        // main list keeps its data.
        if (section != null) {
            section.page = 0
            section.badges.clear()
            section.hasMore = false
            section.isFailed = false
            section.isLoaded = false
            presenter.loadSection(true)
            return
        }
        // Without a section, the whole state is reset and the badge list is reloaded.
        state.reset()
        presenter.loadBadges(false, true)
    }

    fun showClaimDialog(claimCode: String) {
        // Guests, or sessions with an empty claimCode(), get the sign-in dialog instead of the
        // claim sheet.
        if (presenter.prefs.isGuest() || presenter.session.claimCode().isEmpty()) {
            DialogUtils.showNeedAuthDialog(context)
            return
        }
        // Showing a sheet after state is saved would fail, and the tag check keeps a second claim
        // sheet from opening.
        if (childFragmentManager.isStateSaved || childFragmentManager.findFragmentByTag("PROFILE_BADGE_CLAIM") != null) return
        val claimFragment = ProfileBadgeClaimBottomFragment()
        claimFragment.arguments = Bundle().apply {
            putString("CODE_VALUE", claimCode)
        }
        claimFragment.show(childFragmentManager, "PROFILE_BADGE_CLAIM")
    }

    /**
     * Own profile means profileId equals presenter.prefs.getTimestamp().
     */
    private fun isOwnProfile(): Boolean {
        return profileId == presenter.prefs.getTimestamp()
    }

    /**
     * Swaps which of the two lists is visible. The same container holds both, so the visible one
     * is brought to the front.
     */
    private fun switchSection(showSection: Boolean, animate: Boolean) {
        val visibleView = if (showSection) binding.sectionRecyclerView else binding.recyclerView
        val hiddenView = if (showSection) binding.recyclerView else binding.sectionRecyclerView

        // Stopping the outgoing list keeps a fling from running on a list that is about to hide.
        hiddenView.stopScroll()

        // beginDelayedTransition must run before the visibility changes below so they are
        // animated. It is skipped while the content container is hidden, for example on the error
        // screen.
        if (animate && binding.contentContainer.visibility == View.VISIBLE) {
            // The direction flag is the inverse of showSection.
            val transition = MaterialSharedAxis(MaterialSharedAxis.X, !showSection)
            transition.addTarget(binding.recyclerView)
            transition.addTarget(binding.sectionRecyclerView)
            TransitionManager.beginDelayedTransition(binding.contentContainer, transition)
        }

        hiddenView.hideView()

        visibleView.visibility = View.VISIBLE
        visibleView.bringToFront()

        // An animated switch also leaves any error screen: the error is hidden, content is shown
        // and pull-to-refresh is enabled again.
        if (animate) {
            binding.errorBinding.errorContainer.hideView()
            binding.contentContainer.visibility = View.VISIBLE
            binding.refreshLayout.isEnabled = true
        }
    }

    // Only pinned showcase models of the main list can be dragged
    private fun getDraggableModel(viewHolder: RecyclerView.ViewHolder): ProfileBadgeModel? {
        // bindingAdapterPosition is NO_POSITION while an item is being removed or laid out, and
        // the range check guards against a stale position.
        val adapter = presenter.badgeUiController.adapter
        val bindingPosition = viewHolder.bindingAdapterPosition
        if (bindingPosition != RecyclerView.NO_POSITION && bindingPosition < adapter.itemCount) {
            val model = adapter.getModelAtPosition(bindingPosition) as? ProfileBadgeModel
            if (model != null && model.isPinned) {
                return model
            }
        }
        return null
    }

    /**
     * Implements drag reordering of pinned showcase badges in the main list. Swiping is never
     * enabled.
     */
    inner class ShowcaseDragCallback : ItemTouchHelper.Callback() {
        override fun isLongPressDragEnabled(): Boolean = false

        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            return if (getDraggableModel(viewHolder) == null) {
                0
            } else {
                // All four directions are allowed because the layout can place items side by side.
                // Swipe flags are 0, so onSwiped never fires.
                makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END, 0)
            }
        }

        override fun canDropOver(
            recyclerView: RecyclerView,
            current: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder,
        ): Boolean {
            // A dragged badge can only drop onto another pinned badge, so unpinned items keep
            // their places.
            return getDraggableModel(target) != null
        }

        override fun onMove(
            recyclerView: RecyclerView,
            source: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder,
        ): Boolean {
            // Models are matched to featuredBadges through their selectedId.
            val sourceModel = getDraggableModel(source) ?: return false
            val targetModel = getDraggableModel(target) ?: return false
            val sourceBadgeId = sourceModel.selectedId
            val targetBadgeId = targetModel.selectedId
            // Moves are accepted only while isRefreshing, the flag this class passes as reorder
            // mode, is set, and no showcase save is in progress.
            if (!presenter.state.isRefreshing) return false
            val showcaseUpdateObserver = presenter.badgeObserver
            if (showcaseUpdateObserver != null && !showcaseUpdateObserver.isDisposed) return false

            val badges = presenter.state.featuredBadges
            val fromIndex = badges.indexOfFirst { it.id == sourceBadgeId }
            val toIndex = badges.indexOfFirst { it.id == targetBadgeId }
            if (fromIndex >= 0 && toIndex >= 0) {
                // The data list is reordered first. For example, ids [5, 8, 9] with 9 dropped on 5
                // give fromIndex 2 and toIndex 0; removeAt(2) returns 9, and add(0, 9) yields [9,
                // 5, 8].
                badges.add(toIndex, badges.removeAt(fromIndex))
                // The controller's model is moved to match, so the list on screen and
                // featuredBadges stay in the same order.
                presenter.badgeUiController.moveModel(source.bindingAdapterPosition, target.bindingAdapterPosition)
                return true
            }
            return false
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
                // The snapshot is taken only when canReorder allows it. clearView compares against
                // it to decide whether to save.
                if (presenter.canReorder()) {
                    // Remember the order before dragging to detect changes on drop
                    presenter.reorderSnapshot = presenter.state.featuredBadges.map { it.id }
                }
                viewHolder.itemView.apply {
                    performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                    animate().scaleX(1.08f).scaleY(1.08f).setDuration(150).start()
                }
            }
        }

        /**
         * Runs when a drag ends. It restores the item's scale and saves only if the order really
         * changed, so a drag that returns an item to its place makes no request.
         */
        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            viewHolder.itemView.animate().scaleX(1f).scaleY(1f).setDuration(150).start()
            val state = presenter.state
            if (state.isRefreshing) {
                val badgeIds = state.featuredBadges.map { it.id }
                if (badgeIds != presenter.reorderSnapshot) {
                    presenter.saveShowcase()
                }
            }
        }
    }

    /**
     * Jumps to the top of the visible list at once, unlike the smooth scroll in refresh.
     */
    fun scrollToTop() {
        (if (presenter.state.section != null) binding.sectionRecyclerView else binding.recyclerView).scrollToPosition(0)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
