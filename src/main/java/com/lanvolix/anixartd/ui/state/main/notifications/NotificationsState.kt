package com.lanvolix.anixartd.ui.state.main.notifications

import com.lanvolix.anixartd.database.entity.notification.ProfileNotification
import com.lanvolix.anixartd.ui.state.BaseState

class NotificationsState : BaseState() {
    /**
     * The selected filter: 1 all, 2 episodes, 3 related releases, 4 articles, 5 friends, 6 comments.
     */
    @JvmField
    var type: Int = 1
    var page: Int = 0
    var endReached: Boolean = false
    val hasMore: Boolean
        get() = !endReached
    @JvmField
    var notifications: ArrayList<ProfileNotification> = ArrayList()
    var initialized: Boolean = false
    var dataLoaded: Boolean = false
    @JvmField
    var loaded: Boolean = false
    @JvmField
    var hasNewNotifications: Boolean = false
    var needsRefreshHint: Boolean = false
    var showProgress: Boolean = false
    var showRefresh: Boolean = false

    /**
     * Whether the system lets the app post notifications at all.
     */
    var notificationsEnabled: Boolean = true
    @JvmField
    var episodeNotificationsEnabled: Boolean = true
    @JvmField
    var commentNotificationsEnabled: Boolean = true
    @JvmField
    var myCollectionCommentNotificationsEnabled: Boolean = true
    @JvmField
    var articleNotificationsEnabled: Boolean = true
    @JvmField
    var myArticleCommentNotificationsEnabled: Boolean = true

    fun nextPage() {
        page++
    }

    fun resetList() {
        notifications.clear()
        loaded = false
    }

    /**
     * Back to the first page with an empty list, for a reload.
     */
    fun reset() {
        page = 0
        endReached = false
        resetList()
    }
}
