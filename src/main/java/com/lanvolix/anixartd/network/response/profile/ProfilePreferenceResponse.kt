/*
 * Gathers profile settings: avatar, status, two social pages and four privacy levels. It also
 * holds incognito, four account bindings, login and avatar change bans with their expiries,
 * channel, email hint, badge, themes and a url. Snake_case keys are pinned by annotations. The
 * fields without one (avatar, status, badge, url) use their Kotlin names as keys.
 */
package com.lanvolix.anixartd.network.response.profile

import com.fasterxml.jackson.annotation.JsonProperty
import com.lanvolix.anixartd.database.entity.profile.AvailableTheme
import com.lanvolix.anixartd.database.entity.profile.Badge
import com.lanvolix.anixartd.network.Response

class ProfilePreferenceResponse : Response() {
    var avatar: String? = null

    var status: String? = null

    @get:JsonProperty("vk_page")
    var vkPage: String? = null

    @get:JsonProperty("tg_page")
    var tgPage: String? = null

    /**
     * Privacy settings are plain Int values, each 0 when its key is absent.
     */
    @get:JsonProperty("privacy_stats")
    var privacyStats: Int = 0

    @get:JsonProperty("privacy_counts")
    var privacyCounts: Int = 0

    @get:JsonProperty("privacy_social")
    var privacySocial: Int = 0

    @get:JsonProperty("privacy_friend_requests")
    var privacyFriendRequests: Int = 0

    @get:JsonProperty("is_incognito")
    var isIncognito: Boolean = false

    @get:JsonProperty("is_vk_bound")
    var isVkBound: Boolean = false

    @get:JsonProperty("is_google_bound")
    var isGoogleBound: Boolean = false

    @get:JsonProperty("is_telegram_bound")
    var isTelegramBound: Boolean = false

    @get:JsonProperty("is_yandex_bound")
    var isYandexBound: Boolean = false

    @get:JsonProperty("is_change_login_banned")
    var isChangeLoginBanned: Boolean = false

    /**
     * A Long expiry kept beside isChangeLoginBanned, which is 0 when the key is absent.
     */
    @get:JsonProperty("ban_change_login_expires")
    var banChangeLoginExpires: Long = 0

    @get:JsonProperty("is_change_avatar_banned")
    var isChangeAvatarBanned: Boolean = false

    @get:JsonProperty("ban_change_avatar_expires")
    var banChangeAvatarExpires: Long = 0

    /**
     * Nullable, unlike the Long fields above, so absence reads as null.
     */
    @get:JsonProperty("channel_id")
    var channelId: Long? = null

    @get:JsonProperty("email_hint")
    var emailHint: String? = null

    var badge: Badge? = null

    /**
     * Empty when absent. selectedThemeId is a separate Long that defaults to 0.
     */
    @get:JsonProperty("available_themes")
    var availableThemes: List<AvailableTheme> = emptyList()

    @get:JsonProperty("selected_theme_id")
    var selectedThemeId: Long = 0

    @get:JsonProperty("episode_channel_widgets_hidden")
    var episodeChannelWidgetsHidden: Boolean = false

    var url: String? = null
}
