package com.lanvolix.anixartd.presentation.main.release.badges

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.database.entity.profile.Badge
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.ProfileBadgeRepository
import com.lanvolix.anixartd.repository.ReleaseRepository
import com.lanvolix.anixartd.ui.controller.main.release.ReleaseBadgesUiController
import com.lanvolix.anixartd.ui.state.main.release.ReleaseBadgesState

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.disposables.DisposableHelper
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.schedulers.Schedulers

import moxy.InjectViewState

import unnamed.ReleaseBadgeListener
import unnamed.ReleaseSelectionHandler
import unnamed.ReleaseCallbackAdapter
import unnamed.BadgeShowcaseCallback
import unnamed.ListenerDispatcher
import unnamed.ReleaseBadgesResetAction
import unnamed.BadgeLoadHandler
import unnamed.ReleaseBadgesAction

/**
 * Moxy presenter; BasePresenter starts from a fresh ReleaseBadgesState.
 */
@InjectViewState
class ReleaseBadgesPresenter(
    release: ReleaseRepository,
    badge: ProfileBadgeRepository,
    prefs: Prefs
) :
    BasePresenter<ReleaseBadgesState, ReleaseBadgesView>(ReleaseBadgesState()) {
    /**
     * Incremented for every load and once more in onDestroy, so no request id issued earlier
     * equals the current value after either.
     */
    @JvmField var requestCounter = INITIAL_VALUE
    @JvmField var loadObserver: LambdaObserver<Any?>? = null
    var selectionObserver: LambdaObserver<Any?>? = null
    var isPagingEnabled = false
    @JvmField var isUpdating = false
    /**
     * Non-null while a load is in flight; loadBadges returns early while this is set.
     */
    @JvmField var currentLoadType: Int? = null

    val releaseRepository = release
    val profileBadgeRepository = badge
    @JvmField val prefs = prefs

    val uiController = ReleaseBadgesUiController()
    val listener = ReleaseBadgesPresenterListener(this)

    var isFirstRender = true

    fun render() {
        val isBadgesEmpty = state.badges.isEmpty()
        val isSelectedBadge = state.selectedId != null

        // The empty state needs a load type set, no badges and no loading in progress.
        val showEmptyState = currentLoadType != null && isBadgesEmpty && !state.isLoading
        // Once a badge id is selected, progress and load-more are hidden; the footer progress
        // shows instead if the list is non-empty.
        val content = ReleaseBadgesUiController.Content(
            badges = state.badges.toList(),
            selectedBadgeId = state.profileId,
            showHint = isFirstRender,
            showUnearnedBadges = state.isRefreshing,
            showEmpty = isBadgesEmpty && state.isLoading && !isSelectedBadge,
            showLoading = !isBadgesEmpty && state.isVisible && !isSelectedBadge && currentLoadType != 0,
            showError = !isBadgesEmpty && isSelectedBadge,
        )
        uiController.setData(content, listener)

        viewState.onRender(
            showEmptyState,
            currentLoadType == 0 && !showEmptyState,
            isBadgesEmpty && isSelectedBadge,
            state.isRefreshing
        )
    }

    fun loadBadges(type: Int) {
        // One load at a time: a second call while a type is set is dropped, not queued.
        if (currentLoadType != null) return

        // Pre-increment: the first load gets id 1, since the counter starts at INITIAL_VALUE 0.
        val requestId = ++requestCounter

        currentLoadType = type
        state.selectedId = null
        // Type 0 clears hasMore, so loadMoreBadges will not page again until hasMore is set back.
        if (type == 0) {
            state.hasMore = false
        }

        // Render before subscribing so the view shows the cleared selection and the new load type
        // at once.
        render()

        // The request runs on the io scheduler and results come back on the main thread, where
        // state and view are touched; doFinally gets the same requestId.
        val observable = releaseRepository.api
            .badges(state.releaseId, type, releaseRepository.prefs.address)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(ReleaseBadgesAction(requestId, this))
        val observer = LambdaObserver<Any?>(
            ReleaseCallbackAdapter(
                BadgeLoadHandler(
                    requestId,
                    this,
                    type,
                    0
                ),
                0
            ),
            ReleaseCallbackAdapter(
                BadgeLoadHandler(
                    requestId,
                    this,
                    type,
                    1
                ),
                1
            ),
            Functions.EMPTY_ACTION,
            Functions.emptyConsumer()
        )
        observable.subscribe(observer)
        // Kept so onDestroy can dispose an unfinished load.
        loadObserver = observer
    }

    fun requestBadgeUpdate(badgeId: Long, requestIsSelected: Boolean) {
        // Ignored while another badge change is marked in progress.
        if (isUpdating) return
        // Only badges that pass findBadge can be changed.
        findBadge(badgeId) ?: return

        val request = if (requestIsSelected) {
            profileBadgeRepository.pinBadgeToShowcase(badgeId)
        } else {
            profileBadgeRepository.unpinBadgeFromShowcase(badgeId)
        }
        val observable = request
            .doOnSubscribe(ReleaseCallbackAdapter(ReleaseBadgeListener(3, this), 2))
            .doFinally(ReleaseBadgesResetAction(1, this))
        val observer = LambdaObserver<Any?>(
            ReleaseCallbackAdapter(BadgeShowcaseCallback(this, requestIsSelected, badgeId, 2), 3),
            ListenerDispatcher(ReleaseBadgeListener(0, this), 27),
            Functions.EMPTY_ACTION,
            Functions.emptyConsumer()
        )
        observable.subscribe(observer)
        selectionObserver = observer
    }

    // Owned badge with this id, or null when the prefs do not allow acting on badges
    fun findBadge(badgeId: Long): Badge? {
        return state.badges.find {
            // An empty prefs.address makes this null for every id.
            it.id == badgeId && it.isOwned && !prefs.flag && prefs.address.isNotEmpty()
        }
    }

    fun selectBadge(badgeId: Long, requestIsSelected: Boolean) {
        if (isUpdating) return
        // Deselecting is allowed only for the badge stored as the profile badge.
        if (!requestIsSelected && state.profileId != badgeId) return

        val badge = findBadge(badgeId) ?: return

        val request = if (requestIsSelected) {
            profileBadgeRepository.editBadge(badgeId)
        } else {
            profileBadgeRepository.removeBadges()
        }
        val observable = request
            .doOnSubscribe(ListenerDispatcher(ReleaseBadgeListener(1, this), 28))
            .doFinally(ReleaseBadgesResetAction(0, this))
        val observer = LambdaObserver<Any?>(
            ReleaseSelectionHandler(
                ReleaseBadgesPresenterUpdateSelection(this, requestIsSelected, badgeId, badge),
                8
            ),
            ListenerDispatcher(ReleaseBadgeListener(2, this), 29),
            Functions.EMPTY_ACTION,
            Functions.emptyConsumer()
        )
        observable.subscribe(observer)
        selectionObserver = observer
    }

    /** Shows or hides the badges not earned yet. */
    fun onFilterButtonClick() {
        state.isRefreshing = !state.isRefreshing
        render()
    }

    fun swipeRefresh() = loadBadges(0)

    /** Retries the page that failed, or the first one. */
    fun refresh() = loadBadges(state.selectedId ?: 0)

    fun loadMoreBadges() {
        // All four must hold: paging enabled, list loadable, more pages left and no load in
        // flight.
        if (isPagingEnabled && state.isLoadable && state.hasMore && currentLoadType == null) {
            loadBadges(0)
        }
    }

    override fun onDestroy() {
        // Bump the counter before disposing, so no id handed to a pending request matches the
        // current one.
        requestCounter++
        loadObserver?.let { DisposableHelper.dispose(it) }
        selectionObserver?.let { DisposableHelper.dispose(it) }
        super.onDestroy()
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
