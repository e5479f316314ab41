/*
 * Loads a profile's badge list and an opened section's badges, pins or unpins badges and saves the
 * showcase order through the repository's API, delivering results on the main thread. Each request
 * kind keeps its own LambdaObserver field: a new list or section request disposes the previous
 * one, while pin and reorder actions refuse or defer while one is live. The shared state object
 * holds the data, and renderBadges and renderSection push it into the two UI controllers along
 * with the listener. Reorder mode is tracked by state.isRefreshing and can be entered only while
 * canReorder holds. onDestroy disposes all four observers.
 */
package com.lanvolix.anixartd.presentation.main.profile

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.network.request.preferences.ReorderBadgeShowcaseRequest
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.ProfileBadgeRepository
import com.lanvolix.anixartd.ui.controller.main.profile.ProfileBadgeSectionUiController
import com.lanvolix.anixartd.ui.controller.main.profile.ProfileBadgeUiController
import com.lanvolix.anixartd.ui.state.main.profile.ProfileBadgeState

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.disposables.DisposableHelper
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.internal.operators.observable.ObservableDoFinally
import io.reactivex.internal.operators.observable.ObservableDoOnLifecycle
import io.reactivex.schedulers.Schedulers

import moxy.InjectViewState

import unnamed.PresenterTaskHandler
import unnamed.ProfileCallbackAdapter
import unnamed.ProfileActionLambdas
import unnamed.ViewActionDispatcher
import unnamed.BadgeShowcaseCallback
import unnamed.PresenterRefreshAction
import unnamed.ProfileBadgeCallback
import unnamed.ProfileBadgeResponseHandler

