package com.lanvolix.anixartd.ui.state.main.profile

import com.lanvolix.anixartd.ui.state.BaseState

/**
 * Every link starts empty; visibility and editing start false.
 */
class ProfileSocialState : BaseState() {
    var vkLink: String = ""
    var telegramLink: String = ""
    var instagramLink: String = ""
    var youtubeLink: String? = null
    /** The page the social dialog sends back unchanged with the edited ones. */
    var storedPage: String? = null
    var twitchLink: String = ""
    var isInitialized: Boolean = false
    var isLoaded: Boolean = false
    var isVisible: Boolean = false
    var isEditing: Boolean = false
}
