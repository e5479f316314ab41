/*
 * Works as one callback for many of ProfilePresenter's RxJava requests, choosing its behaviour
 * from the index passed to the constructor. Each case casts the incoming value to the type its
 * stream emits: a Throwable for errors, a response object for results, and nothing for cases that
 * only show loading. Index 2 turns a channel response into a channel-plus-first-article-page pair.
 * Index 3 takes the profile response paired with that result and fills the presenter's state
 * lists, and index 9 appends later article pages. The other cases handle cover, avatar,
 * badge-showcase and preference requests by updating the view, the stored user or the event bus.
 */
package unnamed

import com.lanvolix.anixartd.R
import com.lanvolix.anixartd.database.dao.UserDao_Impl
import com.lanvolix.anixartd.database.entity.profile.ProfileWatchDynamics
import com.lanvolix.anixartd.network.Response
import com.lanvolix.anixartd.network.response.PageableResponse
import com.lanvolix.anixartd.network.response.ProfileBadgeShowcaseResponse
import com.lanvolix.anixartd.network.response.channels.ChannelResponse
import com.lanvolix.anixartd.network.response.channels.ChannelUploadCoverAvatarResponse
import com.lanvolix.anixartd.network.response.profile.ProfilePreferenceResponse
import com.lanvolix.anixartd.network.response.profile.ProfileResponse
import com.lanvolix.anixartd.presentation.main.profile.ProfilePresenter
import com.lanvolix.anixartd.utils.events.AvatarChangedEvent
import com.lanvolix.anixartd.utils.events.BadgeListReloadEvent
import com.lanvolix.anixartd.utils.events.CoverChangedEvent
import com.lanvolix.anixartd.utils.events.postEvent
import com.lanvolix.anixartd.utils.time.Time

import io.reactivex.Observable

/**
 * The index fixes which branch runs and what type value must be. An index whose branch expects a
 * different type fails with a ClassCastException. An index above 28 falls to the else branch,
 * which expects a Response.
 */
