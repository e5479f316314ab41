/*
 * Holds the account settings as plain mutable fields. Until the first load the status is empty,
 * all four privacy levels are 0, every account binding and ban flag is false, and avatar, channel
 * id, email hint and badge are null.
 */
package com.lanvolix.anixartd.ui.state.main.profile

import com.lanvolix.anixartd.database.entity.profile.Badge
import com.lanvolix.anixartd.ui.state.BaseState

/**
 * The account settings as the server last reported them.
 */
class ProfilePreferenceState : BaseState() {
    /**
     * Stays false until a load fills the fields, which tells the defaults apart from loaded
     * values.
     */
    var dataLoaded: Boolean = false
    var avatar: String? = null
    var status: String = ""
    var privacyStats: Int = 0
    var privacyCounts: Int = 0
    var privacySocial: Int = 0
    var privacyFriendRequests: Int = 0
    var incognito: Boolean = false
    var vkBound: Boolean = false
    var googleBound: Boolean = false
    var telegramBound: Boolean = false
    var yandexBound: Boolean = false
    var changeLoginBanned: Boolean = false
    var banChangeLoginExpires: Long = 0
    var changeAvatarBanned: Boolean = false
    var banChangeAvatarExpires: Long = 0
    var channelId: Long? = null
    var emailHint: String? = null
    var badge: Badge? = null
}
