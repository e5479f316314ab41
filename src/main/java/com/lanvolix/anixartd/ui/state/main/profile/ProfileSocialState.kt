package com.lanvolix.anixartd.ui.state.main.profile

import com.lanvolix.anixartd.ui.state.BaseState

/**
 * Every link starts null; visibility and editing start false.
 */
class ProfileSocialState : BaseState() {
    var vkLink: String? = null
    var telegramLink: String? = null
    var instagramLink: String? = null
    var youtubeLink: String? = null
    var twitchLink: String? = null
    var isVisible: Boolean = false
    var isEditing: Boolean = false
}
