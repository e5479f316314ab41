package com.lanvolix.anixartd.ui.state.main.profile

import com.lanvolix.anixartd.database.entity.profile.Badge
import com.lanvolix.anixartd.ui.state.BaseState

/**
 * The account settings as the server last reported them.
 */
class ProfilePreferenceState : BaseState() {
    @JvmField var dataLoaded: Boolean = false
    @JvmField var avatar: String? = null
    @JvmField var status: String = ""
    @JvmField var privacyStats: Int = 0
    @JvmField var privacyCounts: Int = 0
    @JvmField var privacySocial: Int = 0
    @JvmField var privacyFriendRequests: Int = 0
    @JvmField var incognito: Boolean = false
    @JvmField var vkBound: Boolean = false
    @JvmField var googleBound: Boolean = false
    @JvmField var telegramBound: Boolean = false
    @JvmField var yandexBound: Boolean = false
    @JvmField var changeLoginBanned: Boolean = false
    @JvmField var banChangeLoginExpires: Long = 0
    @JvmField var changeAvatarBanned: Boolean = false
    @JvmField var banChangeAvatarExpires: Long = 0
    @JvmField var channelId: Long? = null
    @JvmField var emailHint: String? = null
    @JvmField var badge: Badge? = null
}