class ProfilePresenterCallback(val presenter: ProfilePresenter, val index: Int): Function1<Any, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any): Any {
        // Every case returns Unit except case 2, which returns an Observable, and case 3, which
        // can stop early.
        when(index) {
            0 -> {
                presenter.viewState.onShowLoadingView()
            }
            1 -> {
                // The error branches all print the stack trace first and then differ only in what
                // the view is told.
                val e = value as Throwable
                e.printStackTrace()
                presenter.viewState.onShowToastMessage(R.string.something_went_wrong)
            }
            2 -> {
                val state = presenter.state
                val response = value as ChannelResponse
                val channel = response.channel
                // Loads the article page at state.page for the returned channel. If the call
                // failed or has no channel, it emits a failed page instead, so downstream always
                // receives the same pair shape.
                return if (response.isSuccess && channel != null) {
                    presenter.channelRepository.loadArticles(state.page, channel.id)
                        .map { articles -> response to articles }
                } else {
                    Observable.just(response to PageableResponse.failed())
                }
            }
            3 -> {
                // The expected shape is (ProfileResponse, (ChannelResponse, PageableResponse)),
                // where the inner pair is what case 2 emits.
                val pair = value as Pair<*, *>
                val profileResponse = pair.first as ProfileResponse
                val channelPair = pair.second as Pair<*, *>
                val channelResponse = channelPair.first as ChannelResponse
                val articlesResponse = channelPair.second as PageableResponse<*>
                
                val profile = profileResponse.profile
                // A missing profile stops here before any state is touched, so the earlier
                // profile, channel and lists stay as they were.
                if (profile == null) {
                    presenter.viewState.showUnavailable()
                    return Unit
                }
                
                val channel = channelResponse.channel
                // The unchecked List<Nothing> cast lets the items be added to the typed state
                // list; the elements themselves are not checked here.
                val articles = articlesResponse.content as List<Nothing>

                val state = presenter.state
                // Saves the channel id only for a blocked state, using 0 when the response carried
                // no channel.
                if (state.isBlocked) {
                    presenter.prefs.saveChannelId(channel?.id ?: 0L)
                }
                // Runs only on the first load, before a profile is kept, so later reloads keep
                // the section already shown. Section 5 is always allowed. Sections 0–1 need
                // stats visible and 2–4 need counts visible. For example, pinned 1 with stats
                // hidden but counts visible opens 2.
                if (!state.hasProfile()) {
                    // Open the pinned section if it is visible, otherwise fall back to a visible one
                    state.articlePage = when {
                        profile.pinnedSectionId == 5 -> 5
                        profile.pinnedSectionId == 0 && !profile.isStatsHidden -> 0
                        profile.pinnedSectionId == 1 && !profile.isStatsHidden -> 1
                        profile.pinnedSectionId == 2 && !profile.isCountsHidden -> 2
                        profile.pinnedSectionId == 3 && !profile.isCountsHidden -> 3
                        profile.pinnedSectionId == 4 && !profile.isCountsHidden -> 4
                        // For example, pinned 3 with counts hidden but stats visible reaches the
                        // next line and opens 0, and with both hidden it opens 5.
                        profile.isStatsHidden && !profile.isCountsHidden -> 2
                        !profile.isStatsHidden || !profile.isCountsHidden -> 0
                        else -> 5
                    }
                }
                // Assigned only after the hasProfile() check, so that check still sees the state
                // from before this load.
                state.profile = profile
                state.channel = channel

                // Fill the days of the last 10 that have no entry with zero entries
                val today = profile.watchDynamics.lastOrNull()
                // With no entries there is no today, so nothing is padded and the preview below
                // ends up empty.
                if (today != null) {
                    // todayIndex marks where the next older missing day belongs. Each day that is
                    // found moves it one step back, and each padded day is inserted just after it,
                    // which keeps an ascending list in order. For example, [T−2d, T] becomes
                    // [zero(T−3d), T−2d, zero(T−1d), T] after days 10 to 7.
                    var todayIndex = profile.watchDynamics.size - 1
                    var day = 10
                    while (day >= 1) {
                        // Day 10 is today itself and day 1 is nine steps of 86400 earlier. For
                        // example, day 8 checks today.timestamp − 172800.
                        val dayTs = today.timestamp - (10 - day) * 86400
                        val oldDayStat = profile.watchDynamics.findLast { Time.isSameDay(it.timestamp, dayTs) }
                        if (oldDayStat == null) {
                            val zeroDay = ProfileWatchDynamics().apply {
                                count = 0
                                this.day = day
                                timestamp = dayTs
                            }
                            // The inserted entries change profile.watchDynamics in place, so later
                            // readers of this profile also see them.
                            profile.watchDynamics.add(todayIndex + 1, zeroDay)
                        } else {
                            todayIndex--
                        }
                        day--
                    }
                }

                // Each list below follows the same pattern: it is cleared only when its flag is
                // already true, the new items are appended, and then the flag is set. On the first
                // load the items are therefore added to whatever the list already holds, and on
                // later loads they replace it.
                state.roles.also {
                    if (state.hasMoreArticles) {
                        it.clear()
                    }
                    it.addAll(profile.roles)
                    state.hasMoreArticles = true
                }
                state.votes.also {
                    if (state.isBanned) {
                        it.clear()
                    }
                    it.addAll(profile.votes)
                    state.isBanned = true
                }
                state.collectionsPreview.also {
                    if (state.isEmpty) {
                        it.clear()
                    }
                    it.addAll(profile.collectionsPreview)
                    state.isEmpty = true
                }
                state.badges.also { 
                    if (state.hasChannel) {
                        it.clear()
                    }
                    it.addAll(profile.badgesPreview)
                    // Stores profile.badgeCount in state.lastLoadTime alongside the badge preview.
                    state.lastLoadTime = profile.badgeCount
                    state.hasChannel = true
                }
                state.comments.also {
                    if (state.isRefreshing) {
                        it.clear()
                    }
                    it.addAll(profile.commentsPreview)
                    state.isRefreshing = true
                }
                state.releaseVideos.also { 
                    if (state.isArticlesLoading) {
                        it.clear()
                    }
                    it.addAll(profile.releaseVideosPreview)
                    state.isArticlesLoading = true
                }

                // Taken after padding, so when the entries run in ascending order this is the ten
                // days ending with today. Older entries are dropped.
                val dynamicsLast10 = profile.watchDynamics.takeLast(10)

                state.dynamicsPreview.also { 
                    if (state.isCommentsEnabled) {
                        it.clear()
                    }
                    it.addAll(dynamicsLast10)
                    state.isCommentsEnabled = true
                }
                state.history.also {
                    if (state.isExpanded) {
                        it.clear()
                    }
                    it.addAll(profile.history)
                    state.isExpanded = true
                }

                state.pageItems.also {
                    if (state.isPrivate) {
                        it.clear()
                    }
                    it.addAll(articles)
                    state.isPrivate = true
                }
                // The view is told about the profile only after every state list is filled.
                presenter.viewState.onProfile(profile, state.isBlocked)
                // Passes true when the page holds 25 or more items. For example, 25 passes true
                // and 24 passes false.
                presenter.updateViewState(articles.count() >= 25)
            }
            4 -> {
                val e = value as Throwable
                e.printStackTrace()
                // Load errors reach the view only for guests; for others they are just printed.
                if (presenter.isGuest()) {
                    presenter.viewState.showUnavailable()
                }
            }
            5 -> {
                presenter.viewState.onShowLoadingView()
            }
            6 -> {
                val response = value as ChannelUploadCoverAvatarResponse
                val url = response.url
                // Counts as success only with a non-null URL. The new URL is broadcast with the
                // current user's profile id before the toast is shown.
                if (response.isSuccess && url != null) {
                    postEvent(CoverChangedEvent(presenter.prefs.getProfileId(), url))
                    presenter.viewState.onShowToastMessage(R.string.cover_changed)
                } else {
                    // A successful response without a URL lands here as well.
                    presenter.viewState.onCoverActionFailed()
                }
            }
            7 -> {
                val e = value as Throwable
                e.printStackTrace()
                presenter.viewState.onCoverActionFailed()
            }
            8 -> {
                val e = value as Throwable
                e.printStackTrace()
                presenter.viewState.onShowToastMessage(R.string.badge_showcase_update_failed)
            }
            9 -> {
                val state = presenter.state
                val response = value as PageableResponse<*>
                val articles = response.content as List<Nothing>

                // While the flag is unset, the page is appended and the flag is set. After that,
                // each page is appended after the items already held.
                if (!state.isPrivate) {
                    state.pageItems.also {
                        if (state.isPrivate) {
                            it.clear()
                        }
                        it.addAll(articles)
                        state.isPrivate = true
                    }
                } else {
                    state.pageItems.also {
                        it.addAll(articles)
                    }
                }
                // Uses the same 25-item threshold as the first load.
                presenter.updateViewState(response.content.count() >= 25)
            }
            10 -> {
                val e = value as Throwable
                e.printStackTrace()
                if (presenter.isGuest()) {
                    presenter.viewState.showUnavailable()
                }
            }
            11 -> {
                presenter.viewState.onShowLoadingView()
            }
            12 -> {
                val response = value as ChannelUploadCoverAvatarResponse
                val url = response.url
                // Unlike case 6, a blank URL is also treated as failure here.
                if (response.isSuccess && !url.isNullOrBlank()) {
                    postEvent(CoverChangedEvent(presenter.prefs.getProfileId(), url))
                    presenter.viewState.onShowToastMessage(R.string.cover_deleted)
                } else {
                    presenter.viewState.onCoverActionFailed()
                }
            }
            13 -> {
                val e = value as Throwable
                e.printStackTrace()
                presenter.viewState.onCoverActionFailed()
            }
            14 -> {
                presenter.viewState.onShowLoadingView()
            }
            15 -> {
                val e = value as Throwable
                e.printStackTrace()
                presenter.viewState.onShowToastMessage(R.string.error_section_save_failed)
            }
            16 -> {
                val response = value as ProfilePreferenceResponse
                if (response.isSuccess) {
                    // The user row gets the name from the repository and the new avatar, with null
                    // stored through orEmpty(). The event below carries the avatar as received.
                    val avatar = response.avatar
                    
                    val repository = presenter.authRepository
                    val user = repository.currentUser
                    user.name = repository.getUserName()
                    user.avatar = avatar.orEmpty()
                    val userDao = repository.userDao as UserDao_Impl
                    val database = userDao.database
                    // The insert runs in a Room transaction. If it throws,
                    // setTransactionSuccessful is skipped and endTransaction in finally rolls the
                    // write back, after which the exception leaves this callback.
                    database.assertNotSuspendingTransaction()
                    database.beginTransaction()
                    try {
                        userDao.userAdapter.insert(user)
                        database.setTransactionSuccessful()
                    } finally {
                        database.endTransaction()
                    }

                    postEvent(AvatarChangedEvent(presenter.prefs.getProfileId(), avatar))
                    presenter.viewState.onShowToastMessage(R.string.avatar_changed)
                } else {
                    presenter.viewState.onAvatarActionFailed()
                }
            }
            17 -> {
                presenter.viewState.onShowLoadingView()
            }
            18 -> {
                val response = value as ProfilePreferenceResponse
                if (response.isSuccess) {
                    // Same path as case 16; only the toast differs, reporting a deleted avatar.
                    val avatar = response.avatar
                    
                    val repository = presenter.authRepository
                    val user = repository.currentUser
                    user.name = repository.getUserName()
                    user.avatar = avatar.orEmpty()
                    val userDao = repository.userDao as UserDao_Impl
                    val database = userDao.database
                    database.assertNotSuspendingTransaction()
                    database.beginTransaction()
                    try {
                        userDao.userAdapter.insert(user)
                        database.setTransactionSuccessful()
                    } finally {
                        database.endTransaction()
                    }

                    postEvent(AvatarChangedEvent(presenter.prefs.getProfileId(), avatar))
                    presenter.viewState.onShowToastMessage(R.string.avatar_deleted)
                } else {
                    presenter.viewState.onAvatarActionFailed()
                }
            }
            19 -> {
                val e = value as Throwable
                e.printStackTrace()
                presenter.viewState.onAvatarActionFailed()
            }
            20 -> {
                presenter.viewState.onShowLoadingView()
            }
            21 -> {
                val response = value as ProfilePreferenceResponse
                if (response.isSuccess) {
                    // Passes the available themes and the selected one straight to the dialog.
                    presenter.viewState.onShowcaseThemeDialog(response.availableThemes, response.selectedThemeId)
                } else {
                    presenter.viewState.onShowToastMessage(R.string.error_preferences_load_failed)
                }
            }
            22 -> {
                val e = value as Throwable
                e.printStackTrace()
                presenter.viewState.onShowToastMessage(R.string.something_went_wrong)
            }
            23 -> {
                val e = value as Throwable
                e.printStackTrace()
                if (presenter.isGuest()) {
                    presenter.viewState.showUnavailable()
                }
            }
            24 -> {
                val e = value as Throwable
                e.printStackTrace()
                presenter.viewState.onAvatarActionFailed()
            }
            25 -> {
                val e = value as Throwable
                e.printStackTrace()
                if (presenter.isGuest()) {
                    presenter.viewState.showUnavailable()
                }
            }
            26 -> {
                val response = value as ProfileBadgeShowcaseResponse
                // On failure the pending reorder flag is cleared, the queued update is consumed
                // and the profile is reloaded, so the view returns to the server's state.
                if (!response.isSuccess) {
                    presenter.reorderPending = false
                    presenter.viewState.onShowToastMessage(R.string.badge_showcase_update_failed)
                    presenter.consumePendingUpdate()
                    presenter.refreshProfile()
                } else if (!presenter.reorderPending) {
                    // On success the badge list reload is broadcast only when no reorder is still
                    // pending.
                    postEvent(BadgeListReloadEvent(presenter.state.profileId))
                }
            }
            27 -> {
                val e = value as Throwable
                e.printStackTrace()
                // A thrown error runs the same recovery as a failed response in case 26.
                presenter.reorderPending = false
                presenter.viewState.onShowToastMessage(R.string.badge_showcase_update_failed)
                presenter.consumePendingUpdate()
                presenter.refreshProfile()
            }
            28 -> {
                val e = value as Throwable
                e.printStackTrace()
                if (presenter.isGuest()) {
                    presenter.viewState.showUnavailable()
                }
            }
            else -> {
                // Every index not listed above ends here, and only a successful response triggers
                // reloadOnResume.
                val response = value as Response
                if (response.isSuccess) {
                    presenter.reloadOnResume()
                }
            }
        }
        return Unit
    }
}