@InjectViewState
class ProfileBadgePresenter(
    @JvmField
    val repository: ProfileBadgeRepository,
    @JvmField
    val prefs: Prefs,
) : BasePresenter<ProfileBadgeState, ProfileBadgeView>(ProfileBadgeState()) {

    val badgeRepository get() = repository
    /**
     * Each observer field holds the latest request of its kind; null or disposed means none is in
     * flight, which is the test used before starting or skipping work.
     */
    var listObserver: LambdaObserver<*>? = null
    var sectionObserver: LambdaObserver<*>? = null
    var badgeObserver: LambdaObserver<*>? = null
    var reorderObserver: LambdaObserver<*>? = null
    /**
     * Set when saveShowcase is called during a live save; cleared when a save starts and on
     * reorder error.
     */
    var reorderPending: Boolean = false
    /** The showcase order when a drag began; a drop that keeps it saves nothing. */
    var reorderSnapshot: List<Long> = emptyList()
    /**
     * Passed to both controllers on every render, so their events come back to this presenter.
     */
    val listener = ProfileBadgeListener(this)
    val badgeUiController = ProfileBadgeUiController()
    val sectionUiController = ProfileBadgeSectionUiController()
    var placeholder: Any = emptyList<Any>()

    /**
     * Returns true when something was closed: leaving reorder mode alone counts, and so does
     * closing a section. It returns false only when neither was open.
     */
    fun hideSection(): Boolean {
        if (exitReorderMode()) return true
        if (state.section == null) return false
        sectionObserver?.let { DisposableHelper.dispose(it) }
        state.section = null
        viewState.onHideSection()
        // Refetch the list after closing only when it has not loaded and no list request is live.
        if (!state.isLoaded && (listObserver == null || listObserver!!.isDisposed)) {
            loadBadges(reset = true, isSwipeRefresh = false)
        }
        return true
    }

    override fun onDestroy() {
        listObserver?.let { DisposableHelper.dispose(it) }
        listObserver = null
        sectionObserver?.let { DisposableHelper.dispose(it) }
        sectionObserver = null
        badgeObserver?.let { DisposableHelper.dispose(it) }
        badgeObserver = null
        reorderObserver?.let { DisposableHelper.dispose(it) }
        reorderObserver = null
        super.onDestroy()
    }

    /**
     * Reordering needs the own profile, a loaded list and at least two featured badges; one badge
     * has no order to change.
     */
    fun canReorder(): Boolean {
        return isOwnProfile() && state.isLoaded && state.featuredBadges.size > 1
    }

    fun isOwnProfile(): Boolean {
        // The profile counts as the signed-in user's when its id equals prefs.getTimestamp().
        return state.profileId == prefs.getTimestamp()
    }

    /**
     * Returns whether reorder mode was on; the re-render passes the cleared flag to the badge
     * controller.
     */
    fun exitReorderMode(): Boolean {
        if (!state.isRefreshing) return false
        state.isRefreshing = false
        renderBadges()
        viewState.onReorderModeChanged(false)
        return true
    }

    fun loadSection(reset: Boolean) {
        val section = state.section ?: return
        sectionObserver?.let { DisposableHelper.dispose(it) }
        val observeOn = repository.profileBadgeApi.section(
            state.profileId,
            section.sectionId,
            section.totalCount,
            repository.prefs.getAddress(),
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // The subscribe hook wraps a dispatcher that gets reset; the finally hook runs
        // PresenterTaskHandler when the stream completes, fails or is disposed.
        val lifecycle = ObservableDoOnLifecycle(observeOn, ProfileCallbackAdapter(ViewActionDispatcher(this, reset, 5), 4), Functions.EMPTY_ACTION)
        val observable = ObservableDoFinally(lifecycle, PresenterTaskHandler(this, 0))
        // Both handlers receive the section captured above, not a later lookup of state.section.
        val observer = LambdaObserver<Any>(
            ProfileCallbackAdapter(ProfileBadgeResponseHandler(this, section, 0), 5),
            ProfileCallbackAdapter(ProfileBadgeResponseHandler(this, section, 1), 6),
            Functions.EMPTY_ACTION,
            Functions.emptyConsumer(),
        )
        observable.subscribe(observer)
        sectionObserver = observer
    }

    fun loadBadge(id: Long, pinToShowcase: Boolean) {
        // Only the own profile may change pins, one change at a time, and none while a showcase
        // save is live.
        if (!isOwnProfile()) return
        if (badgeObserver != null && !badgeObserver!!.isDisposed) return
        if (reorderObserver != null && !reorderObserver!!.isDisposed) return

        // True pins and false unpins; onBadgeSelected always passes false.
        val callback = if (pinToShowcase) {
            repository.pinBadgeToShowcase(id)
        } else {
            repository.unpinBadgeFromShowcase(id)
        }
        val observer = LambdaObserver<Any>(
            ProfileCallbackAdapter(BadgeShowcaseCallback(this, id, pinToShowcase), 13),
            ProfileCallbackAdapter(ProfileBadgeCallback(this, 4), 14),
            Functions.EMPTY_ACTION,
            Functions.emptyConsumer(),
        )
        // No schedulers are added here, unlike the other requests.
        callback.subscribe(observer)
        badgeObserver = observer
    }

    fun reloadIfPending() {
        if (state.needsReload) {
            // The state is reset before the list load, which runs with reset false.
            state.reset()
            loadBadges(reset = false, isSwipeRefresh = false)
        }
    }

    fun updateBadges() = renderBadges()

    fun renderBadges() {
        // canReorder is recomputed on every render, so the reorder option follows the current
        // featured count.
        val content = ProfileBadgeUiController.Content(
            recentBadges = state.recentBadges,
            featuredBadges = state.featuredBadges,
            sections = state.sections,
            canReorder = canReorder(),
            isRefreshing = state.isRefreshing,
        )
        badgeUiController.setData(content, getProfileBadgeId(), listener)
        // The section is re-rendered after the list, so both use the same profile badge id.
        renderSection()
    }

    fun enterReorderMode(): Boolean {
        // Returns false when reordering is not allowed and true without re-rendering when it is
        // already on.
        if (!canReorder()) return false
        if (state.isRefreshing) return true
        // isRefreshing is still false here, so hideSection skips its reorder branch and closes the
        // section.
        if (state.section != null) hideSection()
        state.isRefreshing = true
        renderBadges()
        viewState.onReorderModeChanged(true)
        return true
    }

    fun handleReorderError() {
        reorderPending = false
        viewState.onShowcaseUpdateFailed()
        exitReorderMode()
        // After a failed save the list is reloaded from the server, unless a list request is
        // already live.
        if (listObserver == null || listObserver!!.isDisposed) {
            loadBadges(reset = false, isSwipeRefresh = false)
        }
    }

    fun getProfileBadgeId(): Long {
        // The result is 0 when there is no profile or no badge.
        return state.profile?.badge?.id ?: 0L
    }

    fun loadBadges(reset: Boolean, isSwipeRefresh: Boolean) {
        // The previous list request is disposed so only the newest response reaches the state.
        listObserver?.let { DisposableHelper.dispose(it) }
        val profileId = state.profileId
        val api = repository.profileBadgeApi
        val repositoryPrefs = repository.prefs
        val observeOn = api.list(
            profileId,
            if (profileId == repositoryPrefs.getTimestamp()) {
                // For the own profile, each recent entry is turned into text by
                // ProfileActionLambdas(11) and the results are joined with commas; any other
                // profile sends an empty string.
                repository.getRecent().joinToString(separator = ",", transform = { ProfileActionLambdas(11).invoke(it) as CharSequence })
            } else {
                ""
            },
            repositoryPrefs.getAddress(),
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val lifecycle = ObservableDoOnLifecycle(
            observeOn,
            ProfileCallbackAdapter(PresenterRefreshAction(reset, this, isSwipeRefresh, 29), 10),
            Functions.EMPTY_ACTION,
        )
        // PresenterTaskHandler runs when the stream completes, fails or is disposed.
        val observable = ObservableDoFinally(lifecycle, PresenterTaskHandler(this, 1))
        val observer = LambdaObserver<Any>(
            ProfileCallbackAdapter(ProfileBadgeCallback(this, 2), 11),
            ProfileCallbackAdapter(ProfileBadgeCallback(this, 3), 12),
            Functions.EMPTY_ACTION,
            Functions.emptyConsumer(),
        )
        observable.subscribe(observer)
        listObserver = observer
    }

    fun renderSection() {
        val section = state.section ?: return
        // The "show all" option appears while the section is collapsed, or while it is expanded
        // and hasMore is set; an expanded section with hasMore false hides it.
        val showAll = !section.isExpanded || section.hasMore
        // A collapsed section shows the badges preloaded when it was opened, and an expanded one
        // shows the fetched badges.
        val badges = if (section.isExpanded) section.badges else section.pendingBadges
        sectionUiController.setData(
            badges,
            getProfileBadgeId(),
            showAll,
            section.isLoading,
            listener,
        )
    }

    fun saveShowcase() {
        // Only one save runs at a time; a call made during a save just sets reorderPending.
        if (reorderObserver != null && !reorderObserver!!.isDisposed) {
            reorderPending = true
            return
        }

        reorderPending = false
        // The whole featured list is sent in its current order; featured ids [7, 3, 9] send [7, 3,
        // 9].
        val orderedIds = state.featuredBadges.map { it.id }
        val observable = repository.profileBadgeApi.reorderShowcase(
            ReorderBadgeShowcaseRequest(orderedIds),
            repository.prefs.getAddress(),
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // Here PresenterTaskHandler is the onComplete action, not a doFinally hook, so it runs
        // only after success and not on error or dispose.
        val observer = LambdaObserver<Any>(
            ProfileCallbackAdapter(ProfileBadgeCallback(this, 6), 16),
            ProfileCallbackAdapter(ProfileBadgeCallback(this, 7), 17),
            PresenterTaskHandler(this, 2),
            Functions.emptyConsumer(),
        )
        observable.subscribe(observer)
        reorderObserver = observer
    }

    /** The screen was hidden: reorder mode ends. */
    fun onViewHidden() {
        // The result is ignored; nothing happens if reorder mode was already off.
        exitReorderMode()
    }

    /** The signed-in session (its token is the claim code that claiming a badge needs). */
    val session get() = prefs

    companion object {
        const val defaultPage = 0
    }
}
