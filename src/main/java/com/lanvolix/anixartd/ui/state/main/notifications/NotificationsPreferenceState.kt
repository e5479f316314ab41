package com.lanvolix.anixartd.ui.state.main.notifications

import com.lanvolix.anixartd.database.entity.episode.type.Type
import com.lanvolix.anixartd.ui.state.BaseState

/**
 * The push categories of the user's notification settings, as the server last reported them.
 */
class NotificationsPreferenceState : BaseState() {
    var isLoaded: Boolean = false
    /**
     * Set when the next loaded settings replace the lists instead of adding to them.
     */
    var isReset: Boolean = false
    var types: ArrayList<Type> = ArrayList()
    var popularTypes: ArrayList<Long> = ArrayList()
    var selectedTypeIds: MutableSet<Long> = LinkedHashSet()
    var selectedStatusIds: MutableSet<Int> = LinkedHashSet()
    var selectedType: MutableSet<Long> = LinkedHashSet()

    var releaseTypeNotificationsEnabled: Boolean = false
    var episodeNotificationsEnabled: Boolean = false
    var firstEpisodeNotificationEnabled: Boolean = false
    var relatedReleaseNotificationsEnabled: Boolean = false
    var reportProcessNotificationsEnabled: Boolean = false
    var commentNotificationsEnabled: Boolean = false
    var myCollectionCommentNotificationsEnabled: Boolean = false
    var articleNotificationsEnabled: Boolean = false
    var myArticleCommentNotificationsEnabled: Boolean = false
}
