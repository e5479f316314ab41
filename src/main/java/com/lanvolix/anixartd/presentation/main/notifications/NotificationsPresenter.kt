package com.lanvolix.anixartd.presentation.main.notifications

import android.annotation.SuppressLint
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.NotificationPreferenceRepository
import com.lanvolix.anixartd.repository.NotificationRepository
import com.lanvolix.anixartd.ui.controller.main.notifications.NotificationsUiController
import com.lanvolix.anixartd.ui.state.main.notifications.NotificationsState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState

/**
 * Loads the notification list for the selected filter and keeps the progress and retry flags in
 * state in step with the UI controller.
 */
@InjectViewState
@SuppressLint("CheckResult")
class NotificationsPresenter(
    private val preferenceRepository: NotificationPreferenceRepository,
    val notificationRepository: NotificationRepository
) :
    BasePresenter<NotificationsState, NotificationsView>(NotificationsState()) {

    private val uiController = NotificationsUiController()

    private val listener = object : NotificationsUiController.Listener {
        override fun onFilterSelected(filter: Int) {
            // No load starts here; the view is told to refresh, and that refresh loads with the
            // new filter.
            state.filter = filter
            viewState.onRefreshAfterFilter()
        }

        override fun onRetry() {
            // Retry only acts while the retry state is shown and no request is still running, so
            // repeated taps don't start duplicate loads.
            if (!state.showRefresh) {
                return
            }

            if (loadingCount > 0) {
                return
            }

            applyData(true, false)
            onNotifications(false)
        }

        override fun onMore(url: String, id: Long) {
            viewState.onMore(url, id)
        }
    }

    /**
     * Raised when a request is subscribed and lowered once it ends; onRetry checks it.
     */
    private var loadingCount: Int = 0

    fun loadMore() {
        if (state.hasMore) {
            // The page is advanced before the request, so the request fetches the next page.
            state.nextPage()

            if (uiController.isEmpty) {
                onNotifications()
            } else {
                onNotifications(false)
            }
        }
    }

    /**
     * The showProgress default is read on each call, so full-screen progress shows only while the
     * list is still empty.
     */
    fun onNotifications(showProgress: Boolean = uiController.isEmpty, isRefresh: Boolean = false) {
        val notificationPreferences = preferenceRepository.api
            .my(preferenceRepository.prefs.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        val api = notificationRepository.notificationApi
        val prefs = notificationRepository.prefs

        val sAll = api.all(state.page, prefs.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val sFriends = api.friends(state.page, prefs.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val sEpisodes = api.episodes(state.page, prefs.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val sReleaseComments = api.releaseComments(state.page, prefs.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val sCollectionComments = api.collectionComments(state.page, prefs.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val sRelatedReleases = api.relatedReleases(state.page, prefs.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val sArticles = api.articles(state.page, prefs.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val sArticleComments = api.articleComments(state.page, prefs.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // Filter 6 joins release, collection and article comments
        val data = when (state.filter) {
            // Filter values other than 2 to 6, including 0 and 1, fall through to all
            // notifications.
            2 -> sEpisodes
            3 -> sRelatedReleases
            4 -> sArticles
            5 -> sFriends
            6 -> Observables.lI1l1I1ll1(sReleaseComments, sCollectionComments, sArticleComments)
            else -> sAll
        }

        Observables.IIlll1lIIl(notificationPreferences, data)
            .doOnSubscribe {
                loadingCount++

                if (showProgress || isRefresh) {
                    applyData(showProgress, isRefresh)
                }
            }
            .doAfterTerminate {
                loadingCount--
            }
            .doFinally {
                // This runs after the subscribe callbacks below, so the UI gets the flags they
                // have just set.
                applyData(state.showProgress, state.showRefresh)
            }
            .subscribe(
                {
                    state.showProgress = false
                    state.showRefresh = false
                },
                {
                    state.showProgress = false
                    // A failure leaves showRefresh true, which is what lets onRetry go ahead.
                    state.showRefresh = true
                }
            )
    }

    fun applyData(showProgress: Boolean, showRefresh: Boolean) {
        state.showProgress = showProgress
        state.showRefresh = showRefresh

        uiController.setData(
            state.notifications,
            state.filter,
            state.flagOne,
            state.flagTwo,
            state.flagThree,
            state.flagFour,
            state.flagFive,
            state.flagSix,
            showProgress,
            showRefresh,
            listener
        )
    }

}
