/*
 * Holds notification settings: nine on/off switches and two lists of per-status and per-type
 * preferences. Every field is bound to its snake_case key. Switches default to false and lists to
 * empty when their keys are absent.
 */
package com.lanvolix.anixartd.network.response.preferences

import com.fasterxml.jackson.annotation.JsonProperty
import com.lanvolix.anixartd.database.entity.preference.ProfileStatusNotificationPreference
import com.lanvolix.anixartd.database.entity.preference.ProfileTypeNotificationPreference
import com.lanvolix.anixartd.network.Response

class NotificationPreferenceResponse : Response() {
    /**
     * Each is-prefixed Boolean keeps the is_ prefix in its key only because it has an explicit
     * JsonProperty. Without one, the key would not match the snake_case name.
     */
    @get:JsonProperty("is_episode_notifications_enabled")
    var isEpisodeNotificationsEnabled: Boolean = false

    @get:JsonProperty("is_first_episode_notification_enabled")
    var isFirstEpisodeNotificationEnabled: Boolean = false

    @get:JsonProperty("is_comment_notifications_enabled")
    var isCommentNotificationsEnabled: Boolean = false

    @get:JsonProperty("is_my_collection_comment_notifications_enabled")
    var isMyCollectionCommentNotificationsEnabled: Boolean = false

    @get:JsonProperty("is_article_notifications_enabled")
    var isArticleNotificationsEnabled: Boolean = false

    @get:JsonProperty("is_my_article_comment_notifications_enabled")
    var isMyArticleCommentNotificationsEnabled: Boolean = false

    @get:JsonProperty("is_release_type_notifications_enabled")
    var isReleaseTypeNotificationsEnabled: Boolean = false

    @get:JsonProperty("is_related_release_notifications_enabled")
    var isRelatedReleaseNotificationsEnabled: Boolean = false

    @get:JsonProperty("is_report_process_notifications_enabled")
    var isReportProcessNotificationsEnabled: Boolean = false

    /**
     * Elements are preference entities built from each item of the JSON array. An absent key
     * leaves an empty list, not null.
     */
    @get:JsonProperty("profile_status_notification_preferences")
    var profileStatusNotificationPreferences: List<ProfileStatusNotificationPreference> = emptyList()

    @get:JsonProperty("profile_type_notification_preferences")
    var profileTypeNotificationPreferences: List<ProfileTypeNotificationPreference> = emptyList()
}
