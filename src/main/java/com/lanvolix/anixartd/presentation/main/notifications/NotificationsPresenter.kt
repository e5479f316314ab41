/*
 * Loads the user's notifications page by page for the selected filter, together with their
 * notification settings, keeps them in the presenter state and renders that state through
 * NotificationsUiController. Each request zips the settings call with the filter's page call (or
 * the three comment calls). onLoaded folds the result into the state, and applyData then redraws
 * it; every change to the progress or retry flags passes through applyData. Taps and long presses
 * on rows come back through the listener and become navigation or menu calls on the view.
 * loadingCount tracks requests in flight, so a retry is ignored while one runs.
 */
package com.lanvolix.anixartd.presentation.main.notifications

import android.annotation.SuppressLint
import com.lanvolix.anixartd.presentation.BasePresenter
import com.lanvolix.anixartd.repository.NotificationPreferenceRepository
import com.lanvolix.anixartd.repository.NotificationRepository
import com.lanvolix.anixartd.ui.controller.main.notifications.NotificationsUiController
import com.lanvolix.anixartd.ui.state.main.notifications.NotificationsState
import com.lanvolix.anixartd.database.entity.comment.CommentCompact
import com.lanvolix.anixartd.database.entity.notification.ProfileCommentNotification
import com.lanvolix.anixartd.database.entity.notification.ProfileMyCommentNotification
import com.lanvolix.anixartd.database.entity.notification.ProfileNotification
import com.lanvolix.anixartd.database.entity.notification.article.ProfileArticleNotification
import com.lanvolix.anixartd.database.entity.notification.collection.ProfileCollectionCommentNotification
import com.lanvolix.anixartd.database.entity.notification.collection.ProfileMyCollectionCommentNotification
import com.lanvolix.anixartd.database.entity.notification.episode.ProfileEpisodeNotification
import com.lanvolix.anixartd.database.entity.notification.friend.ProfileFriendNotification
import com.lanvolix.anixartd.database.entity.notification.related.ProfileRelatedReleaseNotification
import com.lanvolix.anixartd.database.entity.notification.release.ProfileReleaseCommentNotification
import com.lanvolix.anixartd.network.response.PageableResponse
import com.lanvolix.anixartd.network.response.preferences.NotificationPreferenceResponse
import com.lanvolix.anixartd.utils.events.NotificationsCountEvent
import com.lanvolix.anixartd.utils.events.postEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState

@InjectViewState
@SuppressLint("CheckResult")
class NotificationsPresenter(
    private val preferenceRepository: NotificationPreferenceRepository,
    @JvmField
    val notificationRepository: NotificationRepository
) :
    BasePresenter<NotificationsState, NotificationsView>(NotificationsState()) {

    /**
     * Built once; applyData hands it the whole state on each redraw, and its isEmpty decides
     * whether a load shows the progress view.
     */
    val uiController = NotificationsUiController()

    /**
     * Passed into every setData call, so rows built by the controller report filter changes,
     * retries and taps back here.
     */
    private val listener = object : NotificationsPresenterListener(this) {
        // Only stores the filter; the page calls read state.type the next time onNotifications
        // runs.
        override fun onFilterSelected(filter: Int) {
            state.type = filter
            viewState.onRefreshAfterFilter()
        }

        override fun onRetry() {
            // Retry acts only while the retry row is shown and no request is running; it swaps
            // that row for progress and reloads the current page.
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

        // A tap opens what the notification is about; comments open their thread at the comment.
        override fun onOpenTarget(notificationId: Long) {
            // An unknown id, or a notification whose release, article or comment is null, does
            // nothing; the ?: return in the comment branch leaves the whole method.
            when (val n = state.notifications.firstOrNull { it.id == notificationId }) {
                is ProfileFriendNotification -> viewState.onProfile(n.byProfile.id)
                is ProfileEpisodeNotification -> n.episode.release?.let { viewState.onRelease(it.id) }
                is ProfileRelatedReleaseNotification -> viewState.onRelease(n.release.id)
                is ProfileArticleNotification -> n.article?.let { viewState.onArticle(it.id) }
                is ProfileCommentNotification<*> -> openComment(n, n.parentComment ?: return, n.comment ?: return)
                is ProfileMyCommentNotification<*> -> n.comment?.let { openComment(n, it, it) }
                else -> {}
            }
        }

        private fun openComment(n: ProfileNotification, parent: CommentCompact, comment: CommentCompact) {
            // Null when the comment is the thread's top comment: parent 7 with comment 7 gives
            // null, parent 7 with comment 9 gives 9. My-comment notifications pass the same
            // comment twice, so they open at the top.
            val replyId = comment.id.takeIf { it != parent.id }
            // Any notification other than a release or collection comment opens an article comment
            // thread.
            when (n) {
                is ProfileReleaseCommentNotification -> viewState.onReleaseComment(comment.embeddableId, parent.id, replyId)
                is ProfileCollectionCommentNotification, is ProfileMyCollectionCommentNotification ->
                    viewState.onCollectionComment(comment.embeddableId, parent.id, replyId)
                else -> viewState.onArticleComment(comment.embeddableId, parent.id, replyId)
            }
        }

        // A long press offers the notification's actions (delete), as onMore does.
        override fun onChangeNotificationReadStatus(notificationId: Long, isNew: Boolean) {
            // A notification the controller has no type for gets no menu.
            val n = state.notifications.firstOrNull { it.id == notificationId } ?: return
            viewState.onMore(NotificationsUiController.typeOf(n) ?: return, notificationId)
        }

        override fun onArticleClicked(articleId: Long, timeCreated: Long, timeUpdated: Long, htmlText: String?, title: String?) {
            viewState.onArticle(articleId)
        }

        override fun onArticleLongClicked(articleId: Long) {
            // The first article notification for that article supplies the notification id the
            // menu acts on.
            val n = state.notifications.firstOrNull { it is ProfileArticleNotification && it.article?.id == articleId } ?: return
            viewState.onMore(NotificationsUiController.TYPE_ARTICLE, n.id)
        }
    }

    /**
     * Incremented on subscribe and decremented after termination, so it counts requests still
     * running.
     */
    @JvmField
    var loadingCount: Int = 0

    fun loadMore() {
        // Nothing happens once paging has ended; the progress view is shown only if the controller
        // has nothing yet.
        if (state.hasMore) {
            state.nextPage()

            if (uiController.isEmpty()) {
                onNotifications()
            } else {
                onNotifications(false)
            }
        }
    }

    /**
     * showProgress defaults to true only while nothing is on screen, so later pages load without
     * the progress view.
     */
    fun onNotifications(showProgress: Boolean = uiController.isEmpty(), isRefresh: Boolean = false) {
        // Settings are fetched on every call, since onLoaded copies their switches into the state
        // each time.
        val notificationPreferences = preferenceRepository.api
            .my(preferenceRepository.prefs.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        val api = notificationRepository.notificationApi
        val prefs = notificationRepository.prefs

        // All calls are built here, but only the ones chosen below are subscribed.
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
        val data: Observable<*> = when (state.type) {
            // Any filter value not listed here uses the all-notifications call.
            2 -> sEpisodes
            3 -> sRelatedReleases
            4 -> sArticles
            5 -> sFriends
            // Zip waits for all three pages and emits them as a Triple, which onLoaded unpacks.
            6 -> Observables.zip(sReleaseComments, sCollectionComments, sArticleComments)
            else -> sAll
        }

        // Settings and page arrive together; if either call fails, the error branch runs and
        // neither is applied.
        Observables.zip(notificationPreferences, data)
            .doOnSubscribe {
                loadingCount++

                if (showProgress || isRefresh) {
                    // Writes the new flags into the state and controller before the progress or
                    // refresh view appears.
                    applyData(showProgress, isRefresh)
                }
                if (showProgress) viewState.onShowProgressView()
                if (isRefresh) viewState.onShowRefreshView()
            }
            .doAfterTerminate {
                loadingCount--
            }
            .doFinally {
                // doFinally runs after the subscribe callbacks below, so it redraws with the flags
                // they just set: cleared on success, retry row on failure.
                applyData(state.showProgress, state.showRefresh)
                viewState.onHideProgressView()
                viewState.onHideRefreshView()
            }
            .subscribe(
                { (preferences, pages) ->
                    onLoaded(preferences, pages, isRefresh)
                    state.showProgress = false
                    state.showRefresh = false
                },
                {
                    state.showProgress = false
                    // Leaves the retry row up; onRetry acts only while this flag is set.
                    state.showRefresh = true
                }
            )
    }

    /**
     * Stores the flags, then passes the whole state to the controller, which rebuilds its rows
     * from it.
     */
    fun applyData(showProgress: Boolean, showRefresh: Boolean) {
        state.showProgress = showProgress
        state.showRefresh = showRefresh

        uiController.setData(
            state.notifications,
            state.type,
            state.notificationsEnabled,
            state.episodeNotificationsEnabled,
            state.commentNotificationsEnabled,
            state.myCollectionCommentNotificationsEnabled,
            state.articleNotificationsEnabled,
            state.myArticleCommentNotificationsEnabled,
            showProgress,
            showRefresh,
            listener
        )
    }

    /**
     * Redraws with the current flags, leaving them unchanged.
     */
    fun refreshController() = applyData(state.showProgress, state.showRefresh)

    /**
     * Takes the switches of the user's notification settings and appends the page (or the three
     * comment pages of filter 6), newest first; a page of fewer than 25 ends paging.
     */
    private fun onLoaded(preferences: NotificationPreferenceResponse, pages: Any, isRefresh: Boolean) {
        state.episodeNotificationsEnabled = preferences.isEpisodeNotificationsEnabled
        state.commentNotificationsEnabled = preferences.isCommentNotificationsEnabled
        state.myCollectionCommentNotificationsEnabled = preferences.isMyCollectionCommentNotificationsEnabled
        state.articleNotificationsEnabled = preferences.isArticleNotificationsEnabled
        state.myArticleCommentNotificationsEnabled = preferences.isMyArticleCommentNotificationsEnabled
        val list = when (pages) {
            is Triple<*, *, *> -> listOf(pages.first, pages.second, pages.third)
                .flatMap { (it as PageableResponse<*>).content.orEmpty() }
            is PageableResponse<*> -> pages.content.orEmpty()
            else -> emptyList()
        }.filterIsInstance<ProfileNotification>()
        // A refresh or the first page replaces the list; later pages append. Sorting covers only
        // the new page, so order holds within each page.
        if (isRefresh || state.page == 0) state.resetList()
        state.notifications.addAll(list.sortedWith(NotificationsTimestampComparator()))
        state.loaded = true
        state.dataLoaded = true
        // True if any notification in the whole list is still new.
        state.hasNewNotifications = state.notifications.any { it.isNew }
        // For example, 24 items end paging; for filter 6 the three pages count together, so 10 +
        // 10 + 10 = 30 keeps it open.
        state.endReached = list.size < 25
        viewState.onLoaded()
        // The shown notifications are read now: the screens that show the unread count take the new one.
        notificationRepository.notificationApi.count(notificationRepository.prefs.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ postEvent(NotificationsCountEvent(it.count.toInt())) }, { it.printStackTrace() })
    }
}
