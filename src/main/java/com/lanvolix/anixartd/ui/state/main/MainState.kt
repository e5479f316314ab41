package com.lanvolix.anixartd.ui.state.main

import com.lanvolix.anixartd.ui.state.BaseState

/**
 * Every field starts at zero or null until a caller sets it.
 */
class MainState : BaseState() {
    var releaseId = 0L
    var title: String? = null
    var subtitle: String? = null
    var updateTime = 0L
    var count = 0
    @JvmField
    var notificationCount = 0L
    /** The in-app update type the toggles ask for: 1 immediate, 0 flexible. */
    @JvmField
    var updateType = 0
    @JvmField
    var flexibleDelay = 0L
}
