/*
 * Holds the profile preference screen's themes, selected ids and load flags; the fragment checks
 * initialized and themesLoaded to avoid reloading.
 */
package com.lanvolix.anixartd.ui.state.main.preference

import com.lanvolix.anixartd.database.entity.profile.AvailableTheme
import com.lanvolix.anixartd.ui.state.BaseState

class ProfileSectionPreferenceState: BaseState() {
    var themes: List<AvailableTheme>? = null
    var themesLoaded: Boolean = false
    var initialized: Boolean = false
    var pinnedSectionId: Int = 0
    var selectedThemeId: Long = 0
}
