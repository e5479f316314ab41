/*
 * Loads the account health status together with the first page of enforcements for a tab, pages
 * further enforcements, and keeps ProfileHealthUiController in sync with ProfileHealthState.
 * loadPages zips the status and first-page requests so both land in one update. loadMore appends
 * the next page. Each success or failure ends in updateState, which rebuilds the controller model
 * from the page of state.pageKey. Requests are collected in disposables and cancelled in
 * onDestroy. The listener routes clicks to tab switches, the appeal form, or handleEnforcement,
 * which loads one enforcement before handing it on.
 */
package com.lanvolix.anixartd.presentation.main.profile.status

import com.lanvolix.anixartd.Prefs
import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.entity.profile.enforcement.ProfileEnforcement
import com.lanvolix.anixartd.network.response.profile.enforcement.ProfileEnforcementAppealResponse
import com.lanvolix.anixartd.network.response.profile.enforcement.ProfileHealthStatusResponse
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.AuthRepository
import com.lanvolix.anixartd.repository.ProfileHealthRepository
import com.lanvolix.anixartd.ui.controller.main.profile.health.ProfileHealthUiController
import com.lanvolix.anixartd.ui.controller.main.profile.health.state.ProfileHealthUiControllerState
import com.lanvolix.anixartd.ui.model.main.profile.status.StatusType
import com.lanvolix.anixartd.ui.state.main.profile.health.ProfileHealthState
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState
import unnamed.ProfileEnforcementHandler

/**
 * Account health: the ban and blog restriction counters, and the enforcements of the account and
 * content tabs, paged; an enforcement opens its details, its appeal form or its appeal's outcome.
 */
@InjectViewState
class ProfileHealthPresenter(
    val authRepository: AuthRepository,
    val repository: ProfileHealthRepository,
    @JvmField
    val prefs: Prefs
) : BasePresenter<ProfileHealthState, ProfileHealthView>(ProfileHealthState()) {

    val controller = ProfileHealthUiController()
    /**
     * Holds every request subscription so onDestroy can cancel the ones still running.
     */
    val disposables = CompositeDisposable()

    val listener = object : ProfileHealthPresenterListener(this) {
        override fun onEnforcement(enforcementId: Long) {
            // Only a successful reply with an enforcement reaches ProfileEnforcementHandler, which
            // is built with this presenter and the id.
            handleEnforcement(enforcementId) { ProfileEnforcementHandler(this@ProfileHealthPresenter, enforcementId).invoke(it) }
        }

        override fun onAppealEnforcement(enforcementId: Long) {
            viewState.onShowEnforcementAppealForm(enforcementId)
        }

        override fun onStatusClicked(statusType: StatusType) {
            selectTab(ProfileHealthState.Tab.ACCOUNT)
        }

        override fun onBanStatusSelected() {
            selectTab(ProfileHealthState.Tab.ACCOUNT)
        }

        override fun onBanNotesSelected() {
            selectTab(ProfileHealthState.Tab.CONTENT)
        }
    }

    fun selectTab(tab: ProfileHealthState.Tab) {
        // Selecting the current tab does nothing, so its scroll position and page are kept.
        if (state.selectedTab == tab) return
        // The view's endless-scroll tracking is reset before the switch so the old tab's position
        // does not carry over.
        viewState.resetEndlessScrollState()
        state.selectedTab = tab
        updateState()
        // A tab cleared by a reload is fetched again.
        if (!state.getPage(tab).isLoaded || state.getPage(tab).items.isEmpty()) loadPages(true, false)
    }

    /**
     * ACCOUNT uses the account endpoint and any other tab the content endpoint; pages are
     * zero-based, and loadPages asks for 0.
     */
    private fun enforcements(tab: ProfileHealthState.Tab, page: Int): Observable<List<ProfileEnforcement>> =
        if (tab == ProfileHealthState.Tab.ACCOUNT) repository.api.account(page, prefs.getToken())
        else repository.api.content(page, prefs.getToken())

    /** The status and the first page of the selected tab. */
    fun loadPages(showProgress: Boolean, showRefresh: Boolean) {
        // The page object is captured before the request, so the result goes to the page that was
        // current when loading began, even if the tab changes meanwhile.
        val page = state.getPage(state.pageKey)
        // zip emits only when both replies are in; if either fails, the whole load goes to
        // onLoadFailed and nothing is applied.
        Observable.zip(repository.api.status(prefs.getToken()), enforcements(state.pageKey, 0),
            BiFunction { status: ProfileHealthStatusResponse, list: List<ProfileEnforcement> -> status to list })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                page.isLoading = true
                if (showProgress) viewState.onShowProgressView()
                if (showRefresh) viewState.onShowRefreshView()
            }
            .doFinally {
                if (showProgress) viewState.onHideProgressView()
                if (showRefresh) viewState.onHideRefreshView()
            }
            .subscribe({ (status, list) ->
                state.profileId = prefs.getProfileId()
                state.lastBanTimestamp = status.lastBanTimestamp
                state.lastBanExpires = status.lastBanExpires
                state.banCount = status.banCount
                state.banFor3MonthCount = status.banFor3MonthCount
                state.blogSuspensionExpires = status.blogSuspensionExpires
                state.blogMuteExpires = status.blogMuteExpires
                // A success clears an earlier error, which is one of the three conditions
                // updateState checks before offering more pages.
                page.isError = false
                page.replaceItems(list)
                updateState()
            }, { onLoadFailed(it) })
            .addTo(disposables)
    }

    /** The next page of the selected tab. */
    fun loadMore() {
        // Asks for page + 1 but advances page only on success, so after a failure the next call
        // requests the same page again.
        val page = state.getPage(state.pageKey)
        page.isLoading = true
        enforcements(state.pageKey, page.page + 1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list ->
                page.mergeItems(list)
                page.rebuildUiItems()
                // hasMore stays true only for a full page: 25 items allow another request, while
                // 24 end paging.
                page.page++
                page.hasMore = list.size >= 25
                page.isLoading = false
                updateState()
            }, { onLoadFailed(it) })
            .addTo(disposables)
    }

    private fun onLoadFailed(throwable: Throwable) {
        throwable.printStackTrace()
        // Marks the page of the tab selected now; isError then keeps the load-more item hidden
        // until loadPages succeeds.
        val page = state.getPage(state.pageKey)
        page.isLoading = false
        page.isError = true
        // Only a page with no rows makes the view call onShowContent; rows already shown stay.
        if (page.uiItems.isEmpty()) viewState.onShowContent()
        updateState()
    }

    fun refresh() {
        updateState()
    }

    fun updateState() {
        val page = state.getPage(state.pageKey)
        // The load-more flag needs hasMore, isLoaded and no error; for example, after a failed
        // loadMore isError is true, so no load-more item appears until a reload succeeds.
        controller.setData(
            ProfileHealthUiControllerState(
                authRepository.getAvatarUrl(), state.selectedTab, state.lastBanTimestamp, state.lastBanExpires,
                state.banCount, state.banFor3MonthCount, state.blogSuspensionExpires, state.blogMuteExpires,
                page.uiItems.toList(), prefs.getMirrorUrlsEnabled(), page.hasMore && page.isLoaded && !page.isError
            ),
            listener
        )
    }

    /**
     * On a successful reply the state is redrawn only when markAppealSubmitted reports a change,
     * while the toast is shown either way.
     */
    fun onAppealSubmitted(response: ProfileEnforcementAppealResponse, enforcementId: Long, message: String) {
        if (response.isSuccess) {
            if (state.markAppealSubmitted(enforcementId)) updateState()
            viewState.onShowToastMessage(R.string.appeal_message_submitted)
        } else {
            viewState.onShowToastMessage(R.string.something_went_wrong)
        }
    }

    fun onAppealFailed(throwable: Throwable) {
        throwable.printStackTrace()
        viewState.onShowToastMessage(R.string.something_went_wrong)
    }

    /**
     * Disposing pending requests first means their callbacks no longer run once the presenter is
     * torn down.
     */
    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    /** Loads one enforcement and hands it to onLoaded; a failed or empty reply is reported as invalid. */
    fun handleEnforcement(enforcementId: Long, onLoaded: (ProfileEnforcement) -> Unit) {
        // The loading view is shown before the request and hidden in doFinally, on success,
        // failure or disposal.
        viewState.onShowLoadingView()
        repository.api.enforcement(enforcementId, prefs.getToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { viewState.onHideLoadingView() }
            .subscribe({ response ->
                val enforcement = response.enforcement
                // A reply flagged as failed and a reply without an enforcement are treated the
                // same; a thrown error instead gets the generic toast.
                if (response.isFailed || enforcement == null) viewState.onInvalidEnforcementDetails()
                else onLoaded(enforcement)
            }, { viewState.onShowToastMessage(R.string.something_went_wrong) })
            .addTo(disposables)
    }

    companion object {
        const val DEFAULT_INDEX = 0
        const val DEFAULT_STATE_FLAG = 0
        const val INITIAL_VALUE = 0
    }
}

/** The health screen's clicks; the unnamed handlers reach the presenter through it. */
abstract class ProfileHealthPresenterListener(val presenter: ProfileHealthPresenter) : ProfileHealthUiController.Listener
